/*
 * Binds the views of the item_author_detail layout to typed fields so callers reach them without
 * their own lookups. Either inflate overload creates the view tree and hands it to bind, which
 * looks up each of the 23 required child ids in a fixed order and stops at the first one it cannot
 * find. When all are found, the private constructor stores the root and the children in final
 * fields; otherwise bind throws a NullPointerException naming the missing id. The returned object
 * holds no other state and is only a set of references into one view tree.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import jalrefen.mobil.android.R;

/**
 * Holds one final reference per required view, so after construction every field is non-null and
 * points into the same tree returned by getRoot; the fields are assigned once and are not
 * refreshed if views are later removed or replaced.
 */
public final class ItemAuthorDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as RelativeLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adViewLayout;

  @NonNull
  public final TextView authorArticleTitle;

  @NonNull
  public final TextView authorArticleTitleTop;

  @NonNull
  public final ImageView authorDetailImageViewBackImage;

  @NonNull
  public final ImageView authorImage;

  /**
   * The only field typed as MaterialCardView; bind assigns whatever view carries this id to that
   * type, so a view of another class there makes bind fail with a ClassCastException.
   */
  @NonNull
  public final MaterialCardView authorImageCardCollapsedCard;

  @NonNull
  public final ImageView authorImageCollapsedCard;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView authorNameCollapsedCard;

  /**
   * Each plain field has a twin ending in CollapsedCard; they are separate views found by separate
   * ids, so changing one does not change the other.
   */
  @NonNull
  public final Button btnAuthorFallow;

  @NonNull
  public final Button btnAuthorFallowCollapsedCard;

  @NonNull
  public final ImageButton btnAuthorMenu;

  @NonNull
  public final ImageButton btnAuthorMenuCollapsedCard;

  @NonNull
  public final ImageButton btnAuthorNotification;

  @NonNull
  public final ImageButton btnAuthorNotificationCollapsedCard;

  @NonNull
  public final TextView modifiedDate;

  @NonNull
  public final TextView modifiedDateTop;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView showAllPost;

  @NonNull
  public final RelativeLayout showAuthorArticles;

  @NonNull
  public final TextView textDetailWebview;

  @NonNull
  public final LinearLayout titleCardTop;

  @NonNull
  public final RelativeLayout topViewCard;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it copies
   * references without checks and relies on bind for the non-null guarantee.
   */
  private ItemAuthorDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adViewLayout, @NonNull TextView authorArticleTitle,
      @NonNull TextView authorArticleTitleTop, @NonNull ImageView authorDetailImageViewBackImage,
      @NonNull ImageView authorImage, @NonNull MaterialCardView authorImageCardCollapsedCard,
      @NonNull ImageView authorImageCollapsedCard, @NonNull TextView authorName,
      @NonNull TextView authorNameCollapsedCard, @NonNull Button btnAuthorFallow,
      @NonNull Button btnAuthorFallowCollapsedCard, @NonNull ImageButton btnAuthorMenu,
      @NonNull ImageButton btnAuthorMenuCollapsedCard,
      @NonNull ImageButton btnAuthorNotification,
      @NonNull ImageButton btnAuthorNotificationCollapsedCard, @NonNull TextView modifiedDate,
      @NonNull TextView modifiedDateTop, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView showAllPost, @NonNull RelativeLayout showAuthorArticles,
      @NonNull TextView textDetailWebview, @NonNull LinearLayout titleCardTop,
      @NonNull RelativeLayout topViewCard) {
    this.rootView = rootView;
    this.adViewLayout = adViewLayout;
    this.authorArticleTitle = authorArticleTitle;
    this.authorArticleTitleTop = authorArticleTitleTop;
    this.authorDetailImageViewBackImage = authorDetailImageViewBackImage;
    this.authorImage = authorImage;
    this.authorImageCardCollapsedCard = authorImageCardCollapsedCard;
    this.authorImageCollapsedCard = authorImageCollapsedCard;
    this.authorName = authorName;
    this.authorNameCollapsedCard = authorNameCollapsedCard;
    this.btnAuthorFallow = btnAuthorFallow;
    this.btnAuthorFallowCollapsedCard = btnAuthorFallowCollapsedCard;
    this.btnAuthorMenu = btnAuthorMenu;
    this.btnAuthorMenuCollapsedCard = btnAuthorMenuCollapsedCard;
    this.btnAuthorNotification = btnAuthorNotification;
    this.btnAuthorNotificationCollapsedCard = btnAuthorNotificationCollapsedCard;
    this.modifiedDate = modifiedDate;
    this.modifiedDateTop = modifiedDateTop;
    this.nestedScroll = nestedScroll;
    this.showAllPost = showAllPost;
    this.showAuthorArticles = showAuthorArticles;
    this.textDetailWebview = textDetailWebview;
    this.titleCardTop = titleCardTop;
    this.topViewCard = topViewCard;
  }

  /**
   * Returns the same root instance on every call, the view that inflate created or that was passed
   * to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller adds it to a hierarchy.
   */
  @NonNull
  public static ItemAuthorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root receives layout parameters suited to that container, then
   * attaches it only when attachToParent is true.
   */
  @NonNull
  public static ItemAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, because with true it would
    // return parent; attaching below keeps the inflated root as what bind receives.
    View root = inflater.inflate(R.layout.item_author_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A required id missing from the inflated layout surfaces here as the exception thrown by
    // bind.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, such as one inflated elsewhere; it
   * neither inflates nor attaches anything.
   */
  @NonNull
  public static ItemAuthorDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup means that after a break it names the view that was not
      // found: if adViewLayout is present but author_article_title is not, id ends as
      // R.id.author_article_title.
      id = R.id.adViewLayout;
      LinearLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.author_article_title;
      TextView authorArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (authorArticleTitle == null) {
        break missingId;
      }

      id = R.id.author_article_title_top;
      TextView authorArticleTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (authorArticleTitleTop == null) {
        break missingId;
      }

      id = R.id.authorDetail_imageView_backImage;
      ImageView authorDetailImageViewBackImage = ViewBindings.findChildViewById(rootView, id);
      if (authorDetailImageViewBackImage == null) {
        break missingId;
      }

      id = R.id.author_image;
      ImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.author_image_card_collapsed_card;
      MaterialCardView authorImageCardCollapsedCard = ViewBindings.findChildViewById(rootView, id);
      if (authorImageCardCollapsedCard == null) {
        break missingId;
      }

      id = R.id.author_image_collapsed_card;
      ImageView authorImageCollapsedCard = ViewBindings.findChildViewById(rootView, id);
      if (authorImageCollapsedCard == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.author_name_collapsed_card;
      TextView authorNameCollapsedCard = ViewBindings.findChildViewById(rootView, id);
      if (authorNameCollapsedCard == null) {
        break missingId;
      }

      id = R.id.btn_author_fallow;
      Button btnAuthorFallow = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorFallow == null) {
        break missingId;
      }

      id = R.id.btn_author_fallow_collapsed_card;
      Button btnAuthorFallowCollapsedCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorFallowCollapsedCard == null) {
        break missingId;
      }

      id = R.id.btn_author_menu;
      ImageButton btnAuthorMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorMenu == null) {
        break missingId;
      }

      id = R.id.btn_author_menu_collapsed_card;
      ImageButton btnAuthorMenuCollapsedCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorMenuCollapsedCard == null) {
        break missingId;
      }

      id = R.id.btn_author_notification;
      ImageButton btnAuthorNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorNotification == null) {
        break missingId;
      }

      id = R.id.btn_author_notification_collapsed_card;
      ImageButton btnAuthorNotificationCollapsedCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorNotificationCollapsedCard == null) {
        break missingId;
      }

      id = R.id.modified_date;
      TextView modifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (modifiedDate == null) {
        break missingId;
      }

      id = R.id.modified_date_top;
      TextView modifiedDateTop = ViewBindings.findChildViewById(rootView, id);
      if (modifiedDateTop == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields; when several ids are missing, only the
      // earliest in this sequence is reported.
      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.show_all_post;
      TextView showAllPost = ViewBindings.findChildViewById(rootView, id);
      if (showAllPost == null) {
        break missingId;
      }

      id = R.id.show_author_articles;
      RelativeLayout showAuthorArticles = ViewBindings.findChildViewById(rootView, id);
      if (showAuthorArticles == null) {
        break missingId;
      }

      id = R.id.text_detail_webview;
      TextView textDetailWebview = ViewBindings.findChildViewById(rootView, id);
      if (textDetailWebview == null) {
        break missingId;
      }

      id = R.id.title_card_top;
      LinearLayout titleCardTop = ViewBindings.findChildViewById(rootView, id);
      if (titleCardTop == null) {
        break missingId;
      }

      // Last required view; reaching the return below means all 23 lookups returned non-null.
      id = R.id.top_view_card;
      RelativeLayout topViewCard = ViewBindings.findChildViewById(rootView, id);
      if (topViewCard == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws a
      // ClassCastException here even when every child was found.
      return new ItemAuthorDetailBinding((RelativeLayout) rootView, adViewLayout, authorArticleTitle,
          authorArticleTitleTop, authorDetailImageViewBackImage, authorImage,
          authorImageCardCollapsedCard, authorImageCollapsedCard, authorName,
          authorNameCollapsedCard, btnAuthorFallow, btnAuthorFallowCollapsedCard, btnAuthorMenu,
          btnAuthorMenuCollapsedCard, btnAuthorNotification, btnAuthorNotificationCollapsedCard,
          modifiedDate, modifiedDateTop, nestedScroll, showAllPost, showAuthorArticles,
          textDetailWebview, titleCardTop, topViewCard);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers can rely on a non-null binding whenever bind
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
