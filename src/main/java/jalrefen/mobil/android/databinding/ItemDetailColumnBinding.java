/*
 * Binds the item_detail_column layout, a RelativeLayout root holding an author header, a web view
 * for the text, a scroll container and a link row to the author's other posts. Five author
 * controls, the image, the name and the follow, menu and notification buttons, each exist twice,
 * once with a CollapsedCard suffix. Each copy is a separate view with its own field, so setting
 * text, images or listeners on one leaves its twin unchanged. The inflate overloads feed bind,
 * which needs all nineteen views present before it builds the binding. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import jalrefen.mobil.android.R;

public final class ItemDetailColumnBinding implements ViewBinding {
  /**
   * Root of the layout, cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authorArticleTitle;

  @NonNull
  public final ImageView authorDetailImageViewBackImage;

  @NonNull
  public final ImageView authorImage;

  /**
   * The only MaterialCardView among the fields. It is bound separately from
   * authorImageCollapsedCard, so changing the card's styling does not reach the image inside it.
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
   * Field names follow the layout ids exactly, so renaming a field means renaming its id in the
   * layout as well.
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

  /**
   * R.id.modified_date is also used by the article and gallery layouts. Lookups stay inside this
   * binding's rootView, so views from those layouts are never picked up.
   */
  @NonNull
  public final TextView modifiedDate;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView showAllPost;

  /**
   * A RelativeLayout, not a button. Any click handling has to be set on this container by the
   * caller.
   */
  @NonNull
  public final RelativeLayout showAuthorArticles;

  @NonNull
  public final WebView textDetailWebview;

  @NonNull
  public final RelativeLayout topViewCard;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private ItemDetailColumnBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authorArticleTitle,
      @NonNull ImageView authorDetailImageViewBackImage, @NonNull ImageView authorImage,
      @NonNull MaterialCardView authorImageCardCollapsedCard,
      @NonNull ImageView authorImageCollapsedCard, @NonNull TextView authorName,
      @NonNull TextView authorNameCollapsedCard, @NonNull Button btnAuthorFallow,
      @NonNull Button btnAuthorFallowCollapsedCard, @NonNull ImageButton btnAuthorMenu,
      @NonNull ImageButton btnAuthorMenuCollapsedCard, @NonNull ImageButton btnAuthorNotification,
      @NonNull ImageButton btnAuthorNotificationCollapsedCard, @NonNull TextView modifiedDate,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView showAllPost,
      @NonNull RelativeLayout showAuthorArticles, @NonNull WebView textDetailWebview,
      @NonNull RelativeLayout topViewCard) {
    this.rootView = rootView;
    this.authorArticleTitle = authorArticleTitle;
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
    this.nestedScroll = nestedScroll;
    this.showAllPost = showAllPost;
    this.showAuthorArticles = showAuthorArticles;
    this.textDetailWebview = textDetailWebview;
    this.topViewCard = topViewCard;
  }

  /**
   * Returns the RelativeLayout the whole layout hangs from. Callers add this view to the screen,
   * not any of the child fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a null parent and no attachment. The root then keeps no container-derived layout
   * params.
   */
  @NonNull
  public static ItemDetailColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built. Attaching happens explicitly below
    // so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_detail_column, parent, false);
    // A true flag with a null parent fails on addView, so callers attaching must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailColumnBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup so that, after a break, it names the view that came
    // back null.
    int id;
    // The nineteen lookups run in this fixed order and the first null breaks out. For example, if
    // btn_author_menu is missing, id holds R.id.btn_author_menu, and the remaining nine lookups,
    // from btn_author_menu_collapsed_card to top_view_card, are skipped.
    missingId: {
      id = R.id.author_article_title;
      TextView authorArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (authorArticleTitle == null) {
        break missingId;
      }

      // This id mixes camel case and underscores. Its field name joins the parts as
      // authorDetailImageViewBackImage.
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

      // Same id as in the other detail layouts. The search is limited to this rootView.
      id = R.id.modified_date;
      TextView modifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (modifiedDate == null) {
        break missingId;
      }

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
      WebView textDetailWebview = ViewBindings.findChildViewById(rootView, id);
      if (textDetailWebview == null) {
        break missingId;
      }

      id = R.id.top_view_card;
      RelativeLayout topViewCard = ViewBindings.findChildViewById(rootView, id);
      if (topViewCard == null) {
        break missingId;
      }

      // Reached only with every lookup non-null. The cast throws ClassCastException when the root
      // is not a RelativeLayout.
      return new ItemDetailColumnBinding((RelativeLayout) rootView, authorArticleTitle,
          authorDetailImageViewBackImage, authorImage, authorImageCardCollapsedCard,
          authorImageCollapsedCard, authorName, authorNameCollapsedCard, btnAuthorFallow,
          btnAuthorFallowCollapsedCard, btnAuthorMenu, btnAuthorMenuCollapsedCard,
          btnAuthorNotification, btnAuthorNotificationCollapsedCard, modifiedDate, nestedScroll,
          showAllPost, showAuthorArticles, textDetailWebview, topViewCard);
    }
    // Converts the failing numeric id into its readable resource name for the message. Java keeps
    // labels separate from locals, so the name missingId does not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
