/*
 * Binds the author_follow_box layout to typed fields: a LinearLayout root holding an info box with
 * a close image and text, a com.rey.material Switch and a follow text. Layouts are inflated
 * through the two inflate overloads into bind, while views that are already inflated go to bind
 * directly. bind resolves the five children in a fixed order and throws NullPointerException
 * naming the first one absent.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.Switch;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class AuthorFollowBoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout followInfoBox;

    @NonNull
    public final ImageView followInfoBoxClose;

    @NonNull
    public final JalrefenTextView followInfoBoxText;

    /**
     * This is typed as the com.rey.material Switch, not the platform switch. The layout must use
     * that class under follow_switch, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final Switch followSwitch;

    @NonNull
    public final JalrefenTextView followText;

    private AuthorFollowBoxBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout followInfoBox, @NonNull ImageView followInfoBoxClose,
            @NonNull JalrefenTextView followInfoBoxText, @NonNull Switch followSwitch,
            @NonNull JalrefenTextView followText) {
        this.rootView = rootView;
        this.followInfoBox = followInfoBox;
        this.followInfoBoxClose = followInfoBoxClose;
        this.followInfoBoxText = followInfoBoxText;
        this.followSwitch = followSwitch;
        this.followText = followText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthorFollowBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthorFollowBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is done below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.author_follow_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthorFollowBoxBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // Each of the five lookups sets id first, so on a break id names the child just found
        // missing. For example, with follow_switch absent, the first three lookups succeed and the
        // message names follow_switch.
        missingId: {
            id = R.id.follow_info_box;
            RelativeLayout followInfoBox = ViewBindings.findChildViewById(rootView, id);
            if (followInfoBox == null) {
                break missingId;
            }

            id = R.id.follow_info_box_close;
            ImageView followInfoBoxClose = ViewBindings.findChildViewById(rootView, id);
            if (followInfoBoxClose == null) {
                break missingId;
            }

            id = R.id.follow_info_box_text;
            JalrefenTextView followInfoBoxText = ViewBindings.findChildViewById(rootView, id);
            if (followInfoBoxText == null) {
                break missingId;
            }

            id = R.id.follow_switch;
            Switch followSwitch = ViewBindings.findChildViewById(rootView, id);
            if (followSwitch == null) {
                break missingId;
            }

            id = R.id.follow_text;
            JalrefenTextView followText = ViewBindings.findChildViewById(rootView, id);
            if (followText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of author_follow_box is not a
            // LinearLayout.
            return new AuthorFollowBoxBinding((LinearLayout) rootView, followInfoBox,
                    followInfoBoxClose, followInfoBoxText, followSwitch, followText);
        }
        // getResourceName turns the int into a package:type/entry string, such as
        // "<package>:id/follow_text", for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
