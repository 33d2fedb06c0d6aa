/*
 * Fills the profile settings screen with the user's name, e-mail, birth date and gender, all read
 * from shared preferences. Tapping the back text goes back. All six views get this fragment as
 * their click listener, but onClick acts only on the back view, so taps on the other five do
 * nothing.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.prisator.configuration.ConfigurationsForFragment;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public class ProfileSettingsFragment extends BaseFragment implements View.OnClickListener {
    private ImageView imgChangePasswordPointer;
    private JalrefenTextView txtMe;
    private JalrefenTextView txtNameSurname;
    private JalrefenTextView txtEmail;
    private JalrefenTextView txtBirthdayDate;
    private JalrefenTextView txtGender;

    public static final String TAG = ProfileSettingsFragment.class.getSimpleName();


    public static ProfileSettingsFragment newInstance() {
        return new ProfileSettingsFragment();
    }


    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment configurationsForFragment) {
        super.getConfigurationsForFragment(configurationsForFragment);
        configurationsForFragment.layoutID = R.layout.fragment_profile_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);

        initViews(view);
    }

    private void initViews(View view) {
        imgChangePasswordPointer = view.findViewById(R.id.pointer_change_password);
        txtMe = view.findViewById(R.id.profile_settings_back);
        txtNameSurname = view.findViewById(R.id.txt_name_surname);
        txtEmail = view.findViewById(R.id.txt_email);
        txtBirthdayDate = view.findViewById(R.id.txt_birthday_date);
        txtGender = view.findViewById(R.id.txt_gender);

        // Values are read once, when the view is created, so changes saved elsewhere appear only
        // after the view is rebuilt.
        txtNameSurname.setText(SharedPreferencesHelper.getUserFullName());
        txtEmail.setText(SharedPreferencesHelper.getUserEmail());
        txtBirthdayDate.setText(SharedPreferencesHelper.getUserBirthDate());
        txtGender.setText(SharedPreferencesHelper.getUserGender());

        setOnClickListeners();

    }



    private void setOnClickListeners() {
        // The password pointer and the four text fields are registered too, even though onClick
        // matches only the back view's id.
        imgChangePasswordPointer.setOnClickListener(this);
        txtMe.setOnClickListener(this);
        txtNameSurname.setOnClickListener(this);
        txtEmail.setOnClickListener(this);
        txtBirthdayDate.setOnClickListener(this);
        txtGender.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.profile_settings_back){
            getActivity().onBackPressed();
        }
    }

    @Override
    public boolean isTabVisible() {
        return false;
    }
}
