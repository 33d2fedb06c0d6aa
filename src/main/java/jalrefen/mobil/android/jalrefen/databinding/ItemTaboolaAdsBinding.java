package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taboola.android.TaboolaWidget;

import jalrefen.mobil.android.jalrefen.R;

/**
 * A view binding class for the layout resource {@code item_taboola_ads.xml}.
 */
public final class ItemTaboolaAdsBinding implements ViewBinding {
    /**
     * The root and taboolaView are the same TaboolaWidget, and there are no child IDs to look up.
     */
    @NonNull
    private final TaboolaWidget rootView;

    @NonNull
    public final TaboolaWidget taboolaView;

    private ItemTaboolaAdsBinding(@NonNull TaboolaWidget rootView,
            @NonNull TaboolaWidget taboolaView) {
        this.rootView = rootView;
        this.taboolaView = taboolaView;
    }

    @Override
    @NonNull
    public TaboolaWidget getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of this view binding from a {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} to be used for inflating the view resource.
     */
    @NonNull
    public static ItemTaboolaAdsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemTaboolaAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated widget itself, which bind casts.
        // It does not return parent.
        View root = inflater.inflate(R.layout.item_taboola_ads, parent, false);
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
    public static ItemTaboolaAdsBinding bind(@NonNull View rootView) {
        // Nothing else here dereferences the root before the cast, so a null root fails with this
        // explicit message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a TaboolaWidget.
        TaboolaWidget taboolaView = (TaboolaWidget) rootView;

        return new ItemTaboolaAdsBinding((TaboolaWidget) rootView, taboolaView);
    }
}
