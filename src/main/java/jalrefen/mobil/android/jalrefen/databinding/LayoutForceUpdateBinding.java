package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

/**
 * A view binding class for the layout resource {@code layout_force_update.xml}.
 */
public final class LayoutForceUpdateBinding implements ViewBinding {
    /**
     * Both text fields are non-null, because bind throws before construction if either is missing.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final JalrefenTextView customPopupDescription;

    @NonNull
    public final JalrefenTextView customPopupPositive;

    private LayoutForceUpdateBinding(@NonNull RelativeLayout rootView,
            @NonNull JalrefenTextView customPopupDescription,
            @NonNull JalrefenTextView customPopupPositive) {
        this.rootView = rootView;
        this.customPopupDescription = customPopupDescription;
        this.customPopupPositive = customPopupPositive;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of this view binding from a {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} to be used for inflating the view resource.
     */
    @NonNull
    public static LayoutForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of this view binding from a {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} to be used for inflating the view resource.
     * @param parent   The parent {@link ViewGroup} supplying layout parameters; the new
     *                 {@code View} is added to it only if {@code attachToParent} is true.
     */
    @NonNull
    public static LayoutForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than parent, which bind
        // requires. Parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_force_update, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the vars of the resulting {@code View}.
     */
    @NonNull
    public static LayoutForceUpdateBinding bind(@NonNull View rootView) {
        int id;
        // The description is looked up before the positive button. If both are absent, only the
        // description's ID is reported.
        missingId: {
            id = R.id.custom_popup_description;
            // A view under this ID that is not a JalrefenTextView throws ClassCastException here
            // rather than breaking to the error.
            JalrefenTextView customPopupDescription = ViewBindings.findChildViewById(rootView, id);
            if (customPopupDescription == null) {
                break missingId;
            }

            id = R.id.custom_popup_positive;
            JalrefenTextView customPopupPositive = ViewBindings.findChildViewById(rootView, id);
            if (customPopupPositive == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new LayoutForceUpdateBinding((RelativeLayout) rootView, customPopupDescription,
                    customPopupPositive);
        }
        // Reached only from a break, so id names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
