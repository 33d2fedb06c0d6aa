/*
 * Extension that turns a Dialog into a title-less, full-screen message dialog with one button and
 * shows it at once. By default the button only dismisses the dialog.
 */
package jalrefen.mobil.android.util.helper

import android.app.ActionBar
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView
import jalrefen.mobil.android.R

fun Dialog.oneButtonDialog(
    desc: String,
    button: String = "Tamam",
    listener: View.OnClickListener = View.OnClickListener { this.dismiss() },
    cancelable: Boolean = true
) {
    this.apply {
        // The no-title feature has to be requested before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(R.layout.dialog_one_button)
        this.window!!.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
        // A transparent window background lets the layout's own drawing show over the full-screen
        // window.
        this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val tvOk = this.findViewById<TextView>(R.id.oneButton_ok)
        val tvDesc = this.findViewById<TextView>(R.id.oneButton_title)

        tvDesc.text = desc
        tvOk.text = button
        tvOk.setOnClickListener(listener)
        this.setCancelable(cancelable)
        this.show()
    }
}
