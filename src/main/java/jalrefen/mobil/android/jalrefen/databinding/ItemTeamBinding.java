package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

/**
 * A view binding class for the layout resource {@code item_team.xml}.
 */
public final class ItemTeamBinding implements ViewBinding {
    /**
     * All three child fields are non-null, because bind throws before construction if any is
     * missing.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemTeamCheckmark;

    @NonNull
    public final ImageView itemTeamLogo;

    @NonNull
    public final JalrefenTextView itemTeamName;

    private ItemTeamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemTeamCheckmark,
            @NonNull ImageView itemTeamLogo, @NonNull JalrefenTextView itemTeamName) {
        this.rootView = rootView;
        this.itemTeamCheckmark = itemTeamCheckmark;
        this.itemTeamLogo = itemTeamLogo;
        this.itemTeamName = itemTeamName;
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
    public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than parent, which bind
        // requires. Parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_team, parent, false);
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
    public static ItemTeamBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: checkmark, logo, then name. If several are missing, only the
        // first is reported.
        missingId: {
            id = R.id.item_team_checkmark;
            // The result is cast to the declared type, so a view of another class under this ID
            // throws ClassCastException.
            ImageView itemTeamCheckmark = ViewBindings.findChildViewById(rootView, id);
            if (itemTeamCheckmark == null) {
                break missingId;
            }

            id = R.id.item_team_logo;
            ImageView itemTeamLogo = ViewBindings.findChildViewById(rootView, id);
            if (itemTeamLogo == null) {
                break missingId;
            }

            id = R.id.item_team_name;
            // JalrefenTextView is the app's own view class, so the layout must declare exactly
            // this type for the cast to succeed.
            JalrefenTextView itemTeamName = ViewBindings.findChildViewById(rootView, id);
            if (itemTeamName == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new ItemTeamBinding((RelativeLayout) rootView, itemTeamCheckmark, itemTeamLogo,
                    itemTeamName);
        }
        // id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
