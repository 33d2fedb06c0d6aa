/*
 * Collects a contact message and submits it asynchronously through the SDK, showing a loading
 * overlay while the request runs. When a user token is stored, onViewCreated binds the form views
 * and pre-fills the name, surname and email fields from stored profile values. onClick closes the
 * keyboard and validates the form. It sends only when every field is filled and the email passes
 * the format check. A successful send shows a snackbar and, after a delay, leaves the screen
 * through fragmentExitRunnable; a failed send leaves the form as it is.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.prisator.CoreApp;
import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.helpers.DataTransferObject;
import com.rey.material.widget.EditText;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.BaseActivity;
import jalrefen.mobil.android.jalrefen.datatransferobjects.ContactUsFragmentData;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.utils.SnackbarHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.SendFeedbackCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.feedback.SendFeedbackResponse;

/**
 * Contact form screen. It sends name, surname, email and message through JalrefenSDK.sendFeedback,
 * along with whether it was opened from the rate-me flow.
 */
public class ContactUsFragment extends BaseFragment implements View.OnClickListener {
	public static final String TAG = "ContactUsFragment";

	private EditText nameET;
	private EditText surnameET;
	private EditText emailET;
	private EditText messageET;
	private JalrefenTextView sendTV;
	private JalrefenTextView backTV;

	/**
	 * Made visible together with loadingView while a send is in flight, and hidden again when
	 * either callback runs.
	 */
	private View loadingScreenLock;
	private JalrefenLoadingView loadingView;

	/**
	 * Stays false unless onDataReceived gets a ContactUsFragmentData. It is read only when
	 * feedback is sent, so the request carries whatever value it holds at that moment.
	 */
	private boolean isFromRateMe = false;

	public static ContactUsFragment newInstance() {
		return new ContactUsFragment();
	}

	@Override
	public boolean isTabVisible() {
		return false;
	}

	/**
	 * Pre-fills name, surname and email only when a user token is stored; the message field is
	 * never pre-filled here.
	 */
	private void setUserFields() {
		if (isLoggedInUser()) {
			nameET.setText(SharedPreferencesHelper.getUserFirstName());
			surnameET.setText(SharedPreferencesHelper.getUserLastName());
			emailET.setText(SharedPreferencesHelper.getUserEmail());
		}
	}

	/**
	 * Another dto type, or null, leaves isFromRateMe unchanged, and the dto is still forwarded to
	 * the base class in every case.
	 */
	@Override
	protected void onDataReceived(DataTransferObject dto, boolean isDataSerializable) {
		if ((dto != null) && (dto instanceof ContactUsFragmentData)) {
			ContactUsFragmentData contactUsFragmentData = (ContactUsFragmentData) dto;
			isFromRateMe = contactUsFragmentData.isFromRateMe;
		}
		super.onDataReceived(dto, isDataSerializable);
	}

	@Override
	protected void getConfigurationsForFragment(ConfigurationsForFragment config) {
		super.getConfigurationsForFragment(config);
		config.layoutID = R.layout.fragment_contact_us;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// initViews must run first because setUserFields writes into the EditText fields that
		// initViews looks up.
		initViews(view);
		setUserFields();
	}

	/**
	 * Any non-null stored token counts as a signed-in user; the token's content is not checked.
	 */
	private boolean isLoggedInUser() {
		String userToken = SharedPreferencesHelper.getUserToken();
		return userToken != null;
	}

	private void initViews(View rootView) {
		nameET = (EditText) rootView.findViewById(R.id.et_name);
		surnameET = (EditText) rootView.findViewById(R.id.et_surname);
		emailET = (EditText) rootView.findViewById(R.id.et_email);
		messageET = (EditText) rootView.findViewById(R.id.et_message);
		sendTV = (JalrefenTextView) rootView.findViewById(R.id.txt_send_contact_us);
		backTV = (JalrefenTextView) rootView.findViewById(R.id.txt_back_to_me);

		// Both buttons route to onClick, which tells them apart by view id.
		sendTV.setOnClickListener(this);
		backTV.setOnClickListener(this);

		loadingScreenLock = rootView.findViewById(R.id.contact_us_loading_screen_lock);
		loadingView = (JalrefenLoadingView) rootView.findViewById(R.id.contact_us_laoding);
	}

	/**
	 * The keyboard is closed for all four fields before any branch, so it closes whichever button
	 * was pressed. Checks run in this order: every field non-empty, then email format, then an
	 * analytics event, then sendFeedback. The first check that fails shows its snackbar and stops
	 * the send.
	 */
	@Override
	public void onClick(View view) {
		InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(
				Context.INPUT_METHOD_SERVICE);

		inputManager.hideSoftInputFromWindow(nameET.getWindowToken(), 0);
		inputManager.hideSoftInputFromWindow(surnameET.getWindowToken(), 0);
		inputManager.hideSoftInputFromWindow(emailET.getWindowToken(), 0);
		inputManager.hideSoftInputFromWindow(messageET.getWindowToken(), 0);
		if (view.getId() == R.id.txt_send_contact_us) {
			if (isAllFieldsFilled()) {
				if (isEmailValid()) {
					JalrefenAnalytics.logEvent(
							null,
							CoreApp.getStrWithID(R.string.analytics_value_event_category_me),
							CoreApp.getStrWithID(R.string.analytics_value_event_action_me_reader_communication),
							CoreApp.getStrWithID(R.string.analytics_value_event_label_me_reader_communication_send),
							CoreApp.getStrWithID(R.string.analytics_value_screenname_me_main_page), this.getUserVisibleHint());

					sendFeedback();
				}
				else {
					// Error snackbars need the host to be a BaseActivity; under any other activity
					// a failed check shows no message.
					if (getActivity() instanceof BaseActivity) {
						((BaseActivity) getActivity()).showSnackBar(
								CoreApp.getStrWithID(R.string.enter_valid_email), SnackbarHelper.SnackBarType.SNACK_FAILURE);
					}
				}
			}
			else {
				if (getActivity() instanceof BaseActivity) {
					((BaseActivity) getActivity()).showSnackBar(
							CoreApp.getStrWithID(R.string.fill_all_fields), SnackbarHelper.SnackBarType.SNACK_FAILURE);
				}
			}
		}
		else if (view.getId() == R.id.txt_back_to_me) {
			goBackToPreviousPage();
		}

	}

	/**
	 * Only emptiness is checked, so a field holding just spaces counts as filled; a name of " "
	 * passes here.
	 */
	private boolean isAllFieldsFilled() {
		return (!nameET.getText().toString().isEmpty()
				&& !surnameET.getText().toString().isEmpty()
				&& !emailET.getText().toString().isEmpty() && !messageET
				.getText().toString().isEmpty());
	}

	/**
	 * Runs only after isAllFieldsFilled succeeds, so from this fragment it never receives an empty
	 * string.
	 */
	private boolean isEmailValid() {
		return JalrefenHelper.checkEmailValid(emailET.getText().toString());
	}

	private void showLoading() {
		loadingScreenLock.setVisibility(View.VISIBLE);
		loadingView.show();
	}

	private void hideLoading() {
		loadingScreenLock.setVisibility(View.GONE);
		loadingView.hide();
	}

	/**
	 * The overlay is shown before the asynchronous request, and both callbacks hide it. Field text
	 * is read once at call time, so edits made while the request runs are not sent.
	 */
	private void sendFeedback() {
		showLoading();

		JalrefenSDK.sendFeedback(nameET.getText().toString(), surnameET
				.getText().toString(), emailET.getText().toString(), messageET
				.getText().toString(), isFromRateMe,
				new SendFeedbackCallback() {
					@Override
					public void onSuccess(SendFeedbackResponse sendFeedbackResponse) {
						// If getActivity() returns null after the fragment is detached,
						// showSnackBar throws; the exception is swallowed and the callback stops
						// there, so no exit is scheduled.
						try {
							hideLoading();
							((BaseActivity) getActivity()).showSnackBar(
									CoreApp.getStrWithID(R.string.feedback_sent),
									SnackbarHelper.SnackBarType.SNACK_SUCCESS);
							// Leaves the screen 1500 ms later by running fragmentExitRunnable on
							// the app handler, after the success snackbar has been shown.
							HApp.getH().mHandler
									.postDelayed(fragmentExitRunnable, 1500);
						}
						catch (Exception e) {
						}
					}

					@Override
					public void onError(ErrorResponse errorResponse) {
						// On failure the form keeps its content, so the user can press send again;
						// exceptions are swallowed as in onSuccess.
						try {
							hideLoading();
							((BaseActivity) getActivity()).showSnackBar(
									CoreApp.getStrWithID(R.string.unexpected_error),
									SnackbarHelper.SnackBarType.SNACK_FAILURE);
						}
						catch (Exception e) {
						}
					}
				});
	}

	/**
	 * Runs from the delayed post in onSuccess. It closes the keyboard through messageET's window
	 * token, then triggers the activity's back handling to leave this screen.
	 */
	private final TryRunnable fragmentExitRunnable = new TryRunnable() {

		@Override
		public void tryRun() {
			InputMethodManager inputManager = (InputMethodManager) getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(messageET.getWindowToken(), 0);
			getActivity().onBackPressed();
		}
	};

	/**
	 * Logs a screen view on every resume, so returning to this screen counts again.
	 */
	@Override
	public void onResume() {
		super.onResume();
		DataLayer dl = new DataLayer();
		dl.trackingUrl = HApp.getStrWithID(R.string.analytics_value_screenname_me_reader_communication);
		JalrefenAnalytics.logScreen(dl);
	}

	/**
	 * Drops the EditText, button and loading-view references before the base class destroys the
	 * fragment.
	 */
	@Override
	public void onDestroy() {
		nameET = null;
		surnameET = null;
		emailET = null;
		messageET = null;
		sendTV = null;
		backTV = null;
		loadingView = null;

		super.onDestroy();
	}
}
