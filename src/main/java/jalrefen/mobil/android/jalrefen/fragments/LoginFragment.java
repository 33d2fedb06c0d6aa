/*
 * Runs the login screen, which has two routes that end in the same success and error handlers. For
 * an email login, a login-button tap fetches a server date with JalrefenSDK.getDate, and
 * mDateCallback then passes it to loginOperations, which checks the fields and calls
 * JalrefenSDK.login. For a Facebook login, the LoginButton callback sends the access token to
 * JalrefenSDK.facebookLogin. Both login callbacks lead to onLoginSuccess or onLoginError, which
 * hide mLoading and re-enable the buttons that were disabled when the request started. A
 * successful login stores the user profile in SharedPreferencesHelper, sends device and
 * notification data through PushSdk, and returns to the previous page.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.prisator.CoreApp;
import com.prisator.clientdata.ClientData;
import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.helpers.DataTransferObject;
import com.prisator.utils.helpers.TypefaceHelpers;
import com.norlavik.push.PushSdk;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.rey.material.widget.EditText;
import com.useinsider.insider.Insider;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.utils.CustomTypefaceSpan;
import jalrefen.mobil.android.jalrefen.utils.FirebaseHelper;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.utils.SnackbarHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.DateCallback;
import tr.com.jalrefen.androidsdk.callback.LoginCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.hurpass.LoginResponse;
import tr.com.jalrefen.androidsdk.response.init.Date;

public class LoginFragment extends BaseFragment implements View.OnClickListener {

    private final static String STR_HELVETICA = "fonts/helveticaneue.otf";
    private final static String STR_HELVETICA_BOLD = "fonts/helveticaneue_bold.otf";

    private JalrefenTextView cancel;
    private ImageView imgHidePassword;
    private JalrefenTextView txtForgotPassword;
    private JalrefenTextView btnLogin;
    private EditText etEmail;
    private EditText etPassword;
    private LoginButton btnLoginWithFacebook;
    private JalrefenTextView txtLoginWithJalrefen;
    /**
     * Tracks whether the password is shown as plain text; togglePassword reads it to pick the next
     * state and then flips it.
     */
    private boolean isPasswordShow = false;
    /**
     * Created in initializeFacebook during onViewCreated; onActivityResult forwards results to it
     * so the Facebook callback registered on the LoginButton fires.
     */
    private CallbackManager callbackManager;
    private ScrollView scrollLogin;
    private JalrefenLoadingView mLoading;
    private JalrefenTextView txtLoginAgreement;
    private RelativeLayout relCreateAccount;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    protected void onDataReceived(DataTransferObject object, boolean isOnNewDesk) {
        super.onDataReceived(object, isOnNewDesk);
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment configs) {
        super.getConfigurationsForFragment(configs);
        // Names the layout whose ids initViews looks up with findViewById.
        configs.layoutID = R.layout.fragment_login;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first because initializeFacebook configures btnLoginWithFacebook,
        // which initViews assigns.
        initViews(view);
        initializeFacebook();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, a Facebook login that returns through an activity result never
        // reaches the FacebookCallback in initializeFacebook.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void initViews(View view) {
        // Hides the fragment_login_current_views group as soon as the view is built.
        view.findViewById(R.id.fragment_login_current_views).setVisibility(View.GONE);
        cancel = (JalrefenTextView) view.findViewById(R.id.img_cancel);
        imgHidePassword = (ImageView) view.findViewById(R.id.img_password_hide);
        etEmail = (EditText) view.findViewById(R.id.et_email);
        etPassword = (EditText) view.findViewById(R.id.et_password);
        txtForgotPassword = (JalrefenTextView) view.findViewById(R.id.txt_forgot_password);
        relCreateAccount = (RelativeLayout) view.findViewById(R.id.rel_create_account);
        btnLogin = (JalrefenTextView) view.findViewById(R.id.btn_login);
        btnLoginWithFacebook = (LoginButton) view.findViewById(R.id.btn_facebook_login);
        txtLoginWithJalrefen = (JalrefenTextView) view.findViewById(R.id.txt_giris_yap);
        scrollLogin = (ScrollView) view.findViewById(R.id.scroll_login);
        mLoading = (JalrefenLoadingView) view.findViewById(R.id.login_loading);
        txtLoginAgreement = (JalrefenTextView) view.findViewById(R.id.txt_login_agreement);

        Typeface boldTypeface = TypefaceHelpers.get(STR_HELVETICA_BOLD);
        Typeface normalTypeface = TypefaceHelpers.get(STR_HELVETICA);

        SpannableStringBuilder title = new SpannableStringBuilder(CoreApp.getStrWithID(R.string.login_jalrefen));
        // Bolds characters 0–15 of R.string.login_jalrefen, so that string must be at least 15
        // characters long or setSpan throws. EXCLUSIVE_INCLUSIVE means text appended at the end of
        // the range also turns bold.
        title.setSpan(new CustomTypefaceSpan("", boldTypeface), 0, 15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        txtLoginWithJalrefen.setText(title);

        etEmail.setTypeface(normalTypeface);
        etPassword.setTypeface(normalTypeface);

        setClickListeners();
        editTextOperations();
        initSpannable();
    }

    private void initializeFacebook() {
        callbackManager = CallbackManager.Factory.create();
        // Requests only the email and public_profile permissions; the token obtained with them is
        // what JalrefenSDK.facebookLogin receives.
        btnLoginWithFacebook.setPermissions("email", "public_profile");
        btnLoginWithFacebook.setFragment(this);
        btnLoginWithFacebook.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        btnLoginWithFacebook.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                if (loginResult != null) {
                    loginResult.getAccessToken();
                    loginResult.getAccessToken().getToken();
                    // Hands the Facebook access token to the backend; the reply arrives in
                    // mFacebookLoginCallback, which then calls onLoginSuccess or onLoginError.
                    JalrefenSDK.facebookLogin(loginResult.getAccessToken().getToken(), getString(R.string.enviroment), mFacebookLoginCallback);
                    JalrefenAnalytics.logEvent(null, CoreApp.getStrWithID(R.string.analytics_value_event_category_me),
                            CoreApp.getStrWithID(R.string.analytics_value_event_action_me_login),
                            CoreApp.getStrWithID(R.string.analytics_value_event_label_me_login_click_facebook),
                            CoreApp.getStrWithID(R.string.analytics_value_screenname_me_login), getUserVisibleHint());
                }
                // Shows the loading view and blocks both buttons until the backend callback calls
                // enableButton.
                mLoading.show();
                disableButton();

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                error.printStackTrace();
            }
        });
    }

    private void setClickListeners() {
        cancel.setOnClickListener(this);
        imgHidePassword.setOnClickListener(this);
        txtForgotPassword.setOnClickListener(this);
        relCreateAccount.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        // onClick has no case for the Facebook button, so on this path a tap on it only hides the
        // keyboard.
        btnLoginWithFacebook.setOnClickListener(this);
    }

    private void editTextOperations() {
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removes the validation error set by loginOperations as soon as the user edits
                // the field.
                etEmail.setError(null);
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etPassword.setError(null);
            }
        });
        etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing either field clears the errors on both, so old messages go away when
                // the user starts correcting input.
                if (hasFocus) {
                    etEmail.setError(null);
                    etPassword.setError(null);
                }
            }
        });
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etEmail.setError(null);
                    etPassword.setError(null);
                }
            }
        });
    }

    /**
     * Switches between masked and plain password text and swaps the icon to match. On the first
     * call isPasswordShow is false, so the mask is removed, the show icon is set, and the flag
     * becomes true.
     */
    private void togglePassword() {
        if (isPasswordShow) {
            etPassword.setTransformationMethod(new PasswordTransformationMethod());
            imgHidePassword.setImageResource(R.drawable.ic_password_hide);
        } else {
            etPassword.setTransformationMethod(null);
            imgHidePassword.setImageResource(R.drawable.ic_password_show);
        }
        // Puts the cursor after the last character after the transformation changes, for example
        // at index 8 for an 8-character password.
        etPassword.setSelection(etPassword.getText().length());
        isPasswordShow = !isPasswordShow;
    }

    /**
     * Runs on the server date from mDateCallback, which feeds both the hash from
     * JalrefenHelper.loginHash and the date string sent to JalrefenSDK.login. The request is sent
     * only if the email is non-empty and passes checkEmailValid and the password has at least 4
     * characters.
     */
    private void loginOperations(Date date) {
        String email = etEmail.getText().toString();
        String password = etPassword.getText().toString();

        if (!email.isEmpty() && !password.isEmpty() && JalrefenHelper.checkEmailValid(email) && etPassword.getText().toString().length() >= 4) {
            JalrefenSDK.login(email, password, JalrefenHelper.loginHash(date), date.getDate(), mNativeLoginCallback);
            JalrefenAnalytics.logEvent(null, CoreApp.getStrWithID(R.string.analytics_value_event_category_me),
                    CoreApp.getStrWithID(R.string.analytics_value_event_action_me_login),
                    CoreApp.getStrWithID(R.string.analytics_value_event_label_me_login_click_login),
                    CoreApp.getStrWithID(R.string.analytics_value_screenname_me_login), getUserVisibleHint());
        } else {

            // Scrolls to the top so the error markers on the fields are visible.
            scrollLogin.fullScroll(ScrollView.FOCUS_UP);

            if (!JalrefenHelper.checkEmailValid(email)) {
                etEmail.setError(CoreApp.getStrWithID(R.string.enter_valid_email));
            }
            // Comes after the validity check, so for an empty email this message replaces any
            // invalid-email message set just before.
            if (email.isEmpty()) {
                etEmail.setError(CoreApp.getStrWithID(R.string.fill_the_blanks));
            }

            // An empty password gets the fill-the-blanks message, and a non-empty one shorter than
            // 4 characters, such as "abc", gets the invalid-password message.
            if (password.isEmpty()) {
                etPassword.setError(CoreApp.getStrWithID(R.string.fill_the_blanks));
            } else if (etPassword.getText().toString().length() < 4) {
                etPassword.setError(CoreApp.getStrWithID(R.string.enter_valid_password));
            }

            // Undoes the loading view and button lock set by the login tap, because validation
            // failed and no request was sent.
            mLoading.hide();
            enableButton();
        }
    }

    @Override
    public void onClick(View v) {

        InputMethodManager inputMethodManager;
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for every click except the password toggle, so the keyboard stays
        // open while the user reveals or hides the password.
        if (v.getId() != R.id.img_password_hide) {
            inputMethodManager.hideSoftInputFromWindow(etPassword.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromWindow(etEmail.getWindowToken(), 0);
        }
        switch (v.getId()) {

            case R.id.img_cancel: {
                getActivity().onBackPressed();
                break;
            }
            case R.id.img_password_hide: {
                togglePassword();
                break;
            }
            case R.id.txt_forgot_password: {
                JalrefenAnalytics.logEvent(null, CoreApp.getStrWithID(R.string.analytics_value_event_category_me),
                        CoreApp.getStrWithID(R.string.analytics_value_event_action_me_login),
                        CoreApp.getStrWithID(R.string.analytics_value_event_label_me_forgot_password),
                        CoreApp.getStrWithID(R.string.analytics_value_screenname_me_login), getUserVisibleHint());
                pageController.launchForgotPasswordFragment();

                // After 100 ms on the app handler, clears both fields and their errors once the
                // forgot-password page has been launched.
                CoreApp.get().mHandler.postDelayed(new TryRunnable() {
                    @Override
                    public void tryRun() {
                        etEmail.setError(null);
                        etEmail.setText("");

                        etPassword.setError(null);
                        etPassword.setText("");

                    }
                }, 100);
                break;
            }
            case R.id.rel_create_account: {
                JalrefenAnalytics.logEvent(null, CoreApp.getStrWithID(R.string.analytics_value_event_category_me),
                        CoreApp.getStrWithID(R.string.analytics_value_event_action_me_login),
                        CoreApp.getStrWithID(R.string.analytics_value_event_label_me_create_account),
                        CoreApp.getStrWithID(R.string.analytics_value_screenname_me_login), getUserVisibleHint());
                pageController.launchRegisterFragment();
                break;
            }
            case R.id.btn_login: {
                // Starts the email login chain: the date arrives in mDateCallback, which calls
                // loginOperations. The buttons stay disabled until a callback re-enables them.
                JalrefenSDK.getDate(mDateCallback);
                mLoading.show();
                disableButton();
                break;
            }
        }
    }

    /**
     * Makes two parts of R.string.login_agreement tappable and bold. The string must be at least
     * 49 characters long, or setSpan throws for the second range.
     */
    private void initSpannable() {
        SpannableString cs = new SpannableString(getString(R.string.login_agreement));
        // Covers characters 12 to 28 and opens the first external page through pageController.
        cs.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                pageController.openExternal("https://account.example/m/info");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                txtLoginAgreement.invalidate();
            }

        }, 12, 28, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Covers characters 32 to 49 and opens the second external page.
        cs.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                pageController.openExternal("https://account.example/m/uyelik-sozlesmesi");

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                txtLoginAgreement.invalidate();
            }
        }, 32, 49, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);

        txtLoginAgreement.setText(cs);
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan onClick
        // methods.
        txtLoginAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Both login callbacks are final fields built with the fragment. They touch views only when
     * the SDK invokes them, and they pass a different login-type string to onLoginSuccess.
     */
    private final LoginCallback mFacebookLoginCallback = new LoginCallback() {
        @Override
        public void onSuccess(LoginResponse response) {
            onLoginSuccess(response, CoreApp.getStrWithID(R.string.localytics_value_login_register_type_facebook));
        }

        @Override
        public void onError(ErrorResponse error) {
            onLoginError(error);
        }
    };

    private final LoginCallback mNativeLoginCallback = new LoginCallback() {
        @Override
        public void onSuccess(LoginResponse response) {
            onLoginSuccess(response, CoreApp.getStrWithID(R.string.localytics_value_login_register_type_native));
        }

        @Override
        public void onError(ErrorResponse error) {
            onLoginError(error);
        }
    };

    /**
     * Links getDate to the actual login: on success the date goes to loginOperations, and on
     * failure the UI is reset through onLoginError.
     */
    private final DateCallback mDateCallback = new DateCallback() {
        @Override
        public void onSuccess(Date data) {
            loginOperations(data);
        }

        @Override
        public void onFailure(ErrorResponse error) {
            onLoginError(error);
        }
    };

    /**
     * A null response only resets the UI. Otherwise the profile is stored and the push data is
     * sent, but only while the fragment is attached. After that the loading view is hidden, the
     * buttons are re-enabled and the login event is tagged, whether or not the fragment was
     * attached.
     */
    public void onLoginSuccess(LoginResponse loginResponse, String loginMethod) {
        if (loginResponse == null) {
            mLoading.hide();
            enableButton();
            return;
        }

        if (getActivity() != null && isAdded()) {
            String birthDateFormatStr = "yyyy-MM-dd";
            String displayBirthDateFormatStr = "dd-MM-yyyy";

            final DateFormat sdf = new SimpleDateFormat(birthDateFormatStr);
            String birthDateDisplay = null;
            try {
                if ((loginResponse.data.session != null) && (loginResponse.data.session.user != null)
                        && (loginResponse.data.session.user.birthDate != null)) {
                    // Keeps the first 10 characters, the date part, so "1990-05-17T00:00:00"
                    // becomes "1990-05-17" before it is parsed.
                    birthDateDisplay = sdf.format(sdf.parse(loginResponse.data.session.user.birthDate.substring(0, 10)));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String birthDateFormatted = "";
            if (birthDateDisplay != null) {
                // Converts from yyyy-MM-dd to dd-MM-yyyy, for example "1990-05-17" to
                // "17-05-1990".
                String formattedDate = JalrefenHelper.formatDateFromString(birthDateFormatStr,
                        displayBirthDateFormatStr, birthDateDisplay);

                try {
                    // substring(6) is the year of a 10-character dd-MM-yyyy string. "17-05-1990"
                    // gives 1990, which is at least 1900, so the date is kept. "17-05-1890" gives
                    // 1890, so birthDateFormatted stays empty. A parse failure is swallowed, which
                    // also leaves it empty.
                    if ((TextUtils.isEmpty(formattedDate))
                            || (formattedDate.length() != 10)
                            || Integer.parseInt(formattedDate.substring(6)) >= 1900) {
                        birthDateFormatted = formattedDate;
                    }
                } catch (Exception ex) {
                }
            }

            if ((loginResponse.data.session != null) && (loginResponse.data.session.user != null)) {
                int gender = loginResponse.data.session.user.gender;
                // A gender value of 0 maps to the woman string, and any other value maps to the
                // man string.
                String genderSTR = gender == 0 ? CoreApp.getStrWithID(R.string.woman) : CoreApp.getStrWithID(R.string.man);

                // These stored values are what the welcome snackbar below and later screens read
                // back. The full name is read again from SharedPreferencesHelper right after it is
                // saved.
                SharedPreferencesHelper.setUserToken(loginResponse.data.commentToken);
                SharedPreferencesHelper.setUserImgUrl(loginResponse.data.session.user.imagePath);
                SharedPreferencesHelper.setUserFullName(loginResponse.data.session.user.fullName);
                SharedPreferencesHelper.setUserFirstName(loginResponse.data.session.user.firstName);
                SharedPreferencesHelper.setUserLastName(loginResponse.data.session.user.lastName);
                SharedPreferencesHelper.setUserEmail(loginResponse.data.session.user.email);
                SharedPreferencesHelper.setSessionId(loginResponse.data.session.sessionId);
                SharedPreferencesHelper.setUserBirthDate(birthDateFormatted);
                SharedPreferencesHelper.setUserGender(genderSTR);
                SharedPreferencesHelper.setUserId(loginResponse.data.session.user.userId);

                String firebaseToken = FirebaseInstanceId.getInstance().getToken();
                Boolean pushAllowed = SharedPreferencesHelper.getNotificationsGeneralEnabled();
                List<String> favoriteTags = (List<String>) ClientData.loadData(HApp.getAppContext(), "112");
                Map<String, String> pushExtras = new HashMap<>();

                int startHour = SharedPreferencesHelper.getNotificationCustomHoursStart();
                int endHour = SharedPreferencesHelper.getNotificationCustomHoursEnd();

                try {
                    // StringUtils.join returns null for a null list, and a list ["a", "b"] becomes
                    // "a-b".
                    String favoriteTagString = StringUtils.join(favoriteTags, "-");
                    if (SharedPreferencesHelper.getNotificationCustomHoursEnabled()) {
                        // Added only when custom hours are enabled. With a start of 9 and an end
                        // of 22, the value is "9:22".
                        pushExtras.put("push-timespan", startHour + ":" + endHour);
                    }
                    pushExtras.put("brand", Build.MANUFACTURER + " " + Build.MODEL);
                    pushExtras.put("device-os-version", "Android " + Build.VERSION.RELEASE);
                    // A null pushAllowed throws here, and the empty catch skips the allowedTopic
                    // entry that follows while keeping the entries already added.
                    pushExtras.put("isPushAllowed", pushAllowed.toString());
                    pushExtras.put("allowedTopic", favoriteTagString);
                } catch (Exception e) {

                }

                // Sends the Firebase token, the user id, the push permission and the extras built
                // above. The call sits inside the session and user null check, so userId is always
                // available here.
                PushSdk.updateUserData(FirebaseHelper.getSubscriptions(), firebaseToken, loginResponse.data.session.user.userId, pushAllowed, pushExtras);
            }

            if (getActivity() != null) {
                pageController.showSnackBar(CoreApp.getStrWithID(R.string.welcome) + ", " + SharedPreferencesHelper.getUserFullName(),
                        SnackbarHelper.SnackBarType.SNACK_SUCCESS);
                // Leaves the login screen only after the snackbar request. The check guards
                // against the fragment having been detached in the meantime.
                goBackToPreviousPage();
            }
        }
        mLoading.hide();
        enableButton();
        Insider.Instance.tagEvent("login").build();
    }

    /**
     * The failure snackbar is shown only while the fragment is attached, but the loading view and
     * the buttons are always reset, so the screen can be used again.
     */
    public void onLoginError(ErrorResponse error) {
        if (getActivity() != null && isAdded()) {
            pageController.showSnackBar(error.getMessage(), SnackbarHelper.SnackBarType.SNACK_FAILURE);
        }
        mLoading.hide();
        enableButton();
    }

    /**
     * Pairs with disableButton. Every login callback path ends here, so the two buttons ignore
     * taps only while a request is pending.
     */
    public void enableButton() {
        btnLogin.setClickable(true);
        btnLogin.setFocusable(true);
        btnLoginWithFacebook.setClickable(true);
        btnLoginWithFacebook.setFocusable(true);
    }

    public void disableButton() {
        btnLogin.setClickable(false);
        btnLogin.setFocusable(false);
        btnLoginWithFacebook.setClickable(false);
        btnLoginWithFacebook.setFocusable(false);
    }

    @Override
    public void onPause() {
        // Clears both fields before the base pause handling, so the form is empty when the screen
        // comes back.
        etEmail.setText("");
        etPassword.setText("");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, using the login screen name as the tracking URL.
        DataLayer dataLayer = new DataLayer();
        dataLayer.trackingUrl = HApp.getStrWithID(R.string.analytics_value_screenname_me_login);
        JalrefenAnalytics.logScreen(dataLayer);
    }

    @Override
    public boolean isTabVisible() {
        return false;
    }
}
