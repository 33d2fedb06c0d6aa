/*
 * Shows one inline image of a content detail page and handles taps on it. setData loads the
 * picture as an animated GIF or as a still image, depending on the source. It also sets a click
 * listener: if the node has its own link, that link opens externally through the page controller;
 * otherwise a full-screen photo pager opens for the image.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prisator.utils.L;
import com.prisator.utils.customviews.ResizableImageView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.FullScreenPhotoPagerActivity;
import jalrefen.mobil.android.jalrefen.datatransferobjects.FullScreenPhotoPagerFragmentData;
import jalrefen.mobil.android.jalrefen.fragments.helpers.JalrefenFragmentController;
import jalrefen.mobil.android.jalrefen.fragments.helpers.JalrefenFragmentEnum;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.HtmlNode;

public class DetailImageViewHolder extends RecyclerView.ViewHolder {
    private ResizableImageView mDetailImg;
    private JalrefenPageController mPageController;

    public DetailImageViewHolder(View itemView, JalrefenPageController pageController) {
        super(itemView);

        // May be null; taps on the image then do nothing.
        mPageController = pageController;
        mDetailImg = (ResizableImageView) itemView.findViewById(R.id.item_content_image);
    }

    public void setData(final DataLayer dataLayer, final HtmlNode imageNode, final String shareTitle, final String shareUrl) {
        mDetailImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPageController != null) {
                    // A non-empty link on the node takes priority over the full-screen viewer.
                    if (imageNode.getUrl() != null && imageNode.getUrl().length() > 0) {
                        mPageController.openExternal(imageNode.getUrl());
                    } else {
                        if (view == mDetailImg) {
                            try {
                                // The viewer's image address is the source prefix and suffix
                                // joined around the literal "0x0". Any exception while building or
                                // launching the viewer is caught and logged through L.ex, so a tap
                                // does not crash the list.
                                FullScreenPhotoPagerFragmentData fullScreenData = new FullScreenPhotoPagerFragmentData(
                                        dataLayer,
                                        imageNode.getSrc().getPrefix() + "0x0" + imageNode.getSrc().getSuffix(),
                                        0,
                                        null
                                );
                                // Turns on swipe-to-close and the top area, and passes the share
                                // title and URL through to the viewer.
                                fullScreenData.isSwipeToCloseEnabled = true;
                                fullScreenData.isTopAreaEnabled = true;
                                fullScreenData.shareTitle = shareTitle;
                                fullScreenData.shareUrl = shareUrl;
                                JalrefenFragmentController.replaceOnActivity(
                                        mPageController.getMainActivity(),
                                        JalrefenFragmentEnum.FULL_SCREEN_IMAGE_PAGER,
                                        FullScreenPhotoPagerActivity.class,
                                        fullScreenData
                                );
                            }
                            catch (Exception e){
                                L.ex(e);
                            }
                        }
                    }
                }
            }
        });

        // In developer builds with the forced-GIF flag on, every image is replaced by one fixed
        // test GIF, whatever the node holds.
        if (HApp.isDevEnabled() && HConstants.IS_FORCE_GIF_ENABLED) {
            ImageLoader.gifLoader(mDetailImg, "http://images-test.example/i/apptest/75/", "/598420406d77453b284fc9ec.gif", false, true);
        }
        else {
            // Otherwise the source's GIF flag decides which loader is used.
            if (imageNode.getSrc().isGif()) {
                ImageLoader.gifLoader(mDetailImg, imageNode.getSrc().getPrefix(), imageNode.getSrc().getSuffix(), false, true);
            } else {
                ImageLoader.imageLoader(mDetailImg, imageNode.getSrc().getPrefix(), imageNode.getSrc().getSuffix(), false, true, false, null);
            }
        }

    }

}
