/*
 * Shows a date dialog that opens on today and blocks future dates. The chosen date is written into
 * the host activity's birthday text view and into the static RegisterFragment.birthDate field.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import jalrefen.mobil.android.jalrefen.R;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment implements
		DatePickerDialog.OnDateSetListener {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);

		DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
				this, year, month, day);
		// Caps the selectable date at the current moment, so a future birth date cannot be picked.
		datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
		return datePickerDialog;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {

		TextView txtBirthday = (TextView) getActivity().findViewById(
				R.id.txt_choose_birthday_date);
		// month is zero-based, hence the +1, and no part is zero-padded. For year Y, month index 2
		// and day 5, the view shows "5/3/Y" and birthDate becomes "Y-3-5T01:00".
		txtBirthday.setText(String.valueOf(day) + "/" + String.valueOf(month+1) + "/" + String.valueOf(year));
		txtBirthday.setTextColor(getResources().getColor(R.color.success));
		RegisterFragment.birthDate = String.valueOf(year) + "-" + String.valueOf(month+1) + "-"
				+ String.valueOf(day) + "T01:00";
	}
}
