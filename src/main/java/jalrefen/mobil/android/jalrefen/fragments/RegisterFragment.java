/*
 * Runs the sign-up screen. It collects a name, email and password, an optional gender and birth
 * date, and two consent checkboxes, checks them locally, and sends a registration request through
 * JalrefenSDK. When registration returns a valid account, it fetches a server date, builds a login
 * hash from it and logs in with the same email and password. A Facebook button takes a separate
 * route through facebookLogin. Both login routes end in onLoginSuccess, which saves the session
 * and profile and updates push registration, or in onLoginError, which shows a snackbar. userMail
 * and userPassword are held in fields between the register call and the later date callback.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import com.prisator.clientdata.ClientData;
import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.helpers.TypefaceHelpers;
import com.prisator.utils.helpers.fragment.CoreFragmentHelper;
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
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.dialogs.GenderDialog;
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
import java.util.StringTokenizer;

import org.apache.commons.lang3.StringUtils;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.DateCallback;
import tr.com.jalrefen.androidsdk.callback.LoginCallback;
import tr.com.jalrefen.androidsdk.callback.RegisterCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.hurpass.LoginResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.RegisterResponse;
import tr.com.jalrefen.androidsdk.response.init.Date;

/**
 * Handles its own clicks through View.OnClickListener. pageController, used here for navigation,
 * snackbars and external pages, is not declared in this class and is inherited.
 */
public class RegisterFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = "RegisterFragment";
    /**
     * Static and public, so its value outlives any one fragment instance. registerOperations sends
     * it as it stands, so null is passed when nothing has assigned it.
     */
    public static String birthDate;
    private static final String STR_HELVETICA = "fonts/helveticaneue.otf";
    private static final String STR_HELVETICA_BOLD = "fonts/helveticaneue_bold.otf";

    private JalrefenTextView txtLoginWithJalrefen;
    private JalrefenTextView txtBack;
    private JalrefenTextView txtChooseGender;
    private JalrefenTextView btnRegister;
    private JalrefenTextView txtRegisterExplanation;
    private JalrefenTextView txtUserAgreement;
    private JalrefenTextView txtRulesAgreement;
    private View layoutBirthdayDate;
    private View layoutGender;
    private LoginButton btnFacebookLogin;
    private CallbackManager callbackManager;
    private EditText etNameSurname;
    private EditText etEmail;
    private EditText etPassword;
    private ImageView imgHidePassword;
    private ScrollView scrollRegister;
    private JalrefenLoadingView mLoading;
    private CheckBox checkUserAgreement;
    private CheckBox checkRulesAgreement;

    private boolean isPasswordShow = false;
    /**
     * Holds 1 or 0 and starts at 0. The rules checkbox switches it, and registerOperations passes
     * it for two separate consent arguments.
     */
    private int newsAndThirdParty = 0;
    /**
     * Starts true, so the agreement check passes until the user-agreement checkbox reports an
     * unchecked state.
     */
    private boolean isAgreed = true;
    /**
     * Null until a gender is picked in the dialog; after that it holds the picked list position,
     * which is sent as the gender.
     */
    private Integer mGender = null;
    /**
     * userMail and userPassword are set by registerOperations and read later by mDateCallback, so
     * the post-registration login uses the same credentials that were submitted.
     */
    String userMail = null;
    String userPassword = null;
    /**
     * The position preselected when GenderDialog opens. It is -1 before any choice, and afterwards
     * the dialog reopens on the last pick.
     */
    private int checkedIndex = -1;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    /**
     * Selects fragment_register as this screen's layout through the configuration object after the
     * base defaults are applied.
     */
    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment configs) {
        super.getConfigurationsForFragment(configs);
        configs.layoutID = R.layout.fragment_register;
    }

    /**
     * Passed to facebookLogin. It hands a success to the shared handler with the Facebook
     * login-type string.
     */
    private final LoginCallback mFacebookLoginCallback = new LoginCallback() {
        @Override
        public void onSuccess(LoginResponse response) {
            onLoginSuccess(response, HApp.getStrWithID(R.string.localytics_value_login_register_type_facebook));
        }

        @Override
        public void onError(ErrorResponse response) {
            onLoginError(response);
        }
    };

    /**
     * Used by mDateCallback after registration. It differs from the Facebook callback only in the
     * login-type string it passes to onLoginSuccess.
     */
    private final LoginCallback mNativeLoginCallback = new LoginCallback() {
        @Override
        public void onSuccess(LoginResponse response) {
            onLoginSuccess(response, HApp.getStrWithID(R.string.localytics_value_login_register_type_native));
        }

        @Override
        public void onError(ErrorResponse response) {
            onLoginError(response);
        }
    };

    /**
     * The order matters: initViews binds the fields that initializeFacebook and initSpannable use
     * next.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initializeFacebook();
        initSpannable();
    }

    /**
     * Forwards activity results to the Facebook CallbackManager so that the LoginButton's
     * registered callback fires when the Facebook login returns. This depends on onViewCreated
     * having created callbackManager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Binds every view and styles the heading and the email and password fields, then attaches
     * listeners. The listener setup must come after binding because it uses these fields.
     */
    private void initViews(View view) {
        txtLoginWithJalrefen = view.findViewById(R.id.txt_uye_ol);
        txtBack = view.findViewById(R.id.txt_back_to_login);
        layoutBirthdayDate = view.findViewById(R.id.rel_birth_date);
        layoutGender = view.findViewById(R.id.rel_gender);
        txtChooseGender = view.findViewById(R.id.txt_choose_gender);
        btnRegister = view.findViewById(R.id.btn_register);
        btnFacebookLogin = view.findViewById(R.id.btn_facebook_login);
        etNameSurname = view.findViewById(R.id.et_name_surname);
        etEmail = view.findViewById(R.id.et_email);
        etPassword = view.findViewById(R.id.et_password);
        imgHidePassword = view.findViewById(R.id.img_password_hide);
        scrollRegister = view.findViewById(R.id.scroll_register);
        mLoading = view.findViewById(R.id.register_loading);
        txtRegisterExplanation = view.findViewById(R.id.txt_register_explanation);
        txtUserAgreement = view.findViewById(R.id.txt_user_agreement);
        txtRulesAgreement = view.findViewById(R.id.txt_rules_agreement);
        checkUserAgreement = view.findViewById(R.id.check_user_agreement);
        checkRulesAgreement = view.findViewById(R.id.check_rules_agreement);

        Typeface helvetica = TypefaceHelpers.get(STR_HELVETICA);

        SpannableStringBuilder builder = new SpannableStringBuilder(HApp.getStrWithID(R.string.register_jalrefen));
        CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", TypefaceHelpers.get(STR_HELVETICA_BOLD));
        // Bolds the first 15 characters of the heading; the register_jalrefen string must be at
        // least 15 characters long, or setSpan throws.
        builder.setSpan(typefaceSpan, 0, 15, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        txtLoginWithJalrefen.setText(builder);

        etEmail.setTypeface(helvetica);
        etPassword.setTypeface(helvetica);

        setClickListeners();
        editTextOperations();
        checkOperations();
    }

    /**
     * Creates the CallbackManager that onActivityResult feeds and asks for the email and
     * public_profile permissions. It binds the button to this fragment so that results come back
     * here, and it removes the button's compound drawables.
     */
    private void initializeFacebook() {
        callbackManager = CallbackManager.Factory.create();

        btnFacebookLogin.setPermissions("email", "public_profile");
        btnFacebookLogin.setFragment(this);
        btnFacebookLogin.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        btnFacebookLogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // On success an analytics event is logged first. Then the Facebook access token is
                // sent to JalrefenSDK.facebookLogin with an empty second argument, and the answer
                // goes to mFacebookLoginCallback.
                if (loginResult != null) {
                    loginResult.getAccessToken();
                    loginResult.getAccessToken().getToken();

                    JalrefenAnalytics.logEvent(null,
                            HApp.getStrWithID(R.string.analytics_value_event_category_me),
                            HApp.getStrWithID(R.string.analytics_value_event_action_me_register),
                            HApp.getStrWithID(R.string.analytics_value_event_label_me_sign_in_facebook),
                            HApp.getStrWithID(R.string.analytics_value_screenname_me_register), getUserVisibleHint());

                    JalrefenSDK.facebookLogin(loginResult.getAccessToken().getToken(), "", mFacebookLoginCallback);
                }
                // onLoginSuccess or onLoginError hides this loading view again once the SDK
                // answers.
                mLoading.show();
            }

            // A cancel does nothing, and an error only prints its stack trace; the user sees no
            // message either way.
            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException exception) {
                if (exception != null)
                    exception.printStackTrace();
            }
        });
    }

    /**
     * Every listed view routes to onClick. btnFacebookLogin is registered too but has no case in
     * onClick's switch, so a click on it there only hides the keyboard.
     */
    private void setClickListeners() {
        txtBack.setOnClickListener(this);
        layoutBirthdayDate.setOnClickListener(this);
        layoutGender.setOnClickListener(this);
        imgHidePassword.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        btnFacebookLogin.setOnClickListener(this);
    }

    private void editTextOperations(){
        // Rebuilds each inserted chunk without its digits and shows a toast for each digit
        // dropped. The returned string replaces the inserted text, so pasting "Ali3 Veli" inserts
        // "Ali Veli". setFilters replaces any filters set earlier, so this is the name field's
        // only filter.
        final InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            for (int i = start; i < end; i++) {
                char ch = source.charAt(i);
                if (Character.isDigit(ch)) {
                    // digits are dropped from the name
                    Toast.makeText(requireContext(), "Yalnızca harf girebilirsiniz!", Toast.LENGTH_SHORT).show();
                } else {
                    sb.append(ch);
                }
            }
            return sb.toString();
        };

        etNameSurname.setFilters(new InputFilter[]{filter});

        // Each field's watcher clears that field's error on any text change. A message set by
        // registerOperations therefore disappears on the next edit.
        etNameSurname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                etNameSurname.setError(null);
            }
        });

        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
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

        // Focusing any one of the three fields clears the errors on all three.
        etNameSurname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    etNameSurname.setError(null);
                    etEmail.setError(null);
                    etPassword.setError(null);
                }
            }
        });

        etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    etNameSurname.setError(null);
                    etEmail.setError(null);
                    etPassword.setError(null);
                }
            }
        });

        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    etNameSurname.setError(null);
                    etEmail.setError(null);
                    etPassword.setError(null);
                }
            }
        });

    }

    /**
     * Copies the two checkbox states into isAgreed and newsAndThirdParty, which registerOperations
     * reads when the user submits.
     */
    private void checkOperations() {
        checkUserAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                isAgreed = isChecked;
            }
        });
        checkRulesAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked){
                    newsAndThirdParty = 1;
                }  else {
                    newsAndThirdParty = 0;
                }
            }
        });
    }

    /**
     * isPasswordShow holds the state before the toggle. When it is true, the text is masked again
     * and the hide icon is shown; otherwise masking is removed. For example, the first tap, with
     * the flag false, reveals the text and sets the flag to true.
     */
    private void togglePassword() {
        if (isPasswordShow) {
            etPassword.setTransformationMethod(new PasswordTransformationMethod());
            imgHidePassword.setImageResource(R.drawable.ic_password_hide);
        } else {
            etPassword.setTransformationMethod(null);
            imgHidePassword.setImageResource(R.drawable.ic_password_show);
        }
        // Puts the cursor back at the end of the text after the display changes.
        etPassword.setSelection(etPassword.getText().length());
        isPasswordShow = !isPasswordShow;
    }

    /**
     * Second step of the post-registration login. The server date is hashed by
     * JalrefenHelper.loginHash and sent with the raw date and the saved credentials; a failure
     * goes to onLoginError.
     */
    private final DateCallback mDateCallback = new DateCallback() {
        @Override
        public void onSuccess(Date response) {
            JalrefenSDK.login(userMail, userPassword, JalrefenHelper.loginHash(response), response.getDate(), mNativeLoginCallback);
        }

        @Override
        public void onFailure(ErrorResponse response) {
            onLoginError(response);
        }
    };

    /**
     * Checks every rule in one condition, then either sends the registration or marks each failing
     * field. The name needs at least two space-separated tokens, the email must pass
     * checkEmailValid, and the password needs at least six characters. For example, "Ayse" with a
     * valid email and "abc123" fails only the token rule, so only the name field gets an error.
     */
    private void registerOperations() {
        Insider.Instance.tagEvent("signup_started").build();
        String fullName = etNameSurname.getText().toString();
        userMail = etEmail.getText().toString();
        userPassword = etPassword.getText().toString();

        // StringTokenizer skips repeated separators, so "Ali  Veli" gives 2 tokens while "  Ali  "
        // gives 1.
        StringTokenizer tokenizer = new StringTokenizer(fullName, " ");

        if (!fullName.isEmpty() && !userMail.isEmpty() && !userPassword.isEmpty() &&
                JalrefenHelper.checkEmailValid(userMail) && etPassword.getText().toString().length()>=6 &&
                isAgreed && tokenizer.countTokens()>=2) {
            // mGender and birthDate may be null here. newsAndThirdParty fills both consent
            // arguments.
            JalrefenSDK.register(userMail, userPassword, fullName, mGender, birthDate, newsAndThirdParty, newsAndThirdParty, new RegisterCallback() {
                @Override
                public void onSuccess(RegisterResponse response) {
                    // The answer can arrive after the user has left, so nothing happens once the
                    // fragment is detached or its activity is missing or finishing.
                    if (isDetached() || getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    JalrefenAnalytics.logEvent(null,
                            HApp.getStrWithID(R.string.analytics_value_event_category_me),
                            HApp.getStrWithID(R.string.analytics_value_event_action_me_register),
                            HApp.getStrWithID(R.string.analytics_value_event_label_me_sign_in),
                            HApp.getStrWithID(R.string.analytics_value_screenname_me_register), getUserVisibleHint());
                    Insider.Instance.tagEvent("register").build();
                    // A null response, missing user info or isAccountValid of 0 leads to the
                    // confirmation screen instead of a login. That screen is launched only when
                    // the host is MainActivity; otherwise the method just returns.
                    if (response == null || response.data.user_info == null || response.data.user_info.isAccountValid.intValue() == 0) {
                        if (getActivity() != null && getActivity() instanceof MainActivity) {
                            pageController.launchRegisterConfirm();
                        }
                        return;
                    }
                    // A valid account is logged in straight away; this date request starts the
                    // two-step login in mDateCallback.
                    JalrefenSDK.getDate(mDateCallback);
                }

                @Override
                public void onError(ErrorResponse response) {
                    if (isDetached() || getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    pageController.showSnackBar(response.getMessage(), SnackbarHelper.SnackBarType.SNACK_FAILURE);
                }
            });
        } else {
            // Scrolls to the top so the errors are in view, then tests each rule separately so
            // that every failing field gets its own message.
            scrollRegister.fullScroll(ScrollView.FOCUS_UP);
            if (tokenizer.countTokens()<2)
                etNameSurname.setError(HApp.getStrWithID(R.string.enter_valid_name_surname));
            if (!JalrefenHelper.checkEmailValid(userMail)) {
                etEmail.setError(HApp.getStrWithID(R.string.enter_valid_email));
            }
            // This runs after the validity check, so an empty email ends up showing
            // fill_the_blanks instead of the invalid-email message.
            if (userMail.isEmpty()) {
                etEmail.setError(HApp.getStrWithID(R.string.fill_the_blanks));
            }
            // The empty and short cases exclude each other: an empty password gets only
            // fill_the_blanks, and "abc" gets the length message.
            if (userPassword.isEmpty()) {
                etPassword.setError(HApp.getStrWithID(R.string.fill_the_blanks));
            } else if (etPassword.getText().toString().length() < 6) {
                etPassword.setError(HApp.getStrWithID(R.string.enter_valid_password_length));
            }
            // Placed last among the name checks, so an empty name shows fill_the_blanks instead of
            // the two-token message.
            if (fullName.isEmpty()) {
                etNameSurname.setError(HApp.getStrWithID(R.string.fill_the_blanks));
            }
            // The agreement has no text field to mark, so it is reported by snackbar.
            if (!isAgreed)
                pageController.showSnackBar(HApp.getStrWithID(R.string.should_agree_conditions), SnackbarHelper.SnackBarType.SNACK_FAILURE);
        }
    }

    /**
     * Opens GenderDialog with the gender array and the last chosen index. A pick shows its label
     * in the success colour and stores the position both as the value to send and as the next
     * preselection.
     */
    private void chooseGender() {
        GenderDialog genderDialog = GenderDialog.newInstance(HApp.getStrWithID(R.string.gender),
                HApp.getStrWithID(R.string.ok), HApp.getStrWithID(R.string.back_u),
                getResources().getStringArray(R.array.gender), checkedIndex);

        genderDialog.setOnItemSelectedListener(new GenderDialog.GenderListener() {
            @Override
            public void onGenderSelected(int position, String value) {
                txtChooseGender.setText(value);
                txtChooseGender.setTextColor(getResources().getColor(R.color.success));
                mGender = position;
                checkedIndex = position;
            }
        });

        genderDialog.show(getFragmentManager(), TAG);
    }

    /**
     * Only shows the picker. Nothing in this class reads the result; registerOperations sends the
     * static birthDate field as it stands.
     */
    private void chooseBirthdayDate() {
        DatePickerFragment newFragment = new DatePickerFragment();
        newFragment.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Hides the keyboard on every click except the password eye, so showing or hiding the password
     * does not interrupt typing. All three fields' window tokens are used because any of them may
     * hold focus.
     */
    @Override
    public void onClick(View view) {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view.getId() != R.id.img_password_hide) {
            inputManager.hideSoftInputFromWindow(etNameSurname.getWindowToken(), 0);
            inputManager.hideSoftInputFromWindow(etEmail.getWindowToken(), 0);
            inputManager.hideSoftInputFromWindow(etPassword.getWindowToken(), 0);
        }
        switch (view.getId()) {
            case R.id.txt_back_to_login:
                // Returns to the login screen by popping fragments back to LoginFragment through
                // CoreFragmentHelper.
                CoreFragmentHelper.popFragmentsUntil(getActivityFragmentManager(), LoginFragment.class, false);
                break;
            case R.id.rel_birth_date:
                chooseBirthdayDate();
                break;
            case R.id.rel_gender:
                chooseGender();
                break;
            case R.id.img_password_hide:
                togglePassword();
                break;
            case R.id.btn_register:
                registerOperations();
                break;
        }
    }

    /**
     * Turns fixed character ranges of three string resources into bold clickable links that open
     * external pages. Each range's end must not exceed its string's length, or setSpan throws.
     * LinkMovementMethod is what lets the spans receive taps.
     */
    private void initSpannable(){
        SpannableString spString = new SpannableString(getString(R.string.register_explanation));
        // Characters 63 to 78 form the link, so register_explanation needs at least 79 characters.
        int start = 63, end = 79;
        spString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                pageController.openExternal("https://accounts.example/m/info");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default link styling from the superclass and adds a bold typeface on
                // top; the other two links do the same.
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                txtRegisterExplanation.invalidate();
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        txtRegisterExplanation.setText(spString);
        txtRegisterExplanation.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString spString1 = new SpannableString(getString(R.string.register_user_agreement));
        // register_user_agreement carries two links, characters 0 to 18 and 22 to 41, so the
        // string needs at least 42 characters.
        int start1 = 0, end1 = 19;
        spString1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                pageController.openExternal("https://accounts.example/m/uyelik-sozlesmesi");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                txtUserAgreement.invalidate();
            }
        }, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int start2 = 22, end2 = 42;
        spString1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                pageController.openExternal("https://accounts.example/m/tou");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                txtUserAgreement.invalidate();
            }
        }, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtUserAgreement.setText(spString1);
        txtUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString spString3 = new SpannableString(getString(R.string.register_rules_agreement));
        // Characters 46 to 63 form the link, so register_rules_agreement needs at least 64
        // characters.
        int start3 = 46, end3 = 64;
        spString3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                pageController.openExternal("https://accounts.example/m/etk-acik-riza-metni");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                txtRulesAgreement.invalidate();
            }
        }, start3, end3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtRulesAgreement.setText(spString3);
        txtRulesAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean isTabVisible() {
        return false;
    }

    /**
     * Shared end point for both login routes. A null response only hides the loading view.
     * Otherwise the method derives the birth date, saves the profile and session when both exist,
     * updates push data, greets the user and leaves the screen.
     */
    public void onLoginSuccess(LoginResponse response, String loginType) {
        if (response == null) {
            mLoading.hide();
            return;
        }

        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = null;
        try {
            // Keeps only the first 10 characters of the server birth date, then parses and
            // reformats them. For example, "1990-05-17T00:00:00" becomes "1990-05-17". A
            // missing, short or unparsable value leaves formattedDate null, so an empty birth
            // date is saved.
            formattedDate = simpleDateFormat.format(simpleDateFormat.parse(response.data.session.user.birthDate.substring(0, 10)));
        } catch (ParseException | RuntimeException e) {
            e.printStackTrace();
        }


        // Starts empty, so a failed parse or conversion stores an empty birth date.
        String birthDateToSave = "";
        if(formattedDate != null) {
            // This local birthDate shadows the static field, which stays unchanged. After
            // conversion to day-month-year, index 6 onward is the year: "1990-05-17" becomes
            // "17-05-1990" and is kept, while a year before 1900 is replaced by an empty string. A
            // non-numeric year makes parseInt throw, and birthDateToSave stays empty.
            String birthDate = JalrefenHelper.formatDateFromString("yyyy-MM-dd", "dd-MM-yyyy", formattedDate);

            try {
                if (!TextUtils.isEmpty(birthDate) && birthDate.length() == 10 && Integer.parseInt(birthDate.substring(6)) < 1900)
                    birthDate = "";
                birthDateToSave = birthDate;
            } catch (Exception ex) {
            }
        }

        // The profile is written only when both session and user are present. The birth-date step
        // above reads the same path but catches its failure.
        if (response.data.session != null && response.data.session.user != null) {
            // Gender 0 maps to the woman label and any other value to man; the label text is what
            // gets stored.
            String gender = HApp.getStrWithID(response.data.session.user.gender == 0 ? R.string.woman : R.string.man);

            SharedPreferencesHelper.setUserToken(response.data.commentToken);
            SharedPreferencesHelper.setUserImgUrl(response.data.session.user.imagePath);
            SharedPreferencesHelper.setUserFullName(response.data.session.user.fullName);
            SharedPreferencesHelper.setUserFirstName(response.data.session.user.firstName);
            SharedPreferencesHelper.setUserLastName(response.data.session.user.lastName);
            SharedPreferencesHelper.setUserEmail(response.data.session.user.email);
            SharedPreferencesHelper.setUserBirthDate(birthDateToSave);
            SharedPreferencesHelper.setUserGender(gender);
            SharedPreferencesHelper.setUserId(response.data.session.user.userId);
            SharedPreferencesHelper.setSessionId(response.data.session.sessionId);

            // Gathers the extra data for the push update: device brand, OS version, the push flag,
            // the topics joined with hyphens, and the custom-hours window as start:end when that
            // option is on. Hours 9 and 22 give "9:22". If a step throws, such as toString on a
            // null flag, the empty catch leaves the map partly filled.
            Boolean isPushAllowed = SharedPreferencesHelper.getNotificationsGeneralEnabled();
            List<String> topicList = (List<String>) ClientData.loadData(HApp.getAppContext(), "112");
            Map extra = new HashMap();
            int hoursStart = SharedPreferencesHelper.getNotificationCustomHoursStart();
            int hoursFinish = SharedPreferencesHelper.getNotificationCustomHoursEnd();
            try {
                String topics = StringUtils.join(topicList, "-");
                boolean customHoursEnabled = SharedPreferencesHelper.getNotificationCustomHoursEnabled();
                if (customHoursEnabled) {
                    extra.put("push-timespan", hoursStart + ":" + hoursFinish);
                }
                extra.put("brand", Build.MANUFACTURER + " " + Build.MODEL);
                extra.put("device-os-version", "Android " + Build.VERSION.RELEASE);
                extra.put("isPushAllowed", isPushAllowed.toString());
                extra.put("allowedTopic", topics);
            } catch (Exception e) {
            }

            // The Firebase token is fetched asynchronously. The push update runs only if that
            // request succeeds, possibly after this method has returned, and it captures response
            // and extra for that later call.
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
                String newToken = instanceIdResult.getToken();
                PushSdk.updateUserData(FirebaseHelper.getSubscriptions(), newToken, response.data.session.user.userId, isPushAllowed, extra);
            });
        }

        // The welcome text reads the full name from preferences, and goBackToPreviousPage leaves
        // this screen. Both are skipped once there is no activity, but the loading view is hidden
        // either way.
        if(getActivity() != null) {
            pageController.showSnackBar(
                    HApp.getStrWithID(R.string.welcome) + ", " +
                            SharedPreferencesHelper.getUserFullName(),
                    SnackbarHelper.SnackBarType.SNACK_SUCCESS);
            goBackToPreviousPage();
        }

        mLoading.hide();
    }

    /**
     * Shows the server message only while a context is attached, and hides the loading view in
     * every case.
     */
    public void onLoginError(ErrorResponse response) {
        if(getContext() != null)
            pageController.showSnackBar(response.getMessage(), SnackbarHelper.SnackBarType.SNACK_FAILURE);
        mLoading.hide();
    }

    /**
     * Clears all three fields whenever the screen pauses, so typed credentials are gone when it
     * returns. Each clear also fires that field's text watcher, which removes its error.
     */
    @Override
    public void onPause() {
        etNameSurname.setText("");
        etEmail.setText("");
        etPassword.setText("");
        super.onPause();
    }

    /**
     * Logs a screen view under the register screen name each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();

        DataLayer analyticsObject = new DataLayer();
        analyticsObject.trackingUrl = HApp.getStrWithID(R.string.analytics_value_screenname_me_register);
        JalrefenAnalytics.logScreen(analyticsObject);
    }
}
