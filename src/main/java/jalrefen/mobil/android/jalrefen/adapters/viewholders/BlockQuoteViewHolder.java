/*
 * Renders one quote-style node from parsed article HTML in one of three layouts chosen by the
 * node's type: a plain blockquote with HTML text only, a block with image, title and description,
 * or the same block without an image. The image and no-image variants become clickable only when
 * the node carries a non-empty URL. A click builds a minimal Content holding just that URL and a
 * type derived from the node's news type, then asks the page controller to open the detail screen.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.response.content.HtmlNode;

public class BlockQuoteViewHolder extends RecyclerView.ViewHolder {

    private ImageView imgQuote;
    private JalrefenTextView txtQuoteTitle, txtQuoteDescription;
    private final JalrefenPageController mPageController;

    public BlockQuoteViewHolder(View itemView, JalrefenPageController jalrefenPageController) {
        super(itemView);
        imgQuote = (ImageView) itemView.findViewById(R.id.img_quote);
        txtQuoteTitle = (JalrefenTextView) itemView.findViewById(R.id.txt_quote_title);
        txtQuoteDescription = (JalrefenTextView) itemView.findViewById(R.id.txt_quote_description);
        this.mPageController = jalrefenPageController;
    }


    public void setData(final HtmlNode node, int position) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks need a non-empty news type; only "Gallery" and "Article" lead anywhere,
                // and any other value makes the click do nothing.
                if (node != null && node.getNewsType() != null && node.getNewsType().length() > 0) {
                    ArrayList<Content> contentsList = new ArrayList<Content>();
                    Content content = new Content();
                    content.detailURL = node.getUrl();

                    // A gallery opens with no shared view, while an article passes imgQuote as the
                    // view for the transition.
                    if (node.getNewsType().equals("Gallery")) {
                        content.type = ContentType.PHOTO_GALLERY;

                        ArrayList<Content> contentList = new ArrayList<Content>();
                        contentList.add(content);
                        mPageController.launchContentDetail(contentList, 0, false, null, HApp.getStrWithID(R.string.back), null, null);
                    } else if (node.getNewsType().equals("Article")) {
                        content.type = ContentType.NEWS;
                        contentsList.add(content);
                        mPageController.launchContentDetail(contentsList, 0, false, imgQuote, HApp.getStrWithID(R.string.back), null, null);
                    }
                }
            }
        };
        // Clearing the listener first matters because holders are recycled: a node without a URL
        // would otherwise keep the previous row's click.
        itemView.setOnClickListener(null);
        // getType() is called without a null check, so a non-null node must have a type; a null
        // node or an unmatched type changes no visibility or text here.
        if (node != null && node.getType().equals("blockquote")) {
            imgQuote.setVisibility(View.GONE);
            txtQuoteTitle.setVisibility(View.GONE);
            txtQuoteDescription.setVisibility(View.VISIBLE);
            // Html.fromHtml turns the node's markup into styled text instead of showing raw tags.
            txtQuoteDescription.setText(Html.fromHtml(node.getText()));
        } else if (node != null && (node.getType().equals("SingleBlockquoteWithDescription") || node.getType().equals("SingleSquareGallery"))) {
            imgQuote.setVisibility(View.VISIBLE);
            txtQuoteTitle.setVisibility(View.VISIBLE);
            txtQuoteDescription.setVisibility(View.VISIBLE);
            // These types are expected to have an image, since its prefix and suffix are read
            // without a null check.
            ImageLoader.imageLoader(imgQuote, node.getImage().getPrefix(), node.getImage().getSuffix());
            txtQuoteTitle.setText(node.getTitle());
            txtQuoteDescription.setText(node.getDescription());
            if(node.getUrl() != null && node.getUrl().length() > 0) {
                itemView.setOnClickListener(listener);
            }

        } else if (node != null && node.getType().equals("SingleBlockquoteWithoutImg")) {
            // Same as the image variant, but the image view is hidden and only title and
            // description show.
            imgQuote.setVisibility(View.GONE);
            txtQuoteTitle.setVisibility(View.VISIBLE);
            txtQuoteDescription.setVisibility(View.VISIBLE);
            txtQuoteTitle.setText(node.getTitle());
            txtQuoteDescription.setText(node.getDescription());
            if(node.getUrl() != null && node.getUrl().length() > 0) {
                itemView.setOnClickListener(listener);
            }
        }
    }
}
