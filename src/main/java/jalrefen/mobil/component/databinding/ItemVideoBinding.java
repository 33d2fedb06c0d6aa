/*
 * Wraps the item_video layout: a ConstraintLayout root holding a FrameLayout, an inner
 * ConstraintLayout and an ImageView. Both inflate overloads end in bind, which finds the three
 * children by ID and passes them, with the root, to the private constructor, so every public field
 * is set once and never changes. The root is exposed twice, through getRoot and through
 * contentCardViewRoot. The IDs and field set match the item_vertical_video binding, so code that
 * uses one can address the same views in the other.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.component.R;

public final class ItemVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentCardDailymotion;

    /**
     * Holds the same ConstraintLayout as rootView, taken by casting the root instead of searching
     * the children.
     */
    @NonNull
    public final ConstraintLayout contentCardViewRoot;

    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final ImageView videoVolumeButton;

    private ItemVideoBinding(@NonNull ConstraintLayout rootView,
                             @NonNull FrameLayout contentCardDailymotion,
                             @NonNull ConstraintLayout contentCardViewRoot,
                             @NonNull ConstraintLayout parentLayout, @NonNull ImageView videoVolumeButton) {
        this.rootView = rootView;
        this.contentCardDailymotion = contentCardDailymotion;
        this.contentCardViewRoot = contentCardViewRoot;
        this.parentLayout = parentLayout;
        this.videoVolumeButton = videoVolumeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the item's own root for bind; the
        // parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.item_video, parent, false);
        // When this is true, parent must not be null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labeled block to the exception below. Because id is set
        // before each lookup, it names the first missing child, checked in the order
        // content_card_dailymotion, parentLayout, video_volume_button.
        missingId:
        {
            id = R.id.content_card_dailymotion;
            FrameLayout contentCardDailymotion = ViewBindings.findChildViewById(rootView, id);
            if (contentCardDailymotion == null) {
                break missingId;
            }

            // The cast comes after the first lookup, so a root of the wrong class raises
            // ClassCastException only if content_card_dailymotion was found.
            ConstraintLayout contentCardViewRoot = (ConstraintLayout) rootView;

            id = R.id.parentLayout;
            ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.id.video_volume_button;
            ImageView videoVolumeButton = ViewBindings.findChildViewById(rootView, id);
            if (videoVolumeButton == null) {
                break missingId;
            }

            return new ItemVideoBinding((ConstraintLayout) rootView, contentCardDailymotion,
                    contentCardViewRoot, parentLayout, videoVolumeButton);
        }
        // Resolves the failing ID to a package:id/entry name for the message; for example, a
        // missing volume button gives a name ending in id/video_volume_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
