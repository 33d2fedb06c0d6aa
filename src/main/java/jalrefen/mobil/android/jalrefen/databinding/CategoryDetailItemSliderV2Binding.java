/*
 * Binds the category_detail_item_slider_v2 layout to two typed fields: a RelativeLayout root
 * holding a CorePageIndicator and a CoreLoopPager. Both inflate overloads end in bind. bind finds
 * the indicator, then the pager, and throws NullPointerException naming the first one missing.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisator.ui.pageindicator.CorePageIndicator;
import com.prisator.utils.customviews.CoreLoopPager;

import jalrefen.mobil.android.jalrefen.R;

public final class CategoryDetailItemSliderV2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CorePageIndicator categoryItemSliderIndicator;

    @NonNull
    public final CoreLoopPager categoryItemSliderPager;

    private CategoryDetailItemSliderV2Binding(@NonNull RelativeLayout rootView,
            @NonNull CorePageIndicator categoryItemSliderIndicator,
            @NonNull CoreLoopPager categoryItemSliderPager) {
        this.rootView = rootView;
        this.categoryItemSliderIndicator = categoryItemSliderIndicator;
        this.categoryItemSliderPager = categoryItemSliderPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryDetailItemSliderV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryDetailItemSliderV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters. The view is added below when asked, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.category_detail_item_slider_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryDetailItemSliderV2Binding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // The indicator is checked before the pager, so if both are absent the message names
        // category_item_slider_indicator.
        missingId: {
            id = R.id.category_item_slider_indicator;
            CorePageIndicator categoryItemSliderIndicator = ViewBindings.findChildViewById(rootView, id);
            if (categoryItemSliderIndicator == null) {
                break missingId;
            }

            id = R.id.category_item_slider_pager;
            // A view with this id that is not a CoreLoopPager fails here with ClassCastException
            // from the generic return, rather than with the missing-view message.
            CoreLoopPager categoryItemSliderPager = ViewBindings.findChildViewById(rootView, id);
            if (categoryItemSliderPager == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if it is not a RelativeLayout.
            return new CategoryDetailItemSliderV2Binding((RelativeLayout) rootView,
                    categoryItemSliderIndicator, categoryItemSliderPager);
        }
        // getResourceName gives a package:type/entry string, so the message ends in something like
        // "<package>:id/category_item_slider_pager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
