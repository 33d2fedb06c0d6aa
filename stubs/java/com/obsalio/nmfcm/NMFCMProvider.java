// Stand-in for the Obsalio push SDK's Firebase Cloud Messaging provider: names the push provider that Obsalio
// registers and receives pushes through.
package com.obsalio.nmfcm;

public class NMFCMProvider {
    public static final String NAME = "fcm";

    public String getName() {
        return NAME;
    }
}
