/*
 * A TextView that turns off font padding and, from the CoreTextContent XML attributes, applies a
 * typeface and optional in-view scrolling when it is built. Its setters take resource ids for text
 * size, colour, padding and drawable padding, and its getters report where it sits on screen. In
 * the layout editor's edit mode only the font-padding change is made, because construction and
 * setCoreTypeface both skip the typeface work there.
 */
package com.prisator.utils.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisator.CoreApp;
import com.prisator.R;
import com.prisator.utils.helpers.TypefaceHelpers;

public class CoreTextView extends TextView {

    private boolean mTagDialogEnabled = false;
    private boolean isScrollable = false;

    public CoreTextView(Context context) {
        super(context);
        init(null);
    }

    public CoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CoreTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Font padding is switched off before the edit-mode check, so the preview and the running app
     * agree on it. Attrs is null only from the one-argument constructor, and then scrolling stays
     * off.
     */
    public void init(AttributeSet attrs) {
        this.setIncludeFontPadding(false);
        if (isInEditMode()) {
            return;
        }

        if (attrs != null) {
            final TypedArray typedArrayAttr = getContext().obtainStyledAttributes(attrs, R.styleable.CoreTextContent);
            isScrollable = typedArrayAttr.getBoolean(R.styleable.CoreTextContent_scrollable, false);
            TypefaceHelpers.setTypeface(this, typedArrayAttr.getString(R.styleable.CoreTextContent_coreTypeface));
            // The TypedArray is recycled once both attributes are read, so it must not be read
            // after this line.
            typedArrayAttr.recycle();
        }
        if (isScrollable) {
            this.setMovementMethod(new ScrollingMovementMethod());
        }
        setTextByTag();
    }

    public void setCoreTypeface(String FontName) {
        if (!isInEditMode()) {
            TypefaceHelpers.setTypeface(this, FontName);
        }
    }

    public void setMaxLength(int maxlength) {
        // Replaces every filter already set with this single length filter.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxlength)});
    }

    public void setCoreTextSize(int resource_id) {
        // The value from CoreApp.getDimenWithID is used as raw pixels, so it is not scaled again
        // for density.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, CoreApp.getDimenWithID(resource_id));
    }

    public void setCoreTextColor(int color) {
        // The argument is a colour resource id, not a colour value, and it is resolved through the
        // resources.
        setTextColor(getResources().getColor(color));
    }

    /**
     * Each argument is a dimension resource id; a value of zero or less means no padding on that side.
     */
    public void setCorePadding(int pL, int pT, int pR, int pB) {
        setPadding(pL > 0 ? CoreApp.getDimenWithID(pL) : 0, pT > 0 ? CoreApp.getDimenWithID(pT) : 0, pR > 0 ? CoreApp.getDimenWithID(pR) : 0, pB > 0 ? CoreApp.getDimenWithID(pB) : 0);
    }


    /**
     * Only applied when the layout params are LinearLayout params.
     */
    public void setCoreWeight(float weight) {
        if (getLayoutParams() != null && getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
            layoutParams.weight = weight;
        }
    }

    public void setCoreCompoundDrawablePadding(int resource_id) {
        setCompoundDrawablePadding(CoreApp.getDimenWithID(resource_id));
    }

    private void setTextByTag() {
    }

    public int getXPosition() {
        final int[] location = new int[2];

        // Coordinates are relative to the screen, not to the parent view.
        this.getLocationOnScreen(location);

        return location[0];
    }

    public int getYPosition() {

        final int[] location = new int[2];

        this.getLocationOnScreen(location);

        return location[1];

    }

    public int getXCenter() {

        final int[] location = new int[2];

        this.getLocationOnScreen(location);

        // Left edge plus half the width, using integer division: at x 100 with width 51 this gives
        // 100 + 25 = 125.
        return (location[0] + (this.getWidth() / 2));

    }


    public void setCoreTextTag(String tag) {
        // A null or empty tag is ignored, which leaves any earlier tag in place.
        if (!TextUtils.isEmpty(tag)) {
            setTag(tag);
            setTextByTag();
        }
    }

}
