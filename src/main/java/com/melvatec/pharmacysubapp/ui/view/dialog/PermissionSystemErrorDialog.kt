package com.melvatec.pharmacysubapp.ui.view.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.melvatec.pharmacysubapp.R
import com.melvatec.pharmacysubapp.utils.manager.PermissionManager

/**
 * Says that the location cannot be had. "Settings" opens the system location settings while
 * location is off, else this app's settings page (unless setOnSettingsClickListener gives another
 * action); "Cancel" runs the cancel action. The named callbacks run with their buttons.
 */
class PermissionSystemErrorDialog(
    context: Context,
    private val permissionManager: PermissionManager,
    private val onCancel: () -> Unit = {},
    private val onAllowClick: () -> Unit = {},
    private val onSettingsClicked: () -> Unit = {},
) : AlertDialog(context) {
    private var cancelAction: () -> Unit = {}
    private var settingsAction: (() -> Unit)? = null

    init {
        setTitle(R.string.pharmacy_location_unavailable_title)
        setMessage(context.getString(R.string.pharmacy_location_unavailable_message))
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.pharmacy_go_to_settings)) { _, _ ->
            onAllowClick()
            onSettingsClicked()
            settingsAction?.invoke() ?: if (!permissionManager.isSystemLocationEnabled()) {
                permissionManager.redirectToSystemLocationSettings()
            } else {
                permissionManager.redirectToAppSettings()
            }
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.pharmacy_cancel)) { dialog, _ -> dialog.cancel() }
        setOnCancelListener(DialogInterface.OnCancelListener {
            onCancel()
            cancelAction()
        })
    }

    fun setOnCancelListener(action: () -> Unit): PermissionSystemErrorDialog {
        cancelAction = action
        return this
    }

    fun setOnSettingsClickListener(action: () -> Unit): PermissionSystemErrorDialog {
        settingsAction = action
        return this
    }
}
