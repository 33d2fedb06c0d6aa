/*
 * A text view that loads one of fourteen bundled font assets, chosen by an integer code. The code
 * comes from the first attribute of the hurriyettextview styleable in XML, or defaults to
 * Helvetica Neue Light. setFontType turns the code into an asset path and applies it, through
 * TypefaceHelpers at runtime or directly from assets in the layout editor.
 */
package jalrefen.mobil.android.jalrefen.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.prisator.utils.helpers.TypefaceHelpers;

import jalrefen.mobil.android.jalrefen.R;

public class JalrefenTextView extends AppCompatTextView {

    /**
     * Font codes accepted by setFontType. They are also the integer values expected from the
     * styleable attribute in XML.
     */
    public static final int HELVETICANEUE = 0;
    public static final int HELVETICANEUE_BOLD = 1;
    public static final int HELVETICANEUE_BOLD_ITALIC = 2;
    public static final int HELVETICANEUE_CONDENSED_BLACK = 3;
    public static final int HELVETICANEUE_ITALIC = 4;
    public static final int HELVETICANEUE_LIGHT = 5;
    public static final int HELVETICANEUE_LIGHT_ITALIC = 6;
    public static final int HELVETICANEUE_MEDIUM = 7;
    public static final int MUSEO_300 = 8;
    public static final int MUSEO_300_ITALIC = 9;
    public static final int MUSEO_500 = 10;
    public static final int MUSEO_500_ITALIC = 11;
    public static final int MUSEO_700 = 12;
    public static final int MUSEO_700_ITALIC = 13;

    public JalrefenTextView(Context context) {
        super(context);
        init(context, null);
    }

    public JalrefenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public JalrefenTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Public, so it can be called again later. With attrs present but the attribute unset, the
     * font also falls back to HELVETICANEUE_LIGHT.
     */
    public void init(Context context, AttributeSet attrs) {

        if (attrs != null) {

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.hurriyettextview);

            if (a != null) {
                try {

                    // Index 0 is the first attribute of the styleable. The finally block recycles
                    // the TypedArray even if applying the font throws.
                    setFontType(a.getInt(0, HELVETICANEUE_LIGHT));

                } finally {
                    a.recycle();
                }
            }

        } else {

            setFontType(HELVETICANEUE_LIGHT);
        }

    }

    public void setFontType(int fontType) {

        // This default covers HELVETICANEUE_LIGHT, which has no case of its own, and any unknown
        // code. Example: a code of 14 or -1 matches no case and keeps helveticaneue_light.otf.
        String fontFace = "fonts/helveticaneue_light.otf";

        switch (fontType) {

            case HELVETICANEUE:

                fontFace = "fonts/helveticaneue.otf";

                break;

            case HELVETICANEUE_BOLD:

                fontFace = "fonts/helveticaneue_bold.otf";

                break;

            case HELVETICANEUE_BOLD_ITALIC:

                fontFace = "fonts/helveticaneue_bold_italic.otf";

                break;

            case HELVETICANEUE_CONDENSED_BLACK:

                fontFace = "fonts/helveticaneue_condensed_black.otf";

                break;

            case HELVETICANEUE_ITALIC:

                fontFace = "fonts/helveticaneue_italic.otf";

                break;

            case HELVETICANEUE_LIGHT_ITALIC:

                fontFace = "fonts/helveticaneue_light_italic.otf";

                break;

            case HELVETICANEUE_MEDIUM:

                fontFace = "fonts/helveticaneue_medium.otf";

                break;

            case MUSEO_300:

                fontFace = "fonts/museo_300.otf";

                break;

            case MUSEO_300_ITALIC:

                fontFace = "fonts/museo_300_italic.otf";

                break;

            case MUSEO_500:

                fontFace = "fonts/museo_500.otf";

                break;

            case MUSEO_500_ITALIC:

                fontFace = "fonts/museo_500_italic.otf";

                break;

            case MUSEO_700:

                fontFace = "fonts/museo_700.otf";

                break;

            case MUSEO_700_ITALIC:

                fontFace = "fonts/museo_700_italic.otf";

                break;
        }

        try {
            // In the layout editor the typeface is built straight from the asset file. At runtime
            // the choice is delegated to TypefaceHelpers.
            if (isInEditMode())
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontFace), Typeface.NORMAL);
            else
                TypefaceHelpers.setTypeface(this, fontFace);

        } catch (Exception e) {

            // Any failure, such as a missing asset, is only printed, and the view keeps its
            // previous typeface.
            e.printStackTrace();
        }
    }
}
