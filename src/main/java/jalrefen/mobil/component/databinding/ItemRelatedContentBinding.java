/*
 * Binds the related content item layout, whose ConstraintLayout root also serves as its main
 * layout. inflate builds R.layout.item_related_content and passes it to bind. bind casts the root
 * first, then looks up ten child views by ID in order, throwing a NullPointerException that names
 * the first one not found. Every field is final and non-null once construction succeeds.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.component.R;

public final class ItemRelatedContentBinding implements ViewBinding {
  /**
   * The same object as relatedContentItemConstraintLayoutMainLayout; both come from the view
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a looked-up child: bind fills it with the root itself, so changes made through this field
   * apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout relatedContentItemConstraintLayoutMainLayout;

  @NonNull
  public final ConstraintLayout relatedContentItemContentLayout;

  @NonNull
  public final ImageView relatedContentItemDetailArrow;

  @NonNull
  public final ConstraintLayout relatedContentItemDetailLayout;

  @NonNull
  public final TextView relatedContentItemDetailText;

  @NonNull
  public final ImageView relatedContentItemImage;

  @NonNull
  public final ImageView relatedContentItemMoreImage;

  @NonNull
  public final TextView relatedContentItemMoreText;

  @NonNull
  public final TextView relatedContentItemNewsTitle;

  @NonNull
  public final LinearLayout relatedContentItemTitleLayout;

  @NonNull
  public final TextView relatedContentItemTopTitle;

  private ItemRelatedContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relatedContentItemConstraintLayoutMainLayout,
      @NonNull ConstraintLayout relatedContentItemContentLayout,
      @NonNull ImageView relatedContentItemDetailArrow,
      @NonNull ConstraintLayout relatedContentItemDetailLayout,
      @NonNull TextView relatedContentItemDetailText, @NonNull ImageView relatedContentItemImage,
      @NonNull ImageView relatedContentItemMoreImage,
      @NonNull TextView relatedContentItemMoreText, @NonNull TextView relatedContentItemNewsTitle,
      @NonNull LinearLayout relatedContentItemTitleLayout,
      @NonNull TextView relatedContentItemTopTitle) {
    this.rootView = rootView;
    this.relatedContentItemConstraintLayoutMainLayout = relatedContentItemConstraintLayoutMainLayout;
    this.relatedContentItemContentLayout = relatedContentItemContentLayout;
    this.relatedContentItemDetailArrow = relatedContentItemDetailArrow;
    this.relatedContentItemDetailLayout = relatedContentItemDetailLayout;
    this.relatedContentItemDetailText = relatedContentItemDetailText;
    this.relatedContentItemImage = relatedContentItemImage;
    this.relatedContentItemMoreImage = relatedContentItemMoreImage;
    this.relatedContentItemMoreText = relatedContentItemMoreText;
    this.relatedContentItemNewsTitle = relatedContentItemNewsTitle;
    this.relatedContentItemTitleLayout = relatedContentItemTitleLayout;
    this.relatedContentItemTopTitle = relatedContentItemTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached root, which the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation and done by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_related_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedContentBinding bind(@NonNull View rootView) {
    // Holds the ID being searched; after a break it names the view that was not found.
    int id;
    missingId: {
      // The root is cast at the top of the block with no lookup or null check. A root of another
      // type therefore throws ClassCastException before any child is searched, and the main layout
      // can never be reported as a missing ID.
      ConstraintLayout relatedContentItemConstraintLayoutMainLayout = (ConstraintLayout) rootView;

      // Ten lookups follow in this order. If relatedContentItem_moreImage is missing, the sixth
      // lookup returns null, the last four are skipped, and the message reports that ID.
      id = R.id.relatedContentItem_contentLayout;
      ConstraintLayout relatedContentItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemContentLayout == null) {
        break missingId;
      }

      id = R.id.relatedContentItem_detailArrow;
      ImageView relatedContentItemDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemDetailArrow == null) {
        break missingId;
      }

      id = R.id.relatedContentItem_detailLayout;
      ConstraintLayout relatedContentItemDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemDetailLayout == null) {
        break missingId;
      }

      id = R.id.relatedContentItem_detailText;
      TextView relatedContentItemDetailText = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemDetailText == null) {
        break missingId;
      }

      id = R.id.relatedContentItem_image;
      ImageView relatedContentItemImage = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemImage == null) {
        break missingId;
      }

      id = R.id.relatedContentItem_moreImage;
      ImageView relatedContentItemMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemMoreImage == null) {
        break missingId;
      }

      id = R.id.relatedContentItem_moreText;
      TextView relatedContentItemMoreText = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemMoreText == null) {
        break missingId;
      }

      id = R.id.relatedContentItem_newsTitle;
      TextView relatedContentItemNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemNewsTitle == null) {
        break missingId;
      }

      id = R.id.relatedContentItem_titleLayout;
      LinearLayout relatedContentItemTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemTitleLayout == null) {
        break missingId;
      }

      id = R.id.relatedContentItem_topTitle;
      TextView relatedContentItemTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemTopTitle == null) {
        break missingId;
      }

      // The root is cast again here and is the same object as the main layout variable, so the
      // constructor receives it twice.
      return new ItemRelatedContentBinding((ConstraintLayout) rootView,
          relatedContentItemConstraintLayoutMainLayout, relatedContentItemContentLayout,
          relatedContentItemDetailArrow, relatedContentItemDetailLayout,
          relatedContentItemDetailText, relatedContentItemImage, relatedContentItemMoreImage,
          relatedContentItemMoreText, relatedContentItemNewsTitle, relatedContentItemTitleLayout,
          relatedContentItemTopTitle);
    }
    // Reached only through a break; the numeric id is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
