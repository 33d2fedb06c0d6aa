/*
 * Wraps the item_related_news_header layout, whose root is itself the only bound view, so getRoot
 * and relatedNewsHeaderTxt return the same JalrefenTextView. Callers either inflate the layout,
 * which then calls bind, or pass an existing view straight to bind.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemRelatedNewsHeaderBinding implements ViewBinding {
    @NonNull
    private final JalrefenTextView rootView;

    @NonNull
    public final JalrefenTextView relatedNewsHeaderTxt;

    private ItemRelatedNewsHeaderBinding(@NonNull JalrefenTextView rootView,
            @NonNull JalrefenTextView relatedNewsHeaderTxt) {
        this.rootView = rootView;
        this.relatedNewsHeaderTxt = relatedNewsHeaderTxt;
    }

    @Override
    @NonNull
    public JalrefenTextView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the view is not attached and no container supplies its layout
     * params.
     */
    @NonNull
    public static ItemRelatedNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRelatedNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it. Attaching is
        // done by hand below, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_related_news_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRelatedNewsHeaderBinding bind(@NonNull View rootView) {
        // The explicit check makes a null root fail here, with the message rootView, instead of at
        // the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens: the root itself must be a JalrefenTextView, or the cast throws
        // ClassCastException.
        JalrefenTextView relatedNewsHeaderTxt = (JalrefenTextView) rootView;

        return new ItemRelatedNewsHeaderBinding((JalrefenTextView) rootView, relatedNewsHeaderTxt);
    }
}
