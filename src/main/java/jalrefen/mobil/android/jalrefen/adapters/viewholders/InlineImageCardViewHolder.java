/*
 * Binds an inline card showing text, an optional person line taken from the node title and an
 * optional image. When the node has an image, tapping it opens a full-screen photo pager on the
 * page controller's main activity. The pager data carries the data layer and the share title and
 * URL given to setData.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisator.utils.L;

import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.FullScreenPhotoPagerActivity;
import jalrefen.mobil.android.jalrefen.datatransferobjects.FullScreenPhotoPagerFragmentData;
import jalrefen.mobil.android.jalrefen.fragments.helpers.JalrefenFragmentController;
import jalrefen.mobil.android.jalrefen.fragments.helpers.JalrefenFragmentEnum;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.HtmlNode;

public class InlineImageCardViewHolder extends RecyclerView.ViewHolder{

    TextView  inlineText;
    TextView  inlinePerson;
    ImageView inlineImage;

    /**
     * Set by setData rather than the constructor, so it stays null until the first bind.
     */
    JalrefenPageController pageController;

    public InlineImageCardViewHolder(View view) {
        super(view);
        this.inlineText = (TextView)  view.findViewById(R.id.inline_text);
        this.inlinePerson = (TextView)  view.findViewById(R.id.inline_person);
        this.inlineImage = (ImageView)  view.findViewById(R.id.inline_image);
    }

    /**
     * htmlNode must not be null, because its text is read before any check.
     */
    public void setData(final DataLayer dataLayer,
                        final HtmlNode htmlNode,
                        final JalrefenPageController pageController,
                        final String shareTitle,
                        final String shareUrl) {

        this.pageController = pageController;

        inlineText.setText(htmlNode.getText());

        // A null or empty title hides the person line. A non-empty title shows it.
        if(htmlNode.getTitle() != null && htmlNode.getTitle().length() > 0) {
            inlinePerson.setText(htmlNode.getTitle());
            inlinePerson.setVisibility(View.VISIBLE);
        } else {
            inlinePerson.setVisibility(View.GONE);
        }

        // Without an image the view is hidden; a click listener from an earlier bind may remain on
        // it, but the view is gone.
        if(htmlNode.getImage() != null) {
            inlineImage.setVisibility(View.VISIBLE);
            ImageLoader.imageLoader(inlineImage, htmlNode.getImage().getPrefix(), htmlNode.getImage().getSuffix());

            inlineImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps do nothing when the bind had no page controller.
                    if (pageController != null) {
                        try {
                            // The pager gets one string made of the prefix, the literal 0x0 and
                            // the suffix, while the thumbnail above passes prefix and suffix to
                            // ImageLoader separately.
                            FullScreenPhotoPagerFragmentData fullScreenPhotoPagerData = new FullScreenPhotoPagerFragmentData(dataLayer,
                                    htmlNode.getImage().getPrefix() + "0x0" + htmlNode.getImage().getSuffix(),
                                    0, null);
                            fullScreenPhotoPagerData.isSwipeToCloseEnabled = true;
                            fullScreenPhotoPagerData.isTopAreaEnabled = true;
                            fullScreenPhotoPagerData.shareTitle = shareTitle;
                            fullScreenPhotoPagerData.shareUrl = shareUrl;
                            JalrefenFragmentController.replaceOnActivity(pageController.getMainActivity(), JalrefenFragmentEnum.FULL_SCREEN_IMAGE_PAGER,
                                    FullScreenPhotoPagerActivity.class, fullScreenPhotoPagerData);
                        } catch (Exception e) {
                            // A failure to open the pager is logged, and the tap has no other
                            // effect.
                            L.ex(e);
                        }
                    }
                }
            });
        } else {
            inlineImage.setVisibility(View.GONE);
        }

    }
}
