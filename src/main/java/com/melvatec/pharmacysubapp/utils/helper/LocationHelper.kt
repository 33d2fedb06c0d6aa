package com.melvatec.pharmacysubapp.utils.helper

import android.content.Context

/** Held by the sheets beside PreferencesHelper; they call nothing on it. */
class LocationHelper(private val context: Context)
