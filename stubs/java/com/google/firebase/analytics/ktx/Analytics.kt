// Stand-in for Firebase Analytics KTX (com.google.firebase:firebase-analytics-ktx).
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

typealias ParametersBuilder = com.google.firebase.analytics.ParametersBuilder

/**
 * Passes null, which this stub's getInstance ignores.
 */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)
