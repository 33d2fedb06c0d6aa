// Stand-in for the IAB Open Measurement SDK (as bundled by the Dailymotion player): an ad session, its id and the
// publisher its measured state goes to.
package com.iab.omid.library.dailymotion3.adsession;

import com.iab.omid.library.dailymotion3.publisher.AdSessionStatePublisher;

public class a_2 {
    private final String adSessionId;
    private final AdSessionStatePublisher adSessionStatePublisher = new AdSessionStatePublisher();

    public a_2(String adSessionId) {
        this.adSessionId = adSessionId;
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return adSessionStatePublisher;
    }
}
