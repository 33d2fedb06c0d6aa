/*
 * Detects whether the code runs in the app's main process and restarts the task when the app
 * returns from a long stay in the background. The process name comes from the platform API on
 * Android P and newer, and from a scan of running processes on older versions.
 * AppLifecycleObserver records when the app stops. On the next start, if more than fifteen minutes
 * have passed, it relaunches MainActivity in a fresh task and briefly raises a flag in
 * DefaultSystemHolder.
 */
package jalrefen.mobil.android.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import jalrefen.mobil.android.helper.DefaultSystemHolder
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.handlerDelay

object AppUtils {

  fun isMainProcess(context: Context): Boolean {
    // Secondary processes run under names that differ from the package name, so they return false
    // here; a null process name also gives false.
    return getProcessName(context) == context.packageName
  }

  private fun getProcessName(context: Context): String? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName()
    } else getLegacyProcessName(context)
  }

  /**
   * Finds the entry whose pid matches this process; returns null when the service or the process
   * list is unavailable, or when nothing matches.
   */
  private fun getLegacyProcessName(context: Context): String? {
    val pid = Process.myPid()
    val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    if (mActivityManager != null) {
      mActivityManager.runningAppProcesses?.let { runningProcessList ->
        for (appProcess in runningProcessList) {
          if (appProcess.pid == pid) {
            return appProcess.processName
          }
        }
      }
    }
    return null
  }

  object AppLifecycleObserver : DefaultLifecycleObserver {

    /**
     * 15 * 60000 = 900000 ms, that is fifteen minutes.
     */
    private const val MAX_TIMEOUT = 15 * 60000 // Timeout before clearing
    private var backgroundTime: Long = 0 // Stores when the app went to background
    private lateinit var appContext: Context

    /**
     * Must run before the first onStart that can pass the timeout check, because appContext is
     * lateinit. It returns the observer itself so the result can be registered directly.
     */
    fun init(context: Context): DefaultLifecycleObserver = this.apply {
      Log.d("AppLifecycleObserver", "init")
      appContext = context.applicationContext
    }

    override fun onStop(owner: LifecycleOwner) {
      super.onStop(owner)
      backgroundTime = System.currentTimeMillis() // Store timestamp
      Log.d("AppLifecycleObserver", "App moved to background.")
    }

    override fun onStart(owner: LifecycleOwner) {
      super.onStart(owner)
      Log.d("AppLifecycleObserver", "App moved to foreground.")

      // If timeout exceeded, clear the backstack
      if (backgroundTime > 0 && (System.currentTimeMillis() > (backgroundTime + MAX_TIMEOUT))) {
        DefaultSystemHolder.initAppKilledOnBackgroundState(true)
        val intent = Intent(appContext, MainActivity::class.java).apply {
          flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        appContext.startActivity(intent)
        // The flag is raised only for the 200 ms after the relaunch, so code that checks it then
        // can tell this restart apart from a normal start.
        handlerDelay(200) {
          DefaultSystemHolder.initAppKilledOnBackgroundState(false)
        }
      }

      // Cleared on every start, so each timeout check measures only the most recent background
      // stay.
      backgroundTime = 0 // Reset timestamp
    }
  }

}
