// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads): a banner view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
