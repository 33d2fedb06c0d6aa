/*
 * Shows one image from a RedirectFeed and, on tap, passes the feed's redirect URL to
 * MaRedirectHelper.openStorePage. Picasso loads the image with a placeholder shown until it
 * arrives. When the holder is built for a NewsDetailAdapter, the row drops its horizontal padding.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Target;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MaRedirectHelper;
import jalrefen.mobil.android.jalrefen.adapters.NewsDetailAdapter;

import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.RedirectFeed;

public class RedirectCommonViewHolder extends RecyclerView.ViewHolder {

    /**
     * Only checked in the constructor to decide the padding.
     */
    private final RecyclerView.Adapter adapter;
    private Target target;
    private ImageView imageView;
    private JalrefenPageController pageController;

    public RedirectCommonViewHolder(View itemView, JalrefenPageController pageController, RecyclerView.Adapter adapter) {
        super(itemView);
        this.adapter = adapter;
        this.pageController = pageController;
        imageView = (ImageView) itemView.findViewById(R.id.redirect_common_img);
        imageView.requestLayout();

        // No horizontal padding inside news details
        if (adapter instanceof NewsDetailAdapter) {
            View view = itemView.findViewById(R.id.redirect_common_root);
            // Keeps the top and bottom padding and clears only the left and right.
            view.setPadding(0, view.getPaddingTop(), 0, view.getPaddingBottom());
        }
    }

    public void setData(final Feed feed) {
        // Null or non-redirect feeds are ignored, so the views keep their previous binding.
        if (feed == null || !(feed instanceof RedirectFeed))
            return;

        final RedirectFeed redirectFeed = (RedirectFeed) feed;

        // Picasso cancels any earlier request on the same ImageView, so a reused holder shows only
        // the newest image.
        HApp.getPicasso().load(redirectFeed.imageUrl)
                .placeholder(R.drawable.placeholder)
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page controller must be set by the time of the tap; it is used without a
                // check.
                MaRedirectHelper.openStorePage(pageController.getMainActivity(), redirectFeed.redirectUrl);
            }
        });
    }
}
