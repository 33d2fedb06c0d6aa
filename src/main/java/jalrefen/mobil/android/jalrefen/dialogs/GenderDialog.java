/*
 * Single-choice picker: newInstance puts the title, button labels, options and initial selection
 * on a new fragment, and onCreateDialog builds an AlertDialog from them. Tapping an option only
 * records checkedIndex. The positive button reports that index and its label to the listener given
 * to setOnItemSelectedListener, then dismisses; the negative button just dismisses.
 */
package jalrefen.mobil.android.jalrefen.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class GenderDialog extends DialogFragment {

    private String title, negative, positive;
    private String[] genders;
    /**
     * -1 means nothing is chosen; AlertDialog shows no item checked for -1, and the positive
     * button then reports nothing.
     */
    private int checkedIndex = -1;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title)
                .setSingleChoiceItems(genders, checkedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkedIndex = which;
                    }
                })
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Skips the callback when nothing was picked, e.g. the dialog opened with
                        // -1 and the user pressed the positive button without tapping an option.
                        if (checkedIndex > -1) {
                            listener.onGenderSelected(checkedIndex, genders[checkedIndex]);
                        }
                        GenderDialog.this.dismiss();
                    }
                })
                .setNegativeButton(negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        GenderDialog.this.dismiss();
                    }
                });
        return builder.create();
    }

    public static GenderDialog newInstance(String title, String positive, String negative, String[] genders, int checked) {
        GenderDialog fragment = new GenderDialog();

        fragment.title = title;
        fragment.positive = positive;
        fragment.negative = negative;
        fragment.genders = genders;
        // Only -1, 0 and 1 pass; any other value, such as 2 or -5, becomes -1, so an option past
        // index 1 can never be preselected.
        fragment.checkedIndex = checked < 2 && checked > -2 ? checked : -1;

        return fragment;
    }

    public interface GenderListener {
        void onGenderSelected(int index, String value);
    }

    public void setOnItemSelectedListener(GenderListener listener) {
        this.listener = listener;
    }

    GenderListener listener;
}
