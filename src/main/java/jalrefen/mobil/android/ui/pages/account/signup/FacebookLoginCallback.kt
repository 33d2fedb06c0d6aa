/*
 * Handles the result of a Facebook login started from SignUpFragment. On success it records the
 * login type and sends an asynchronous Graph "me" request. The reply's name, email and id are
 * copied onto the fragment, and the email goes to the view model's fetchCheckUser. A Graph error,
 * a missing user object or any exception shows a toast and calls the fragment's
 * disconnectFromFacebook. Cancel only logs.
 */
package jalrefen.mobil.android.ui.pages.account.signup

import android.os.Bundle
import android.util.Log
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.saveLoginType

/**
 * The fragment is read for its activity and view model and written for name, surname, email,
 * provider and providerKey, which handleCheckUserResponse later reads.
 */
class FacebookLoginCallback(private val fragment: SignUpFragment) : FacebookCallback<LoginResult> {

    override fun onCancel() {
        Log.e("facebook", "Login canceled")
    }

    override fun onError(error: FacebookException) {
        val activity = fragment.requireActivity() as MainActivity
        activity.showToast("Facebook ile bağlantı sırasında bir hata oluştu.")
        Log.e("facebook", "Login error: ${error.message}")
    }

    override fun onSuccess(result: LoginResult) {
        // The type is saved before the SDK check, so it is stored even when no request is sent;
        // handleCheckUserResponse reads it to pick type 2 for anything but Google.
        saveLoginType(fragment.requireActivity(), "Facebook")
        // When the SDK is not initialized the login only logs: no toast, no disconnect and no
        // check-user call.
        if (FacebookSdk.isInitialized()) {
            val accessToken = result.accessToken
            // This lambda runs later, when the Graph reply arrives; both the JSON object and the
            // response may be null.
            val request: GraphRequest = GraphRequest.newMeRequest(accessToken) { `object`, response ->
                Log.d("Facebook GraphRequest", "Response: ${response?.rawResponse}")
                try {
                    response?.error?.let {
                        Log.e("Facebook GraphRequest", "Error: ${it.errorMessage}")
                        val activity = fragment.requireActivity() as MainActivity
                        activity.showToast("Facebook verilerini alırken bir hata oluştu.")
                        fragment.disconnectFromFacebook()
                        // Returns only from the lambda, skipping the user-data branch after an
                        // error.
                        return@newMeRequest
                    }

                    if (`object` != null) {
                        fragment.name = `object`.optString("first_name", "")
                        fragment.surname = `object`.optString("last_name", "")
                        fragment.email = `object`.optString("email", "")
                        fragment.provider = "Facebook"
                        // optLong gives 0 when "id" is absent or not numeric, so providerKey
                        // becomes "0" in that case.
                        fragment.providerKey = `object`.optLong("id").toString()
                        // The email is sent even when it is the empty default.
                        fragment.viewModel.fetchCheckUser(fragment.email)
                    } else {
                        Log.e("Facebook GraphRequest", "User data is null.")
                        val activity = fragment.requireActivity() as MainActivity
                        activity.showToast("Kullanıcı verisi alınamadı.")
                        fragment.disconnectFromFacebook()
                    }
                } catch (e: Exception) {
                    Log.e("Facebook GraphRequest", "Exception: ${e.message}")
                    val activity = fragment.requireActivity() as MainActivity
                    activity.showToast("Beklenmedik bir hata oluştu. Lütfen daha sonra tekrar deneyiniz.")
                    fragment.disconnectFromFacebook()
                }
            }
            // Limits the "me" reply to these three fields.
            val parameters = Bundle().apply {
                putString("fields", "first_name,last_name,email")
            }
            request.parameters = parameters
            request.executeAsync()
        } else {
            Log.e("Facebook SDK", "SDK is not fully initialized yet.")
        }
    }
}
