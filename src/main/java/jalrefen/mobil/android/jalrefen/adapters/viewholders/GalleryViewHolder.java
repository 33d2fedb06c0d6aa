/*
 * Binds one photo-gallery entry of a content's details into a row of four thumbnails and a title,
 * and makes the whole row open that gallery. setData reads the node at the given position, fills
 * or clears the thumbnails and sets the title. It then installs a click listener that passes a new
 * one-item content list to the shared page controller.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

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

public class GalleryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Supplied by the adapter and used only by the click listener to launch the gallery detail.
     */
    private final JalrefenPageController mPageController;
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private ImageView img4;
    private JalrefenTextView txtTitle;

    public GalleryViewHolder(View itemView, JalrefenPageController pageController) {
        super(itemView);
        img1 = (ImageView) itemView.findViewById(R.id.news_detail_gallery_pic_1);
        img2 = (ImageView) itemView.findViewById(R.id.news_detail_gallery_pic_2);
        img3 = (ImageView) itemView.findViewById(R.id.news_detail_gallery_pic_3);
        img4 = (ImageView) itemView.findViewById(R.id.news_detail_gallery_pic_4);
        txtTitle = (JalrefenTextView) itemView.findViewById(R.id.news_detail_gallery_title);
        mPageController = pageController;
    }

    public void setData(final Content content, final int position) {
        // position indexes content.details. The detail screen is launched at the start of a
        // one-item list.
        final HtmlNode node = content.details.get(position);
        // A null node leaves the images, the title and the click listener as the previous bind of
        // this recycled holder set them.
        if (node != null) {
            // Thumbnails are set only when at least four photos exist. With three or fewer, the
            // four image views are cleared in this bind.
            if (node.getPhotos() != null && node.getPhotos().size() > 3) {
                // Only photos 0 to 3 are shown; any further photos in the node are not used here.
                ImageLoader.imageLoader(img1, node.getPhotos().get(0).getPrefix(), node.getPhotos().get(0).getSuffix());
                ImageLoader.imageLoader(img2, node.getPhotos().get(1).getPrefix(), node.getPhotos().get(1).getSuffix());
                ImageLoader.imageLoader(img3, node.getPhotos().get(2).getPrefix(), node.getPhotos().get(2).getSuffix());
                ImageLoader.imageLoader(img4, node.getPhotos().get(3).getPrefix(), node.getPhotos().get(3).getSuffix());
            } else {
                img1.setImageDrawable(null);
                img2.setImageDrawable(null);
                img3.setImageDrawable(null);
                img4.setImageDrawable(null);
            }
            txtTitle.setText(node.getTitle());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any exception while building or launching the detail is swallowed, so a
                    // failed tap does nothing.
                    try {
                        // This new Content shadows the bound one and carries only the node URL and
                        // the gallery type, so the detail screen receives those two values rather
                        // than the bound content.
                        Content content = new Content();
                        content.detailURL = node.getUrl();
                        content.type = ContentType.PHOTO_GALLERY;

                        ArrayList<Content> contents = new ArrayList<>();
                        contents.add(content);
                        // The list holds one item and index 0 points at it; the back label comes
                        // from the app's string resources.
                        mPageController.launchContentDetail(contents, 0, false, null, HApp.getStrWithID(R.string.back), null, null);
                    } catch (Exception ignored) {
                    }
                }
            });
        }
    }
}
