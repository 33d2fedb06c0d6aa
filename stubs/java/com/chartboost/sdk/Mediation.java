// Stand-in for the Chartboost ads SDK's mediation descriptor: which mediator, in which version, with which adapter.
package com.chartboost.sdk;

public final class Mediation {
    public final String mediationType;
    public final String libraryVersion;
    public final String adapterVersion;

    public Mediation(String mediationType, String libraryVersion, String adapterVersion) {
        this.mediationType = mediationType;
        this.libraryVersion = libraryVersion;
        this.adapterVersion = adapterVersion;
    }
}
