/*
 * Binds a related video row: a large preview image loaded with Picasso, the title and a duration
 * text. The bound feed is kept in a field so that a tap on the image, handled by openFullScreen,
 * launches the content detail for the most recently bound item.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;

import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsVideoFeed;

/**
 * Related news video için redirect view'in atandığı viewholder
 * <p/>
 */
public class RelatedNewsVideoViewHolder extends RecyclerView.ViewHolder {
    private final JalrefenPageController pageController;
    private final ImageView videoImg;
    private final TextView videoTitleTv, videoTimeTv;
    /**
     * Replaced on every successful setData; it is null until the first one, which openFullScreen
     * checks.
     */
    private RelatedNewsVideoFeed data;

    /**
     * Viewları findview işlemini yapar
     *
     * @param view : Üzerinden find view'in aldığı view
     */
    public RelatedNewsVideoViewHolder(View view, JalrefenPageController pageController) {
        super(view);
        this.pageController = pageController;
        videoImg = view.findViewById(R.id.related_news_video_img);
        videoTitleTv = view.findViewById(R.id.related_news_video_txt);
        videoTimeTv = view.findViewById(R.id.related_news_video_time_txt);
    }

    /**
     * ViewHolder'a gerekli veriyi set edip gösterir
     *
     * @param dataObject : RelatedNewsVideoFeed tipinde data edilebilecek data
     */
    public void setData(Feed dataObject) {
        if (dataObject == null || !(dataObject instanceof RelatedNewsVideoFeed)) return;
        data = (RelatedNewsVideoFeed) dataObject;

        Picasso picasso = HApp.getPicasso();
        // Reads spotNode.largeImage directly, so the feed must carry a spotNode.
        picasso.load(data.spotNode.largeImage).placeholder(R.drawable.placeholder).into(videoImg);

        videoTitleTv.setText(data.title);
        videoTimeTv.setText(data.getDuration());

        // The listener calls back into the holder instead of capturing the feed, so it always uses
        // the field's current value.
        videoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFullScreen();
            }
        });
    }

    /**
     * Videoyu içerik detay sayfasında açar
     */
    private void openFullScreen() {
        if (data == null || pageController == null) return;
        // Starts the detail view at index 0 of the feed's content list, with the back label taken
        // from resources.
        pageController.launchContentDetail(data.getAsContentList(), 0, false, null, HApp.getStrWithID(R.string.back), null, null);
    }
}
