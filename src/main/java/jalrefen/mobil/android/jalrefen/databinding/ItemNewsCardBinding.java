/*
 * Binds a news card item: a RelativeLayout root with a clickable overlay view, the main image, a
 * sponsor text, a sponsor image and a title. inflate creates item_news_card and calls bind. bind
 * resolves the five children one by one and stops at the first that is absent, throwing a
 * NullPointerException with that view's resource name. Only when all five resolve does it cast the
 * root and construct the binding, whose references are final.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemNewsCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View itemNewsCardClickable;

  @NonNull
  public final ImageView newsCardItemImage;

  /**
   * Both sponsor views are required like the rest: the layout must contain them or binding fails.
   */
  @NonNull
  public final JalrefenTextView newsCardItemSponsor;

  @NonNull
  public final ImageView newsCardItemSponsorImage;

  @NonNull
  public final JalrefenTextView newsCardItemTitle;

  private ItemNewsCardBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemNewsCardClickable, @NonNull ImageView newsCardItemImage,
      @NonNull JalrefenTextView newsCardItemSponsor,
      @NonNull ImageView newsCardItemSponsorImage, @NonNull JalrefenTextView newsCardItemTitle) {
    this.rootView = rootView;
    this.itemNewsCardClickable = itemNewsCardClickable;
    this.newsCardItemImage = newsCardItemImage;
    this.newsCardItemSponsor = newsCardItemSponsor;
    this.newsCardItemSponsorImage = newsCardItemSponsorImage;
    this.newsCardItemTitle = newsCardItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only on request. A null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_news_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run clickable, image, sponsor text, sponsor image, title. For example, with the
    // sponsor text and the title both missing, the message names news_card_item_sponsor and the
    // title is never checked.
    missingId: {
      View itemNewsCardClickable = ViewBindings.findChildViewById(rootView, R.id.item_news_card_clickable);
      if (itemNewsCardClickable == null) {
        id = R.id.item_news_card_clickable;
        break missingId;
      }

      ImageView newsCardItemImage = ViewBindings.findChildViewById(rootView, R.id.news_card_item_image);
      if (newsCardItemImage == null) {
        id = R.id.news_card_item_image;
        break missingId;
      }

      JalrefenTextView newsCardItemSponsor = ViewBindings.findChildViewById(rootView, R.id.news_card_item_sponsor);
      if (newsCardItemSponsor == null) {
        id = R.id.news_card_item_sponsor;
        break missingId;
      }

      ImageView newsCardItemSponsorImage = ViewBindings.findChildViewById(rootView, R.id.news_card_item_sponsor_image);
      if (newsCardItemSponsorImage == null) {
        id = R.id.news_card_item_sponsor_image;
        break missingId;
      }

      JalrefenTextView newsCardItemTitle = ViewBindings.findChildViewById(rootView, R.id.news_card_item_title);
      if (newsCardItemTitle == null) {
        id = R.id.news_card_item_title;
        break missingId;
      }

      // All five children exist at this point. A root that is not a RelativeLayout now throws
      // ClassCastException.
      return new ItemNewsCardBinding((RelativeLayout) rootView, itemNewsCardClickable,
          newsCardItemImage, newsCardItemSponsor, newsCardItemSponsorImage, newsCardItemTitle);
    }
    // The error message gives the full "package:id/name" resource name of the one ID that stopped
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
