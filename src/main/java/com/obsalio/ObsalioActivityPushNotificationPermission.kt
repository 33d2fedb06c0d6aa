/*
 * Asks for the POST_NOTIFICATIONS runtime permission as soon as it is created, or opens the system
 * notification settings for this app when the state manager's request count is used up and no
 * rationale is due. A dialog result is reported through requestSender accept or reject, saved as
 * notification state under index 0, and the request count is lowered. The activity finishes when a
 * result arrives or when it resumes a second time after settings were opened.
 */
package com.obsalio

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

internal class ObsalioActivityPushNotificationPermission : AppCompatActivity(), ActivityCompat.OnRequestPermissionsResultCallback {

    var counter: Int = 0
    private var isSettingsVisited = false
    private val PUSH_NOTIFICATION_PERMISSION = "android.permission.POST_NOTIFICATIONS"
    private val PERMISSION_REQUEST_CODE = 1
    private var requestSender = NMSDKModule.getRequestSender()
    private var stateManager = NMSDKModule.getStateManager()

    private fun requestNotificationPermissions() {
        val arrayList: ArrayList<String> = arrayListOf(PUSH_NOTIFICATION_PERMISSION)
        // A count of zero or less means earlier requests are spent, so the settings screen is the
        // default.
        var showLastSettingsDialog = stateManager.notificationPermissionRequestCount <= 0
        // When a rationale is due (the user denied once), the count is reset to 1 and the system
        // dialog is shown again; e.g. count 0 plus rationale gives count 1 and a dialog.
        if (shouldShowRequestPermissionRationale(PUSH_NOTIFICATION_PERMISSION)) {
            stateManager.notificationPermissionRequestCount = 1
            showLastSettingsDialog = false
        }
        if(showLastSettingsDialog) {
            startActivity(
                Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("android.provider.extra.APP_PACKAGE", this.getPackageName())
            )
            isSettingsVisited = true
        } else ActivityCompat.requestPermissions(this, arrayList.toTypedArray(), PERMISSION_REQUEST_CODE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestNotificationPermissions()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result array, as from an interrupted request, is treated as a rejection.
            if ((grantResults.size > 0) && (grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
                requestSender.accept(0)
                stateManager.putNotificationState(0, true)
            } else {
                requestSender.reject(0)
                stateManager.putNotificationState(0, false)
            }
            // Lowered after each answered request, so once it falls to zero the next visit goes to
            // settings unless a rationale is due.
            stateManager.decreasePermissionRequestCount()
            finish()
            return
        }
        // Results for other request codes only close the activity.
        finish()
        return
    }

    override fun onResume() {
        super.onResume()
        if(isSettingsVisited) {
            // isSettingsVisited is already true by the first onResume after onCreate, which only
            // bumps the counter; the next resume, on return from settings, finishes.
            if(counter == 0) counter++
            else finish()
        }
    }

}
