// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads): the ad adapters' start-up states.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
