/*
 * Shows one of three legal texts, chosen by the ContractType passed in through onDataReceived.
 * When the view is created, initViews maps the type to a title and a contract key, shows the
 * loading view and requests the text from the SDK. The success callback unescapes the text and
 * displays it; the failure callback shows the error message as a toast. onResume logs a screen
 * view for two of the three types.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.helpers.DataTransferObject;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.datatransferobjects.ContractFragmentData;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.ContractCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.contract.ContractResponse;

public class ContractFragment extends BaseFragment {
	/**
	 * Set only from ContractFragmentData; it stays null if no data arrives, which leaves the title
	 * and contract key empty.
	 */
	private ContractType contractType;
	private TextView textViewContent;
	private JalrefenLoadingView loadingView;
	private TextView backTv;

	public static ContractFragment newInstance() {
		return new ContractFragment();
	}

	@Override
	public boolean isTabVisible() {
		return false;
	}

	@Override
	protected void onDataReceived(DataTransferObject dto,
			boolean isDataSerializable) {
		// dto must be a ContractFragmentData or null; any other type throws ClassCastException at
		// this cast.
		ContractFragmentData contractFragmentData = (ContractFragmentData) dto;
		if (contractFragmentData != null) {
			contractType = contractFragmentData.contractType;
		}
		super.onDataReceived(dto, isDataSerializable);
	}

	@Override
	protected void getConfigurationsForFragment(ConfigurationsForFragment config) {
		super.getConfigurationsForFragment(config);
		config.layoutID = R.layout.fragment_contract;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViews(view);
	}

	private void initViews(View rootView) {
		rootView.findViewById(R.id.fragment_contract_current_views).setVisibility(View.GONE);
		textViewContent = (TextView) rootView
				.findViewById(R.id.contract_content);
		loadingView = (JalrefenLoadingView) rootView
				.findViewById(R.id.contract_loading);
		backTv = (TextView) rootView.findViewById(R.id.contract_close);

		backTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().onBackPressed();
			}
		});

		// Both values stay empty when contractType is null, and the request below still goes out
		// with that empty key.
		String title = "";
		String contractName = "";

		if (contractType != null) {
			switch (contractType) {
				case PRIVACY_POLICY:
					title = HApp.getStrWithID(R.string.about_privacy_policy);
					contractName = "privacyPolicy";
					break;
				case USER_AGREEMENT:
					title = HApp.getStrWithID(R.string.about_user_agreement);
					contractName = "userContract";
					break;
				case COMMENT_RULES:
					title = HApp.getStrWithID(R.string.comment_rules_title);
					contractName = "commentRules";
					break;
			}
		}
		// The close control also carries the screen title.
		backTv.setText(title);

		loadingView.show();

		JalrefenSDK.getContract(contractName, new ContractCallback() {
			@Override
			public void onSuccess(ContractResponse contractResponse) {
				loadingView.hide();
				if (contractResponse != null) {
					// Escaped sequences become real characters. A two-character backslash-n turns
					// into a line break, then every remaining backslash is dropped. For example,
					// raw text a\nb\c with literal backslashes shows as "a", a line break, then
					// "bc".
					textViewContent.setText(contractResponse.getText()
							.replace("\\n", "\n").replace("\\", ""));
					// The content view is made visible only once text has arrived; a null response
					// leaves it as it was.
					textViewContent.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onFailure(ErrorResponse errorResponse) {
				loadingView.hide();
				// getContext() is null once the fragment is detached, so the toast is skipped if
				// the failure arrives after the screen is left.
				if (getContext() != null) {
					Toast.makeText(getContext(),
							errorResponse.getMessage(),
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		DataLayer dl = new DataLayer();
		// Only privacy policy and user agreement log a screen view; COMMENT_RULES and a null type
		// log nothing.
		if (this.contractType == ContractType.PRIVACY_POLICY) {
			dl.trackingUrl = HApp
					.getStrWithID(R.string.analytics_value_screenname_me_privacy_policy);
			JalrefenAnalytics.logScreen(dl);
		}
		else if (this.contractType == ContractType.USER_AGREEMENT) {
			dl.trackingUrl = HApp
					.getStrWithID(R.string.analytics_value_screenname_me_user_agreement);
			JalrefenAnalytics.logScreen(dl);
		}
	}

	public enum ContractType {
		PRIVACY_POLICY,
		USER_AGREEMENT,
		COMMENT_RULES
	}
}
