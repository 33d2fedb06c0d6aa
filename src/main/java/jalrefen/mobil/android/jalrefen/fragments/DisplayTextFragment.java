/*
 * Displays a text handed in through onDataReceived, with a copy button and a close button. Copy
 * puts the text on the system clipboard and reads it back to decide which toast to show. Close
 * returns to the previous page. When no data was received, the view stays unpopulated.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.helpers.DataTransferObject;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.datatransferobjects.DisplayTextFragmentData;

public class DisplayTextFragment extends BaseFragment {

	private TextView displayTv;
	private View copyTv;
	private View closeTv;

	private DisplayTextFragmentData data;

	@Override
	protected boolean isTabVisible() {
		return false;
	}

	@Override
	protected void getConfigurationsForFragment(ConfigurationsForFragment config) {
		config.layoutID = R.layout.fragment_display_text;
	}

	@Override
	protected void onDataReceived(DataTransferObject dto, boolean isDataSerializable) {
		// The cast has no type check: a different dto type throws ClassCastException, and null
		// makes initViews return early.
		data = (DisplayTextFragmentData) dto;
	}

	public static Fragment newInstance() {
		return new DisplayTextFragment();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		findViews(view);
		initViews();
	}

	private void findViews(View rootView) {
		displayTv = rootView.findViewById(R.id.display_text_tv);
		copyTv = rootView.findViewById(R.id.display_text_copy_tv);
		closeTv = rootView.findViewById(R.id.display_text_close_tv);
	}

	private void initViews() {
		// Without data, neither the text nor the click listeners are set, so both buttons do
		// nothing.
		if (data == null) {
			return;
		}

		displayTv.setText(data.textToBeDisplayed);
		copyTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
				// The displayed text serves as both the clip's label and its content.
				ClipData clip = ClipData.newPlainText(data.textToBeDisplayed, data.textToBeDisplayed);
				clipboard.setPrimaryClip(clip);

				// Reads the clipboard back and compares its first item with the source text to
				// choose between the success and failure toasts.
				if (clipboard.getPrimaryClip().getItemAt(0).getText().equals(data.textToBeDisplayed)) {
					Toast.makeText(HApp.getAppContext(), "Copy text successful.", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(HApp.getAppContext(), "Copy text Failed!", Toast.LENGTH_SHORT).show();
				}
			}
		});
		closeTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				goBackToPreviousPage();
			}
		});
	}
}
