// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth): the screen that a sign-in intent opens. There is no Google account service here, so it closes at
// once, as when the user cancels.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
