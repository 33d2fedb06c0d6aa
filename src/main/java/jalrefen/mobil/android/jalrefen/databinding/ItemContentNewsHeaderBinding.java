/*
 * Binds the item_content_news_header layout, a LinearLayout root whose header pieces are found by
 * ID in bind and stored as final fields: title, date, editor, image, photo description, a spot
 * WebView and an included editor tag. The included editor tag is not kept as a raw view; it is
 * handed to ItemContentEditorTagBinding.bind, so callers reach its children through a nested
 * binding. Lookups run in a fixed order, and the first missing ID stops the rest and becomes the
 * NullPointerException message.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemContentNewsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNewsDetailPhotoDesc;

  @NonNull
  public final RelativeLayout newsDetailContent;

  /**
   * Nested binding over the included news_detail_content_editor view. Its own children are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final ItemContentEditorTagBinding newsDetailContentEditor;

  @NonNull
  public final JalrefenTextView newsDetailDate;

  @NonNull
  public final JalrefenTextView newsDetailEditor;

  @NonNull
  public final ImageView newsDetailImage;

  @NonNull
  public final JalrefenTextView newsDetailPhotoDesc;

  @NonNull
  public final JalrefenTextView newsDetailTitle;

  /**
   * This is the android.webkit WebView, so the layout must declare that class for the spot_webview
   * ID.
   */
  @NonNull
  public final WebView spotWebview;

  private ItemContentNewsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearNewsDetailPhotoDesc, @NonNull RelativeLayout newsDetailContent,
      @NonNull ItemContentEditorTagBinding newsDetailContentEditor,
      @NonNull JalrefenTextView newsDetailDate, @NonNull JalrefenTextView newsDetailEditor,
      @NonNull ImageView newsDetailImage, @NonNull JalrefenTextView newsDetailPhotoDesc,
      @NonNull JalrefenTextView newsDetailTitle, @NonNull WebView spotWebview) {
    this.rootView = rootView;
    this.linearNewsDetailPhotoDesc = linearNewsDetailPhotoDesc;
    this.newsDetailContent = newsDetailContent;
    this.newsDetailContentEditor = newsDetailContentEditor;
    this.newsDetailDate = newsDetailDate;
    this.newsDetailEditor = newsDetailEditor;
    this.newsDetailImage = newsDetailImage;
    this.newsDetailPhotoDesc = newsDetailPhotoDesc;
    this.newsDetailTitle = newsDetailTitle;
    this.spotWebview = spotWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's LinearLayout root. With true, the
    // inflater would return the parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.item_content_news_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentNewsHeaderBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required child view that is missing.
    int id;
    missingId: {
      LinearLayout linearNewsDetailPhotoDesc = ViewBindings.findChildViewById(rootView, R.id.linear_news_detail_photo_desc);
      if (linearNewsDetailPhotoDesc == null) {
        id = R.id.linear_news_detail_photo_desc;
        break missingId;
      }
      RelativeLayout newsDetailContent = ViewBindings.findChildViewById(rootView, R.id.news_detail_content);
      if (newsDetailContent == null) {
        id = R.id.news_detail_content;
        break missingId;
      }
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding made next.
      View newsDetailContentEditor = ViewBindings.findChildViewById(rootView, R.id.news_detail_content_editor);
      if (newsDetailContentEditor == null) {
        id = R.id.news_detail_content_editor;
        break missingId;
      }
      // Wrapping happens before the date lookup, so if this call throws, none of the later views
      // are searched. It runs only after the null check, so it never receives null.
      ItemContentEditorTagBinding binding_newsDetailContentEditor = ItemContentEditorTagBinding.bind(newsDetailContentEditor);
      JalrefenTextView newsDetailDate = ViewBindings.findChildViewById(rootView, R.id.news_detail_date);
      if (newsDetailDate == null) {
        id = R.id.news_detail_date;
        break missingId;
      }
      JalrefenTextView newsDetailEditor = ViewBindings.findChildViewById(rootView, R.id.news_detail_editor);
      if (newsDetailEditor == null) {
        id = R.id.news_detail_editor;
        break missingId;
      }
      ImageView newsDetailImage = ViewBindings.findChildViewById(rootView, R.id.news_detail_image);
      if (newsDetailImage == null) {
        id = R.id.news_detail_image;
        break missingId;
      }
      JalrefenTextView newsDetailPhotoDesc = ViewBindings.findChildViewById(rootView, R.id.news_detail_photo_desc);
      if (newsDetailPhotoDesc == null) {
        id = R.id.news_detail_photo_desc;
        break missingId;
      }
      JalrefenTextView newsDetailTitle = ViewBindings.findChildViewById(rootView, R.id.news_detail_title);
      if (newsDetailTitle == null) {
        id = R.id.news_detail_title;
        break missingId;
      }
      WebView spotWebview = ViewBindings.findChildViewById(rootView, R.id.spot_webview);
      if (spotWebview == null) {
        id = R.id.spot_webview;
        break missingId;
      }
      // The root cast requires item_content_news_header to start with a LinearLayout. Any other
      // root type throws ClassCastException, and only after all nine lookups have succeeded.
      return new ItemContentNewsHeaderBinding((LinearLayout) rootView, linearNewsDetailPhotoDesc,
          newsDetailContent, binding_newsDetailContentEditor, newsDetailDate, newsDetailEditor,
          newsDetailImage, newsDetailPhotoDesc, newsDetailTitle, spotWebview);
    }
    // getResourceName turns the int ID into its full resource name. For instance, a missing
    // spot_webview reaches here only after the eight earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
