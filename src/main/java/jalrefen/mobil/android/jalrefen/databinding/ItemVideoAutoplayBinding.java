package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

/**
 * A view binding class for the layout resource {@code item_video_autoplay.xml}.
 */
public final class ItemVideoAutoplayBinding implements ViewBinding {
    /**
     * Both child fields are non-null, because bind throws before construction when either is
     * missing.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SwitchCompat itemVideoAutoplaySwitch;

    @NonNull
    public final JalrefenTextView itemVideoAutoplayTitle;

    private ItemVideoAutoplayBinding(@NonNull RelativeLayout rootView,
            @NonNull SwitchCompat itemVideoAutoplaySwitch,
            @NonNull JalrefenTextView itemVideoAutoplayTitle) {
        this.rootView = rootView;
        this.itemVideoAutoplaySwitch = itemVideoAutoplaySwitch;
        this.itemVideoAutoplayTitle = itemVideoAutoplayTitle;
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
    public static ItemVideoAutoplayBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemVideoAutoplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than parent, which bind
        // requires. Parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_video_autoplay, parent, false);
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
    public static ItemVideoAutoplayBinding bind(@NonNull View rootView) {
        int id;
        // The switch is looked up before the title. If both are absent, only the switch's ID
        // appears in the error.
        missingId: {
            id = R.id.item_video_autoplay_switch;
            // A view under this ID that is not a SwitchCompat throws ClassCastException rather
            // than reaching the error message.
            SwitchCompat itemVideoAutoplaySwitch = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoAutoplaySwitch == null) {
                break missingId;
            }

            id = R.id.item_video_autoplay_title;
            JalrefenTextView itemVideoAutoplayTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoAutoplayTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new ItemVideoAutoplayBinding((RelativeLayout) rootView, itemVideoAutoplaySwitch,
                    itemVideoAutoplayTitle);
        }
        // The resource name is built from id, which at this point is the ID that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
