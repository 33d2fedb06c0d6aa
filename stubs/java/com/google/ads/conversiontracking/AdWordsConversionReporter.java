// Stand-in for AdWords conversion tracking (com.google.ads:googleadwordsconversiontrackingsdk): reports nothing.
package com.google.ads.conversiontracking;

import android.content.Context;

public final class AdWordsConversionReporter {
    private AdWordsConversionReporter() { }

    /**
     * The real SDK sends this conversion out.
     */
    public static void reportWithConversionId(Context context, String conversionId, String label, String value,
                                              boolean isRepeatable) {
    }
}
