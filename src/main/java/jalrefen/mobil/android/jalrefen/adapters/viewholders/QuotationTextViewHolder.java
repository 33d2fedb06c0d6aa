/*
 * Renders a quotation node as the quote text, an optional person line and a background taken from
 * the node's color string. The layout's own background is kept from construction and restored at
 * the start of every bind, so it is used when the node gives no color or one that cannot be
 * parsed.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import tr.com.jalrefen.androidsdk.response.content.HtmlNode;

public class QuotationTextViewHolder extends RecyclerView.ViewHolder {

    private final JalrefenTextView txtQuotation;
    private final LinearLayout quotationBackground;
    private final TextView txtPerson;
    /**
     * Captured in the constructor before any setData changes it, so it can be restored on every
     * bind.
     */
    private final Drawable defaultBackground;

    public QuotationTextViewHolder(View itemView) {
        super(itemView);
        txtQuotation = (JalrefenTextView) itemView.findViewById(R.id.quotation_text_quotation);
        txtPerson    = (TextView) itemView.findViewById(R.id.quotation_text_person);

        quotationBackground = (LinearLayout) itemView.findViewById(R.id.quotation_background);
        defaultBackground = quotationBackground.getBackground();
    }

    /**
     * The node must be non-null; it is read without a check.
     */
    public void setData(HtmlNode node) {

        // No movement method, but the text stays selectable
        txtQuotation.setMovementMethod(null);
        txtQuotation.setTextIsSelectable(true);
        txtQuotation.setText(node.getQuotation());

        // A null or empty person gives an empty text, so a reused row does not keep the previous
        // person.
        if (node.getPerson() != null && node.getPerson().length() > 0) {
            txtPerson.setMovementMethod(null);
            txtPerson.setTextIsSelectable(true);

            txtPerson.setText(node.getPerson());
        } else {
            txtPerson.setText("");
        }

        String quotationBackgroundColorStr = node.getBackgroundColor();
        // Reset before parsing so a reused holder whose previous node had a color does not keep
        // it.
        quotationBackground.setBackground(defaultBackground);

        if (quotationBackgroundColorStr != null) {
            try {
                // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
                // IllegalArgumentException otherwise; for example "#FF0000" gives opaque red.
                int quotationBackgroundColor = Color.parseColor(quotationBackgroundColorStr);
                quotationBackground.setBackground(new ColorDrawable(quotationBackgroundColor));
            }
            catch (Exception e) {
                // An unparsable color leaves the default background
            }
        }
    }
}
