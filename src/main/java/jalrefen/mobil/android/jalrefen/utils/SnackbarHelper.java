/*
 * Shows a long-duration Snackbar on the given view, styled by type. Its text is one ellipsized
 * line in a custom font asset. Success and failure set their own background, text color and
 * leading icon, and info shows white text on blue with no icon. An empty message or a null type
 * returns before anything is built. Any exception thrown while building, styling or showing is
 * logged through L.ex and swallowed, so callers never see it.
 */
package jalrefen.mobil.android.jalrefen.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prisator.utils.L;
import com.prisator.utils.helpers.TypefaceHelpers;
import com.google.android.material.snackbar.Snackbar;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;

public class SnackbarHelper {

    private static final String STR_HELVETICA = "fonts/helveticaneue.otf";
    private static final String STR_HELVETICA_BOLD = "fonts/helveticaneue_bold.otf";

    public static void showSnackBar(String message, SnackBarType type, View viewParent) {
        if(TextUtils.isEmpty(message) || type == null) {
            return;
        }

        try {
            final Snackbar mySnackbar = Snackbar.make(viewParent, message, Snackbar.LENGTH_LONG);
            View snackbarView = mySnackbar.getView();
            // Looks up the message TextView that the Material Snackbar layout exposes under this
            // id.
            TextView textView = snackbarView.findViewById(R.id.snackbar_text);
            textView.setTypeface(TypefaceHelpers.get(STR_HELVETICA));
            textView.setSingleLine();
            // Long messages are cut with an ellipsis at the end instead of wrapping.
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // show() sits inside each case, so an enum value with no case here would build a
            // Snackbar but never display it.
            switch (type) {
                case SNACK_SUCCESS:
                    snackbarView.setBackgroundColor(HApp.getH().getResources().getColor(R.color.successTextBg));
                    textView.setTextColor(HApp.getH().getResources().getColor(R.color.success));
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_successfull_comment, 0, 0, 0);
                    // The padding sets the gap between the icon set above and the message text.
                    textView.setCompoundDrawablePadding(HApp.getDimenWithID(R.dimen.snackbar_drawable_padding));
                    mySnackbar.show();
                    break;
                case SNACK_FAILURE:
                    snackbarView.setBackgroundColor(HApp.getH().getResources().getColor(R.color.failureTextBg));
                    textView.setTextColor(HApp.getH().getResources().getColor(R.color.failureText));
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_failure_comment, 0, 0, 0);
                    textView.setCompoundDrawablePadding(HApp.getDimenWithID(R.dimen.snackbar_drawable_padding));
                    mySnackbar.show();
                    break;
                case SNACK_INFO:
                    textView.setTextColor(Color.WHITE);
                    snackbarView.setBackgroundColor(HApp.getH().getResources().getColor(R.color.blue_50a8fd));
                    mySnackbar.setActionTextColor(HApp.getH().getResources().getColor(R.color.gray_cccccc));
                    mySnackbar.show();
                    break;
            }
        }catch (Exception e){
            L.ex(e);
        }
    }

    public enum SnackBarType {
        SNACK_SUCCESS,
        SNACK_FAILURE,
        SNACK_INFO
    }
}
