/*
 * Static about screen that wires its back, mail, phone, privacy-policy and user-agreement views to
 * one click handler and shows a version line. The two contract links open ContractFragment through
 * pageController with the matching ContractType, and each resume logs a screen view to analytics.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.prisator.CoreApp;
import com.prisator.configuration.ConfigurationsForFragment;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public class AboutFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "AboutFragment";

    private static final String STR_HELVETICA_BOLD = "fonts/helveticaneue_bold.otf";


    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment conf) {
        super.getConfigurationsForFragment(conf);
        conf.layoutID = R.layout.fragment_about;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceStat) {
        super.onViewCreated(view, savedInstanceStat);

        view.findViewById(R.id.about_back).setOnClickListener(this);
        view.findViewById(R.id.about_representer_mail).setOnClickListener(this);
        view.findViewById(R.id.about_representer_phone).setOnClickListener(this);
        view.findViewById(R.id.about_privacy_policy).setOnClickListener(this);
        view.findViewById(R.id.about_user_agreement).setOnClickListener(this);

        TextView representerTW = (TextView) view.findViewById(R.id.about_representer_message);
        // The text is copied into a SpannableStringBuilder and set back; no spans are added in
        // this method.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(representerTW.getText());
        representerTW.setText(spannableStringBuilder);

        TextView versionTextView = (TextView) view.findViewById(R.id.about_version);
        // The version literal is appended directly to the rights-reserved string, without a
        // separator.
        versionTextView.setText(CoreApp.getStrWithID(R.string.about_all_rights_reserved) + "2.6.2");
    }

    @Override
    public void onClick(View view) {
        // Switching on view ids requires the R.id values to be compile-time constants.
        switch (view.getId()) {
            case R.id.about_back:
                // Back is delegated to the activity's own back handling.
                getActivity().onBackPressed();
                break;
            case R.id.about_representer_mail:
                // The mail address and phone number both come from string resources and are handed
                // to JalrefenHelper.
                JalrefenHelper.sendEmail(getActivity(), CoreApp.getStrWithID(R.string.about_representer_mail));
                break;
            case R.id.about_representer_phone:
                JalrefenHelper.callPhone(getContext(), CoreApp.getStrWithID(R.string.about_representer_phone));
                break;
            case R.id.about_privacy_policy:
                pageController.openContractFragment(ContractFragment.ContractType.PRIVACY_POLICY);
                break;
            case R.id.about_user_agreement:
                pageController.openContractFragment(ContractFragment.ContractType.USER_AGREEMENT);
                break;
            default:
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
            // A fresh DataLayer, with only trackingUrl set to the screen-name resource, is built
            // on every resume, so each return to this screen logs again.
            DataLayer dataLayer = new DataLayer();
            dataLayer.trackingUrl = HApp.getStrWithID(R.string.analytics_value_screenname_me_about);
        JalrefenAnalytics.logScreen(dataLayer);
    }
}
