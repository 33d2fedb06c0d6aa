// Stand-in for the Obsalio push SDK's permission activity: asks for one runtime permission (background location),
// records the answer and closes.
package com.obsalio

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

class ObsalioActivityPermission : AppCompatActivity() {
    private val type: Int
        get() = intent.getIntExtra(KEY_TYPE, BACKGROUND_LOCATION_PERMISSION)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCompat.requestPermissions(this, arrayOf(PERMISSIONS.getValue(type)), REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE) {
            val granted = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
            if (granted) NMSDKModule.getRequestSender().accept(type) else NMSDKModule.getRequestSender().reject(type)
            NMSDKModule.getStateManager().putNotificationState(type, granted)
        }
        finish()
    }

    companion object {
        const val BACKGROUND_LOCATION_PERMISSION = 2
        private const val KEY_TYPE = "key.permission.type"
        private const val REQUEST_CODE = 2
        private val PERMISSIONS = mapOf(BACKGROUND_LOCATION_PERMISSION to "android.permission.ACCESS_BACKGROUND_LOCATION")

        @JvmStatic
        fun newIntent(context: Context, type: Int): Intent =
            Intent(context, ObsalioActivityPermission::class.java)
                .putExtra(KEY_TYPE, type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
