/*
 * Reads the screen width and height in pixels from the activity's display metrics.
 */
package com.tortaren.dmpclient.extensions

import android.app.Activity

fun Activity.widthPixels(): Int = resources.displayMetrics.widthPixels

fun Activity.heightPixels(): Int = resources.displayMetrics.heightPixels
