/*
 * Invisible trampoline activity that, when the intent carries extras, hands it to NMPushActionUtil
 * on an IO coroutine and then finishes at once.
 */
package com.obsalio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ObsalioActivityPushDoNothing : Activity() {

    private val storage = NMSDKModule.getStorage()
    private val gson: Gson = GsonUtil.gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            intent.extras?.let {
                // Only the open action is persisted, as JSON of the parsed payload under "wpo";
                // other actions are only executed.
                if (getIntent().action == "com.obsalio.push.intent.OPEN")
                    storage.put("wpo", gson.toJson(PushPayloadParser.parse(getIntent().extras)))
                // The coroutine may still be running after finish(), so it uses the application
                // context rather than the activity.
                CoroutineScope(Dispatchers.IO).launch {
                    NMPushActionUtil.executePush(applicationContext, intent)
                }
            }
        }
        finish()
    }

    companion object {

        /**
         * NEW_TASK allows starting from a non-activity context; NO_ANIMATION suppresses the
         * transition.
         */
        @JvmStatic
        fun newIntent(context: Context): Intent =
            Intent(context, ObsalioActivityPushDoNothing::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    }

}
