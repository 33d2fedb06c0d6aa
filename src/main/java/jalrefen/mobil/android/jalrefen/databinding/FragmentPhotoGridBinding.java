/*
 * Binds a layout whose root is itself the only bound view. The fragment_photo_grid root is a
 * RecyclerView, and bind uses that one view both as the root and as photoGridRecycler, with no
 * child lookups.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jalrefen.mobil.android.jalrefen.R;

@SuppressWarnings("ALL")
public final class FragmentPhotoGridBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Refers to the same object as rootView, since bind passes the one cast view for both.
     */
    @NonNull
    public final RecyclerView photoGridRecycler;

    private FragmentPhotoGridBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView photoGridRecycler) {
        this.rootView = rootView;
        this.photoGridRecycler = photoGridRecycler;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhotoGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_photo_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoGridBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so this explicit check gives a null
        // root a NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here; no id is checked.
        RecyclerView photoGridRecycler = (RecyclerView) rootView;

        return new FragmentPhotoGridBinding((RecyclerView) rootView, photoGridRecycler);
    }
}
