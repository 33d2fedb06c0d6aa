/*
 * Builds a development-dialog listener that offers two extra entries and forwards a tap on either
 * to the caller's CustomOptionsListener, matched by the entry's index in the options array.
 */
package jalrefen.mobil.android.jalrefen.activities.main;

import android.content.Context;

import com.deepdroid.coredev.devdialog.DevelopmentDialogListener;

/**
 * The app's own entries of the development dialog: show the rate-me flow, show the push token.
 */
public final class MaDevHelper {

    public interface CustomOptionsListener {
        void onRateMeClicked();

        void onFirebaseTokenClicked();
    }

    /**
     * This order is what onCustomOptionSelected relies on: index 0 is the rate-me entry and index
     * 1 the token entry.
     */
    private static final String[] CUSTOM_OPTIONS = {"Rate me", "Firebase token"};

    private MaDevHelper() {
    }

    public static DevelopmentDialogListener getDevelopmentDialogCustomOptionsListener(final Context context, final CustomOptionsListener listener) {
        return new DevelopmentDialogListener() {
            @Override
            public String[] getCustomOptions() {
                return CUSTOM_OPTIONS;
            }

            @Override
            public void onCustomOptionSelected(int index) {
                // Any index other than 0 or 1 is ignored.
                if (index == 0) {
                    listener.onRateMeClicked();
                } else if (index == 1) {
                    listener.onFirebaseTokenClicked();
                }
            }
        };
    }
}
