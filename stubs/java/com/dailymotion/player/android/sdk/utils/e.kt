// Stand-in for the Dailymotion player SDK's marker annotation on its internal classes.
package com.dailymotion.player.android.sdk.utils

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class e
