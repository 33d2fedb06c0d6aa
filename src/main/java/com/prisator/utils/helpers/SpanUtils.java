/*
 * Draws a coloured, rounded rectangle behind each line of a TextView's text. It does this by
 * attaching a LineBackgroundSpan over the whole string, and the view calls the span's
 * drawBackground once per laid-out line. The first setTitleTextWithSpan derives padding from the
 * view's left padding and uses half of it as the corner radius. The second takes padding and
 * radius explicitly and switches the view to a software layer. Both set a transparent shadow with
 * the padding as radius, apply the line-spacing multiplier and set the spannable text.
 */
package com.prisator.utils.helpers;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.LineBackgroundSpan;
import android.view.View;
import android.widget.TextView;

public class SpanUtils {

    /**
     * Keeps the TextView to read its text size, so the rectangle height follows the font size
     * rather than the line's top and bottom bounds.
     */
    private static class BackgroundColorSpanWithPaddingAndLineSpacing implements LineBackgroundSpan {

        private TextView textView;
        private int paddingSize;
        private float roundedCornerSize;
        private int backgroundColor;
        private RectF rect;

        BackgroundColorSpanWithPaddingAndLineSpacing(TextView textView, int backgroundColor, int paddingSize, float roundedCornerSize) {
            this.textView = textView;
            this.backgroundColor = backgroundColor;
            this.paddingSize = paddingSize;
            this.roundedCornerSize = roundedCornerSize;

            rect = new RectF();
        }

        @Override
        public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lnum) {
            // Width is measured from this line's own characters, so the rectangle hugs the text
            // instead of spanning to right.
            int width = Math.round(paint.measureText(text, start, end));
            // The paint is shared with text drawing, so its colour is saved here and restored
            // after the fill; otherwise the text would be drawn in the background colour.
            int paintColor = paint.getColor();
            // Padding is split unevenly: half on each side, a quarter above and half below the
            // text size. With padding 20, text size 40, left 0, top 100 and width 150, the rect is
            // (-10, 95, 160, 150). The int divisions truncate odd paddings.
            rect.set(left - paddingSize / 2, top - paddingSize / 4, left + width + paddingSize / 2, top + textView.getTextSize() + paddingSize / 2);
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rect, roundedCornerSize, roundedCornerSize, paint);
            paint.setColor(paintColor);
        }
    }

    static public void setTitleTextWithSpan(TextView textView, int textBackgroundColor, String text, float lineSpacing) {
        int padding = textView.getPaddingLeft();
        // padding / 2 is integer division before widening, so a padding of 15 gives a radius of
        // 7.0.
        float cornerRadius = padding / 2;

        SpannableStringBuilder sb = new SpannableStringBuilder(text);

        BackgroundColorSpanWithPaddingAndLineSpacing span = new BackgroundColorSpanWithPaddingAndLineSpacing(textView, textBackgroundColor, padding, cornerRadius);
        sb.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The shadow color is transparent, so only the radius takes effect.
        textView.setShadowLayer(padding, 0, 0, Color.TRANSPARENT);
        // Only the multiplier is set, with 0 extra pixels; values above 1 widen the gaps between
        // the per-line rectangles.
        textView.setLineSpacing(0, lineSpacing);
        textView.setText(sb, TextView.BufferType.SPANNABLE);
    }

    private static class BackgroundColorSpanWithPaddingAndLineSpacing2 implements LineBackgroundSpan {

        private TextView textView;
        private int paddingSize;
        private float roundedCornerSize;
        private int backgroundColor;
        private RectF rect;
        private int halfAPadding;
        private int oneThirdAPadding;

        BackgroundColorSpanWithPaddingAndLineSpacing2(TextView textView, int backgroundColor, int padding, float roundedCornerSize) {
            this.textView = textView;
            this.backgroundColor = backgroundColor;
            this.paddingSize = padding;
            this.roundedCornerSize = roundedCornerSize;

            rect = new RectF();

            // Half the padding becomes the left, right and top margin around the text.
            halfAPadding = paddingSize / 2;
            oneThirdAPadding = (int) (paddingSize * 0.33f);
        }

        @Override
        public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lnum) {
            int width = Math.round(paint.measureText(text, start, end));
            int paintColor = paint.getColor();
            int rectLeft, rectRight;
            int rectTop, rectBottom;

            // With padding 20, left 0, top 100, width 150 and text size 40, this gives left -10,
            // right 160, top 90 and bottom 150. The horizontal margin is even on both sides, and
            // the height is the text size plus the full padding.
            rectRight = left - halfAPadding + width + paddingSize;
            rectLeft = left - halfAPadding;
            rectTop = top - halfAPadding;
            // The float sum is truncated to int, dropping any fractional text size.
            rectBottom = (int) (rectTop + textView.getTextSize() + paddingSize);
            rect.set(rectLeft, rectTop, rectRight, rectBottom);

            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rect, roundedCornerSize, roundedCornerSize, paint);
            paint.setColor(paintColor);
        }
    }

    static public void setTitleTextWithSpan(TextView textView, int textBackgroundColor, String text, float lineSpacing, int padding, float roundedCornerSize) {

        // Line background spans with shadow layers need software rendering
        if (textView.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        SpannableStringBuilder sb = new SpannableStringBuilder(text);

        BackgroundColorSpanWithPaddingAndLineSpacing2 span = new BackgroundColorSpanWithPaddingAndLineSpacing2(textView, textBackgroundColor, padding, roundedCornerSize);
        sb.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same padding value serves as both the rectangle padding and the shadow radius.
        textView.setShadowLayer(padding, 0, 0, Color.TRANSPARENT);
        textView.setLineSpacing(0, lineSpacing);
        textView.setText(sb, TextView.BufferType.SPANNABLE);
    }


}
