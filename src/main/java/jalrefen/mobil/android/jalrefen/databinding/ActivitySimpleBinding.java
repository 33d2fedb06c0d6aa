/*
 * Binds the activity_simple layout to a typed holder: a RelativeLayout root holding one
 * AbsoluteLayout container. Both inflate overloads end in bind, and a view that is already
 * inflated can go to bind directly. bind looks up the child, then either builds the holder or
 * throws NullPointerException naming the missing id.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;

public final class ActivitySimpleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AbsoluteLayout activitySimpleFragmentContainer;

    private ActivitySimpleBinding(@NonNull RelativeLayout rootView,
            @NonNull AbsoluteLayout activitySimpleFragmentContainer) {
        this.rootView = rootView;
        this.activitySimpleFragmentContainer = activitySimpleFragmentContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so layout parameters can come from it.
        // Attaching is done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySimpleBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.activity_simple_fragment_container;
            AbsoluteLayout activitySimpleFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (activitySimpleFragmentContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ActivitySimpleBinding((RelativeLayout) rootView, activitySimpleFragmentContainer);
        }
        // getResourceName gives a package:type/entry name, so the message reads "Missing required
        // view with ID: <package>:id/activity_simple_fragment_container" rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
