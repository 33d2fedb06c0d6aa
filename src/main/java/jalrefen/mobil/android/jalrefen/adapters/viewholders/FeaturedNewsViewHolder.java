/*
 * Binds a two-story featured news block: each half shows a title and an image and opens its own
 * story's detail screen when tapped. setData reads the first two featured entries of an HtmlNode,
 * and getAsContentList wraps one entry into the one-item Content list that the page controller's
 * launchContentDetail takes.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.response.content.FeaturedNews;
import tr.com.jalrefen.androidsdk.response.content.HtmlNode;

public class FeaturedNewsViewHolder extends RecyclerView.ViewHolder {

  TextView featuredNewsTitle;
  TextView featuredNewsTitle2;
  ImageView featuredNewsImage;
  ImageView featuredNewsImage2;
  LinearLayout featuredNewsLayout;
  LinearLayout featuredNewsLayout2;
  /**
   * Set again on every setData call; the click listeners use the final parameter, not this field.
   */
  JalrefenPageController pageController;

  public FeaturedNewsViewHolder(View itemView) {
    super(itemView);
    featuredNewsTitle = itemView.findViewById(R.id.featured_news_title);
    featuredNewsTitle2 = itemView.findViewById(R.id.featured_news_title_2);
    featuredNewsImage = itemView.findViewById(R.id.featured_news_image);
    featuredNewsImage2 = itemView.findViewById(R.id.featured_news_image_2);
    featuredNewsLayout = itemView.findViewById(R.id.featured_news_layout);
    featuredNewsLayout2 = itemView.findViewById(R.id.featured_news_layout_2);
  }

  public void setData(HtmlNode htmlNode, final JalrefenPageController pageController) {
    this.pageController = pageController;
    // The node must have at least two featured entries, each with a non-null image; otherwise get
    // or the image calls throw and the bind stops partway.
    final FeaturedNews featuredNews = htmlNode.getFeaturedNews().get(0);
    final FeaturedNews featuredNews2 = htmlNode.getFeaturedNews().get(1);
    featuredNewsTitle.setText(featuredNews.title);
    featuredNewsTitle2.setText(featuredNews2.title);
    ImageLoader.imageLoader(featuredNewsImage, featuredNews.image.getPrefix(), featuredNews.image.getSuffix());
    ImageLoader.imageLoader(featuredNewsImage2, featuredNews2.image.getPrefix(), featuredNews2.image.getSuffix());
    // Each half's listener captures its own entry, so a tap opens the story that was bound last.
    featuredNewsLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        pageController.launchContentDetail(getAsContentList(featuredNews), 0, false, null, HApp.getStrWithID(R.string.back), null, null);
      }
    });
    featuredNewsLayout2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        pageController.launchContentDetail(getAsContentList(featuredNews2), 0, false, null, HApp.getStrWithID(R.string.back), null, null);
      }
    });
  }

  /**
   * Builds a one-item list from the entry's url and content type, which the detail screen opens at
   * index 0.
   */
  public ArrayList<Content> getAsContentList(FeaturedNews featuredNews) {
    ArrayList<Content> contents = new ArrayList<>();
    Content content = new Content();
    content.detailURL = featuredNews.url;
    content.type = ContentType.getType(featuredNews.contentType);
    contents.add(content);
    return contents;
  }
}
