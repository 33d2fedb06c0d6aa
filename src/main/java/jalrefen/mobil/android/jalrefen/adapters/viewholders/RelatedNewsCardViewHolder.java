/*
 * Binds a related-news card: an image, a title, an optional play icon and a click that opens the
 * item. setData picks the image source by item kind: a gallery's headline image through Picasso,
 * otherwise the photo's prefix and suffix through ImageLoader. It then chooses the type icon and
 * sets a click listener on the card root that routes to the page controller.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsCardFeed;

/**
 * Related news card için redirect view'in atandığı viewholder
 * <p/>
 */
public class RelatedNewsCardViewHolder extends RecyclerView.ViewHolder {
    private final JalrefenPageController pageController;
    private final View rootV;
    private final ImageView newsImg, typeImg;
    private final TextView titleTv;

    /**
     * Viewları findview işlemini yapar
     *
     * @param view : Üzerinden find view'in aldığı view
     */
    public RelatedNewsCardViewHolder(View view, JalrefenPageController pageController) {
        super(view);
        this.pageController = pageController;

        rootV = view.findViewById(R.id.related_news_card_root);
        newsImg = view.findViewById(R.id.related_news_card_img);
        typeImg = view.findViewById(R.id.related_news_card_type_img);
        titleTv = view.findViewById(R.id.related_news_card_header);
    }

    /**
     * ViewHolder'a gerekli veriyi set edip gösterir
     *
     * @param dataObject : RelatedNewsCardFeed tipinde data edilebilecek data
     */
    public void setData(Feed dataObject) {
        if (dataObject == null || !(dataObject instanceof RelatedNewsCardFeed)) return;
        final RelatedNewsCardFeed data = (RelatedNewsCardFeed) dataObject;
        Picasso picasso = HApp.getPicasso();

        // A gallery uses galleryHeadline only when it is non-empty; a gallery without one falls to
        // the else branch and is treated like a normal item with a photo.
        if (data.isGalllery() && !TextUtils.isEmpty(data.galleryHeadline)) { // gallery
            picasso.load(data.galleryHeadline).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(newsImg);
        } else { // normal + video
            // Without a photo, nothing is loaded and newsImg shows the placeholder.
            if (data.photo != null)
                ImageLoader.imageLoader(newsImg, data.photo.getPrefix(), data.photo.getSuffix(), true, true);
            else {
                // Cancelling first stops a Picasso request still pending for this recycled
                // ImageView from later overwriting the placeholder.
                picasso.cancelRequest(newsImg);
                newsImg.setImageResource(R.drawable.placeholder);
            }
        }

        titleTv.setText(data.title);

        // Galleries hide the type icon; for other items the play icon is shown only when the
        // content has spotVideo.
        if (data.isGalllery()) {
            typeImg.setImageResource(R.drawable.ic_item_camera);
            typeImg.setVisibility(View.GONE);
        } else {
            // getAsContent is used here only to read spotVideo for non-gallery items.
            final Content content = data.getAsContent();
            if (content.spotVideo) {
                typeImg.setImageResource(R.drawable.ic_item_play);
                typeImg.setVisibility(View.VISIBLE);
            } else {
                typeImg.setVisibility(View.GONE);
            }
        }

        rootV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageController == null) return;
                // EXTERNAL items open through openExternal with the card title; every other type,
                // galleries included, opens the content detail at index 0 of the list from
                // getAsContentList, with the back label from resources.
                if (data.contentType == ContentType.PHOTO_GALLERY) {
                    pageController.launchContentDetail(data.getAsContentList(), 0, false, null, HApp.getStrWithID(R.string.back), null, null);
                } else if (data.contentType == ContentType.EXTERNAL) {
                    pageController.openExternal(data.title);
                } else {
                    pageController.launchContentDetail(data.getAsContentList(), 0, false, null, HApp.getStrWithID(R.string.back), null, null);
                }
            }
        });
    }
}
