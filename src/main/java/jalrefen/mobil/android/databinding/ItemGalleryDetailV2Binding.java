/*
 * Binds the item_gallery_detail_v2 layout, a LinearLayout root with thirteen required child views.
 * Among them are a ScrollView, two RecyclerViews, several TextViews and ImageViews, a nested
 * LinearLayout and a CardView. bind looks each one up in the fixed order of the labeled block, and
 * the first missing id aborts with a NullPointerException naming it. The inflate overloads only
 * create the views and delegate to bind, so a binding is never built with some of its views found
 * and others absent. Each view is kept in a public final field, and the root is returned by
 * getRoot.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemGalleryDetailV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView articleDetail;

  @NonNull
  public final RecyclerView galleryDetailRecyclerview;

  @NonNull
  public final TextView modifiedDate;

  @NonNull
  public final ImageView newsDetailImage;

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
  public final TextView txtDescription;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final CardView writerImageCardview;

  /**
   * Only stores its arguments. All presence and type checks happen in bind, which is the only
   * caller because the constructor is private.
   */
  private ItemGalleryDetailV2Binding(@NonNull LinearLayout rootView,
      @NonNull ScrollView articleDetail, @NonNull RecyclerView galleryDetailRecyclerview,
      @NonNull TextView modifiedDate, @NonNull ImageView newsDetailImage,
      @NonNull ImageView newsDetailWriterImage, @NonNull LinearLayout newsDetailWriterLayout,
      @NonNull TextView newsDetailWriterSubtitle, @NonNull TextView newsDetailWriterTitle,
      @NonNull TextView newsTitle, @NonNull RecyclerView tagRecycler,
      @NonNull TextView txtDescription, @NonNull TextView txtText,
      @NonNull CardView writerImageCardview) {
    this.rootView = rootView;
    this.articleDetail = articleDetail;
    this.galleryDetailRecyclerview = galleryDetailRecyclerview;
    this.modifiedDate = modifiedDate;
    this.newsDetailImage = newsDetailImage;
    this.newsDetailWriterImage = newsDetailWriterImage;
    this.newsDetailWriterLayout = newsDetailWriterLayout;
    this.newsDetailWriterSubtitle = newsDetailWriterSubtitle;
    this.newsDetailWriterTitle = newsDetailWriterTitle;
    this.newsTitle = newsTitle;
    this.tagRecycler = tagRecycler;
    this.txtDescription = txtDescription;
    this.txtText = txtText;
    this.writerImageCardview = writerImageCardview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent resolves the root's layout attributes, and false keeps the returned
    // view the item root. The manual addView then requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_gallery_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryDetailV2Binding bind(@NonNull View rootView) {
    // The order of lookups below sets which id is reported when several are missing. If both
    // news_title and txtText are absent, only news_title is named, because its check comes first.
    int id;
    missingId: {
      id = R.id.article_detail;
      // Each lookup searches under rootView by id, so these views may sit at any depth in the
      // layout, not only as direct children.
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

      id = R.id.news_detail_image;
      ImageView newsDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailImage == null) {
        break missingId;
      }

      id = R.id.news_detail_writer_image;
      ImageView newsDetailWriterImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWriterImage == null) {
        break missingId;
      }

      // The writer layout is looked up as its own LinearLayout, separate from the root, and its
      // type is enforced by the run-time cast on assignment.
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

      // Ids here mix naming styles, such as txtDescription and news_title, and each must match the
      // layout's id exactly, or the lookup returns null and ends the block.
      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // The last check. Reaching the constructor means all thirteen views were found with the
      // expected types.
      id = R.id.writer_image_cardview;
      CardView writerImageCardview = ViewBindings.findChildViewById(rootView, id);
      if (writerImageCardview == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemGalleryDetailV2Binding((LinearLayout) rootView, articleDetail,
          galleryDetailRecyclerview, modifiedDate, newsDetailImage, newsDetailWriterImage,
          newsDetailWriterLayout, newsDetailWriterSubtitle, newsDetailWriterTitle, newsTitle,
          tagRecycler, txtDescription, txtText, writerImageCardview);
    }
    // After a break, id holds the first missing view's id, and getResourceName expands it into the
    // full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
