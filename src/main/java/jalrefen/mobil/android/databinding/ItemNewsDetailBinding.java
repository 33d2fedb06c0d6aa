/*
 * Binds the item_news_detail layout: a LinearLayout root holding a scroll view, two RecyclerViews,
 * a WebView, images, text views and writer-related containers. The inflate overloads create the
 * tree and pass it to bind. bind resolves thirteen child IDs one after another and tracks the
 * current ID, so a failure can be reported by name. A complete set of children yields a holder
 * whose final public fields give direct access to each view; any missing child aborts with an
 * exception and no holder is made.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class ItemNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView articleDetail;

  @NonNull
  public final RecyclerView galleryDetailRecyclerview;

  @NonNull
  public final TextView modifiedDate;

  @NonNull
  public final TextView newsDetailDatetime;

  @NonNull
  public final ImageView newsDetailImage;

  @NonNull
  public final WebView newsDetailWebview;

  @NonNull
  public final ImageView newsDetailWriterImage;

  @NonNull
  public final LinearLayout newsDetailWriterLayout;

  @NonNull
  public final TextView newsDetailWriterSubtitle;

  @NonNull
  public final TextView newsDetailWriterTitle;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final CardView writerImageCardview;

  /**
   * Private, so instances come only from bind, which has already found every argument and checked
   * it is non-null.
   */
  private ItemNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView articleDetail, @NonNull RecyclerView galleryDetailRecyclerview,
      @NonNull TextView modifiedDate, @NonNull TextView newsDetailDatetime,
      @NonNull ImageView newsDetailImage, @NonNull WebView newsDetailWebview,
      @NonNull ImageView newsDetailWriterImage, @NonNull LinearLayout newsDetailWriterLayout,
      @NonNull TextView newsDetailWriterSubtitle, @NonNull TextView newsDetailWriterTitle,
      @NonNull TextView newsTitle, @NonNull RecyclerView tagRecycler,
      @NonNull CardView writerImageCardview) {
    this.rootView = rootView;
    this.articleDetail = articleDetail;
    this.galleryDetailRecyclerview = galleryDetailRecyclerview;
    this.modifiedDate = modifiedDate;
    this.newsDetailDatetime = newsDetailDatetime;
    this.newsDetailImage = newsDetailImage;
    this.newsDetailWebview = newsDetailWebview;
    this.newsDetailWriterImage = newsDetailWriterImage;
    this.newsDetailWriterLayout = newsDetailWriterLayout;
    this.newsDetailWriterSubtitle = newsDetailWriterSubtitle;
    this.newsDetailWriterTitle = newsDetailWriterTitle;
    this.newsTitle = newsTitle;
    this.tagRecycler = tagRecycler;
    this.writerImageCardview = writerImageCardview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater creates no LayoutParams for the root from its layout
    // attributes and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout's own root rather than
    // the parent, which is what bind expects; a given parent still supplies layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each check sets id first and breaks out of the labeled block on null, skipping every later
      // lookup; if modified_date is absent, the search stops there and the message names
      // modified_date even when later children are also missing.
      id = R.id.article_detail;
      ScrollView articleDetail = ViewBindings.findChildViewById(rootView, id);
      if (articleDetail == null) {
        break missingId;
      }

      id = R.id.gallery_detail_recyclerview;
      RecyclerView galleryDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.modified_date;
      TextView modifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (modifiedDate == null) {
        break missingId;
      }

      id = R.id.news_detail_datetime;
      TextView newsDetailDatetime = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailDatetime == null) {
        break missingId;
      }

      id = R.id.news_detail_image;
      ImageView newsDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailImage == null) {
        break missingId;
      }

      id = R.id.news_detail_webview;
      // The WebView and RecyclerViews are only located here; bind applies no settings or adapters
      // to any view.
      WebView newsDetailWebview = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWebview == null) {
        break missingId;
      }

      id = R.id.news_detail_writer_image;
      ImageView newsDetailWriterImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWriterImage == null) {
        break missingId;
      }

      id = R.id.news_detail_writer_layout;
      LinearLayout newsDetailWriterLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWriterLayout == null) {
        break missingId;
      }

      id = R.id.news_detail_writer_subtitle;
      TextView newsDetailWriterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWriterSubtitle == null) {
        break missingId;
      }

      id = R.id.news_detail_writer_title;
      TextView newsDetailWriterTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWriterTitle == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.tag_recycler;
      RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = R.id.writer_image_cardview;
      CardView writerImageCardview = ViewBindings.findChildViewById(rootView, id);
      if (writerImageCardview == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the layout's top
      // element to be a LinearLayout, otherwise ClassCastException.
      return new ItemNewsDetailBinding((LinearLayout) rootView, articleDetail,
          galleryDetailRecyclerview, modifiedDate, newsDetailDatetime, newsDetailImage,
          newsDetailWebview, newsDetailWriterImage, newsDetailWriterLayout,
          newsDetailWriterSubtitle, newsDetailWriterTitle, newsTitle, tagRecycler,
          writerImageCardview);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
