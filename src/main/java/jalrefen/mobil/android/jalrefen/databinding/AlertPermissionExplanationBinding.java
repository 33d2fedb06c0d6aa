/*
 * Binds the alert_permission_explanation layout to a holder of typed fields: a LinearLayout root
 * with a close image and description, negative and positive text views. The inflate overloads
 * inflate the layout and hand the root to bind. bind takes the root itself as customDialogMain,
 * looks up the four children in order and throws on the first one missing.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class AlertPermissionExplanationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object getRoot returns, since bind assigns the root view here instead of
     * searching for an id.
     */
    @NonNull
    public final LinearLayout customDialogMain;

    @NonNull
    public final ImageView customPopupClose;

    @NonNull
    public final JalrefenTextView customPopupDescription;

    @NonNull
    public final JalrefenTextView customPopupNegative;

    @NonNull
    public final JalrefenTextView customPopupPositive;

    private AlertPermissionExplanationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout customDialogMain, @NonNull ImageView customPopupClose,
            @NonNull JalrefenTextView customPopupDescription,
            @NonNull JalrefenTextView customPopupNegative,
            @NonNull JalrefenTextView customPopupPositive) {
        this.rootView = rootView;
        this.customDialogMain = customDialogMain;
        this.customPopupClose = customPopupClose;
        this.customPopupDescription = customPopupDescription;
        this.customPopupNegative = customPopupNegative;
        this.customPopupPositive = customPopupPositive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertPermissionExplanationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertPermissionExplanationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends only layout parameters. The view is attached below when asked, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.alert_permission_explanation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertPermissionExplanationBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            // No lookup happens here and id is not yet set. Each break comes after an id
            // assignment, so id always holds the failing id when the message is built.
            LinearLayout customDialogMain = (LinearLayout) rootView;

            id = R.id.custom_popup_close;
            // A view with this id whose class is not ImageView fails here with ClassCastException
            // from the generic return, not with the missing-view error.
            ImageView customPopupClose = ViewBindings.findChildViewById(rootView, id);
            if (customPopupClose == null) {
                break missingId;
            }

            id = R.id.custom_popup_description;
            JalrefenTextView customPopupDescription = ViewBindings.findChildViewById(rootView, id);
            if (customPopupDescription == null) {
                break missingId;
            }

            id = R.id.custom_popup_negative;
            JalrefenTextView customPopupNegative = ViewBindings.findChildViewById(rootView, id);
            if (customPopupNegative == null) {
                break missingId;
            }

            id = R.id.custom_popup_positive;
            JalrefenTextView customPopupPositive = ViewBindings.findChildViewById(rootView, id);
            if (customPopupPositive == null) {
                break missingId;
            }

            // The root is passed twice, as the root and as customDialogMain, so both refer to the
            // one LinearLayout.
            return new AlertPermissionExplanationBinding((LinearLayout) rootView, customDialogMain,
                    customPopupClose, customPopupDescription, customPopupNegative,
                    customPopupPositive);
        }
        // Turns the int id into its package:type/entry name, e.g.
        // "<package>:id/custom_popup_negative" when the negative button is the first view absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
