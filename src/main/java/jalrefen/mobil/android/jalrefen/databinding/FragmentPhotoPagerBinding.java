/*
 * Holds typed references to six required views of the photo pager layout: two text views, three
 * image views and a CustomViewPager. inflate builds the fragment_photo_pager tree and passes its
 * root to bind. bind looks each child up by id in a fixed order. It either returns a binding with
 * every field set or throws, naming the first id it could not find.
 */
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
import jalrefen.mobil.android.jalrefen.views.CustomViewPager;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

@SuppressWarnings("ALL")
public final class FragmentPhotoPagerBinding implements ViewBinding {
    /**
     * Root of the tree, kept for getRoot. bind's cast requires the root to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final JalrefenTextView photoPagerBigAdCounter;

    @NonNull
    public final JalrefenTextView photoPagerBigAdSkipper;

    @NonNull
    public final ImageView photoPagerNext;

    @NonNull
    public final CustomViewPager photoPagerPager;

    @NonNull
    public final ImageView photoPagerPrev;

    @NonNull
    public final ImageView photoPagerTransitionImage;

    /**
     * Private; instances come only from bind, after all six lookups succeed.
     */
    private FragmentPhotoPagerBinding(@NonNull RelativeLayout rootView,
            @NonNull JalrefenTextView photoPagerBigAdCounter,
            @NonNull JalrefenTextView photoPagerBigAdSkipper, @NonNull ImageView photoPagerNext,
            @NonNull CustomViewPager photoPagerPager, @NonNull ImageView photoPagerPrev,
            @NonNull ImageView photoPagerTransitionImage) {
        this.rootView = rootView;
        this.photoPagerBigAdCounter = photoPagerBigAdCounter;
        this.photoPagerBigAdSkipper = photoPagerBigAdSkipper;
        this.photoPagerNext = photoPagerNext;
        this.photoPagerPager = photoPagerPager;
        this.photoPagerPrev = photoPagerPrev;
        this.photoPagerTransitionImage = photoPagerTransitionImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root itself comes back for bind. If
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_photo_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoPagerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each null lookup breaks out with id set to its own id. For example, if photo_pager_pager
        // is missing, the counter, skipper and next views were found, prev and the transition
        // image are never looked up, and the message names photo_pager_pager.
        missingId: {
            id = R.id.photo_pager_big_ad_counter;
            JalrefenTextView photoPagerBigAdCounter = ViewBindings.findChildViewById(rootView, id);
            if (photoPagerBigAdCounter == null) {
                break missingId;
            }

            id = R.id.photo_pager_big_ad_skipper;
            JalrefenTextView photoPagerBigAdSkipper = ViewBindings.findChildViewById(rootView, id);
            if (photoPagerBigAdSkipper == null) {
                break missingId;
            }

            id = R.id.photo_pager_next;
            ImageView photoPagerNext = ViewBindings.findChildViewById(rootView, id);
            if (photoPagerNext == null) {
                break missingId;
            }

            id = R.id.photo_pager_pager;
            // CustomViewPager is the declared type, so a view of another class under this id fails
            // with ClassCastException here, not through the missing-view path.
            CustomViewPager photoPagerPager = ViewBindings.findChildViewById(rootView, id);
            if (photoPagerPager == null) {
                break missingId;
            }

            id = R.id.photo_pager_prev;
            ImageView photoPagerPrev = ViewBindings.findChildViewById(rootView, id);
            if (photoPagerPrev == null) {
                break missingId;
            }

            id = R.id.photo_pager_transition_image;
            ImageView photoPagerTransitionImage = ViewBindings.findChildViewById(rootView, id);
            if (photoPagerTransitionImage == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The RelativeLayout cast of the root
            // comes after them.
            return new FragmentPhotoPagerBinding((RelativeLayout) rootView, photoPagerBigAdCounter,
                    photoPagerBigAdSkipper, photoPagerNext, photoPagerPager, photoPagerPrev,
                    photoPagerTransitionImage);
        }
        // getResourceName turns the failed id into its full resource name for the unchecked
        // exception thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
