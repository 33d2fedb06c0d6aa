/*
 * Shows a confirmation text with two bold character ranges and closes the screen when either of
 * two buttons is pressed. BaseFragment inflates the layout chosen in getConfigurationsForFragment,
 * and the spans and listeners are set in onViewCreated.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.helpers.TypefaceHelpers;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.utils.CustomTypefaceSpan;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public class RegisterConfirmFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = "RegisterConfirmFragment";

    /* Fonts */

    private static final String STR_HELVETICA_BOLD = "fonts/helveticaneue_bold.otf";

    /* Custom Functions */

    public static RegisterConfirmFragment newInstance() {
        return new RegisterConfirmFragment();
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment cff) {
        super.getConfigurationsForFragment(cff);
        // Set after super so this layout replaces whatever the base configuration chose.
        cff.layoutID = R.layout.fragment_register_confirm;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        JalrefenTextView confirmText = view.findViewById(R.id.register_confirm_text);


        //Fonts
        Typeface helveticaBoldStyle = TypefaceHelpers.get(STR_HELVETICA_BOLD);
        // The spans use fixed character offsets into the localized string, so that string must be
        // at least 60 characters long, or setSpan throws an IndexOutOfBoundsException.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(HApp.getStrWithID(R.string.register_confirm));
        // SPAN_EXCLUSIVE_INCLUSIVE means text later inserted right after the span's end also takes
        // the bold face, but text inserted at its start does not.
        spannableStringBuilder.setSpan(new CustomTypefaceSpan("", helveticaBoldStyle), 0, 15, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new CustomTypefaceSpan("", helveticaBoldStyle), 52, 60, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        confirmText.setText(spannableStringBuilder);

        view.findViewById(R.id.register_confirm_back).setOnClickListener(this);
        view.findViewById(R.id.register_confirm_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Back and login do the same thing: both return to the previous screen through the
        // activity's back handling.
        switch (v.getId()) {
            case R.id.register_confirm_back:
            case R.id.register_confirm_login:
                // getActivity() is null once the fragment is detached, so a late click does
                // nothing.
                if (getActivity() != null)
                    getActivity().onBackPressed();
                break;
        }
    }


    @Override
    public boolean isTabVisible() {
        return false;
    }

}
