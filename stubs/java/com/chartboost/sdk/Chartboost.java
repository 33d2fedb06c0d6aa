// Stand-in for the Chartboost ads SDK's entry point (not served by the registries reached here): an ad stand-in that
// only reports its version.
package com.chartboost.sdk;

public final class Chartboost {
    private Chartboost() {
    }

    public static String getSDKVersion() {
        return "0-stand-in";
    }
}
