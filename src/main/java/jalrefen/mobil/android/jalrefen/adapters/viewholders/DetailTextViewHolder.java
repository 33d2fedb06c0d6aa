/*
 * Binds one text node of a detail page to a text view and turns its style list into spans. setData
 * resets the view's selection and link handling and applies the stored news text size. It then
 * either sets the plain text or builds a SpannableStringBuilder. In that builder each in-range
 * "Strong", "Italic" or "A" entry adds a bold typeface, an italic typeface or an external
 * clickable span. The typefaces and page controller come from the constructor and are reused on
 * every bind.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.utils.CustomTypefaceSpan;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import tr.com.jalrefen.androidsdk.response.content.HtmlNode;
import tr.com.jalrefen.androidsdk.response.content.StyleList;

public class DetailTextViewHolder extends RecyclerView.ViewHolder{

    private JalrefenTextView textView;
    private JalrefenPageController mPageController;
    private Typeface mFontBold;
    private Typeface mFontItalic;

    public DetailTextViewHolder(View view, JalrefenPageController controller, Typeface boldFont, Typeface italicFont){
        super(view);
        mPageController = controller;
        mFontBold = boldFont;
        mFontItalic = italicFont;
        textView = (JalrefenTextView) view;
    }

    public void setData(HtmlNode htmlNode){
        // A recycled holder may still carry link handling from an earlier node, so selection is
        // turned back on and the movement method cleared before each bind.
        textView.setMovementMethod(null);
        textView.setTextIsSelectable(true);
        textView.setTextSize(SharedPreferencesHelper.getNewsTextSize());
        if (htmlNode.getStyleList() == null) {
            textView.setText(htmlNode.getText());
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(htmlNode.getText());
            for (StyleList list : htmlNode.getStyleList()) {
                // Entries whose range falls outside the text are skipped. With text length 10 and
                // first occurrence 7, a length of 3 ends at 10 and is styled, while a length of 4
                // ends at 11 and is ignored.
                if (list.getOccurences() != null && list.getOccurences().getFirstOccurence() >= 0 &&
                        list.getOccurences().getFirstOccurence() + list.getOccurences().getLength() <= htmlNode.getText().length()) {
                    if (list.getType() != null) {
                        // Type names are matched exactly and case-sensitively, and any other type
                        // adds no span.
                        if (list.getType().equals("Strong")) {
                            builder.setSpan(new CustomTypefaceSpan("",mFontBold), list.getOccurences().getFirstOccurence(),
                                    list.getOccurences().getFirstOccurence() + list.getOccurences().getLength(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        } else if (list.getType().equals("Italic")) {
                             builder.setSpan(new CustomTypefaceSpan("", mFontItalic), list.getOccurences().getFirstOccurence(),
                             list.getOccurences().getFirstOccurence() + list.getOccurences().getLength(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        } else if (list.getType().equals("A") && list.getUrl() != null && list.getUrl().length() > 0) {
                            // Clickable spans only get taps through LinkMovementMethod, so once
                            // any link is present selection is turned off for the whole view.
                            textView.setTextIsSelectable(false);
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                            builder.setSpan(JalrefenHelper.getExternalClickableSpan(list.getUrl(), mPageController), list.getOccurences().getFirstOccurence(),
                                    list.getOccurences().getFirstOccurence() + list.getOccurences().getLength(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    }
                }
            }
            textView.setText(builder);
        }
    }
}
