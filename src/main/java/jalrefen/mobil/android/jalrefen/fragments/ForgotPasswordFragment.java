/*
 * Lets a user ask for a password-reset email. The layout is set through the base configuration
 * hook, views are bound in onViewCreated, and every click goes to one onClick switch. The reset
 * button sends the typed email to JalrefenSDK.resetPassword. Its callback shows a toast and, when
 * the response code is 0, steps back to the previous page. Each resume logs a screen view to
 * analytics.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.prisator.CoreApp;
import com.prisator.configuration.ConfigurationsForFragment;
import com.rey.material.widget.EditText;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.ResetPasswordCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.hurpass.ResetPasswordResponse;

/**
 * Forgot password screen
 */
public class ForgotPasswordFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = "ForgotPasswordFragment";

    private ImageView cancel;
    private EditText etEmail;
    private JalrefenTextView btnResetPassword, txtCreateNewAccount;

    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }


    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment config) {
        super.getConfigurationsForFragment(config);
        // Set after the super call, so this layout replaces any layout the base class put in
        // config.
        config.layoutID = R.layout.fragment_forgot_password;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
    }

    private void initViews(View view) {
        cancel = (ImageView) view.findViewById(R.id.img_cancel);
        etEmail = (EditText) view.findViewById(R.id.et_email);
        btnResetPassword = (JalrefenTextView) view.findViewById(R.id.btn_reset_password);
        txtCreateNewAccount = (JalrefenTextView) view.findViewById(R.id.txt_create_account);

        // Called after the lookups because setClickListeners dereferences these fields; run
        // earlier, they would still be null.
        setClickListeners();
    }

    private void setClickListeners() {
        cancel.setOnClickListener(this);
        txtCreateNewAccount.setOnClickListener(this);
        btnResetPassword.setOnClickListener(this);
    }

    private void resetPasswordOperations() {
        // The email text is sent exactly as typed, with no trimming or format check here, so an
        // empty field still goes to the SDK.
        JalrefenSDK.resetPassword(etEmail.getText().toString(), new ResetPasswordCallback() {
            @Override
            public void onSuccess(ResetPasswordResponse resetPasswordResponse) {
                // The answer can come after the user has left the screen; nothing is shown then.
                if (getActivity() == null || !isAdded()) return;
                // Code 0 is the only success path: the user gets the sent-email toast and
                // MainActivity goes back a page. Any other code, for example 1, keeps the screen
                // open and shows the email-not-found message.
                if (resetPasswordResponse.data.getCode() == 0) {
                    Toast.makeText(getActivity(), CoreApp.getStrWithID(R.string.password_reset_email_send_to_your_email_address), Toast.LENGTH_LONG).show();

                    ((MainActivity) getActivity()).backToPreviousPage();
                } else {
                    Toast.makeText(getActivity(), CoreApp.getStrWithID(R.string.email_not_found), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                if (getActivity() == null || !isAdded()) return;
                // Errors show the SDK's message in a short toast and leave the screen open, so the
                // user can try again.
                Toast.makeText(getActivity(), errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reset_password:
                resetPasswordOperations();
                break;
            case R.id.img_cancel:
                // Cancel acts like the system back key for the host activity.
                getActivity().onBackPressed();
                break;
            case R.id.txt_create_account:
                // pageController comes from BaseFragment, and the register screen is opened
                // through it.
                pageController.launchRegisterFragment();
                break;
        }
    }

    @Override
    public boolean isTabVisible() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        DataLayer dataLayer = new DataLayer();
        // Runs on every resume, so coming back to this screen from another one logs the screen
        // view again.
        dataLayer.trackingUrl = HApp.getStrWithID(R.string.analytics_value_screenname_me_forgot_password);
        JalrefenAnalytics.logScreen(dataLayer);
    }
}
