/*
 * Wraps the item_timeline layout, which has fourteen required child views: image lines, a plain
 * View, two inner ConstraintLayouts, a LinearLayout, a WebView, a ShapeableImageView, a nested
 * RecyclerView and three TextViews. inflate creates the tree and passes its root to bind. bind
 * looks up every child in a fixed order and hands them, with the root, to the private constructor.
 * A returned binding always has all fields set. A missing child stops bind with an exception
 * naming that child, and the root is cast to ConstraintLayout only after all lookups pass.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import jalrefen.mobil.component.R;

public final class ItemTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout spotLayout;

  @NonNull
  public final ImageView timelineBottomLine;

  @NonNull
  public final ImageView timelineBottomLine2;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View timelineBottomView;

  @NonNull
  public final ConstraintLayout timelineContinueReadingLayout;

  /**
   * The binding only keeps this reference; nothing in this class loads content into the WebView or
   * destroys it.
   */
  @NonNull
  public final WebView timelineLiveWebView;

  @NonNull
  public final ShapeableImageView timelineMainImage;

  /**
   * A RecyclerView nested inside the item; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView timelineNewsItems;

  @NonNull
  public final ConstraintLayout timelineNewsLayout;

  @NonNull
  public final TextView timelineShare;

  @NonNull
  public final ImageView timelineTimeImage;

  @NonNull
  public final TextView timelineTimeText;

  @NonNull
  public final TextView timelineTitle;

  @NonNull
  public final ImageView timelineTopLine;

  /**
   * The parameter order must match the positional call in bind. Four parameters are declared
   * ImageView, three TextView and three ConstraintLayout, so swapping two of the same type would
   * still compile but would bind the wrong views.
   */
  private ItemTimelineBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout spotLayout,
      @NonNull ImageView timelineBottomLine, @NonNull ImageView timelineBottomLine2,
      @NonNull View timelineBottomView,
      @NonNull ConstraintLayout timelineContinueReadingLayout, @NonNull WebView timelineLiveWebView,
      @NonNull ShapeableImageView timelineMainImage, @NonNull RecyclerView timelineNewsItems,
      @NonNull ConstraintLayout timelineNewsLayout, @NonNull TextView timelineShare,
      @NonNull ImageView timelineTimeImage, @NonNull TextView timelineTimeText,
      @NonNull TextView timelineTitle, @NonNull ImageView timelineTopLine) {
    this.rootView = rootView;
    this.spotLayout = spotLayout;
    this.timelineBottomLine = timelineBottomLine;
    this.timelineBottomLine2 = timelineBottomLine2;
    this.timelineBottomView = timelineBottomView;
    this.timelineContinueReadingLayout = timelineContinueReadingLayout;
    this.timelineLiveWebView = timelineLiveWebView;
    this.timelineMainImage = timelineMainImage;
    this.timelineNewsItems = timelineNewsItems;
    this.timelineNewsLayout = timelineNewsLayout;
    this.timelineShare = timelineShare;
    this.timelineTimeImage = timelineTimeImage;
    this.timelineTimeText = timelineTimeText;
    this.timelineTitle = timelineTitle;
    this.timelineTopLine = timelineTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root bind needs,
    // while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    // Attaching is done here instead; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Lookups run in the listed order and the first null breaks out. For example, with both
    // timeline_title and timeline_topLine missing, only timeline_title appears in the message.
    missingId: {
      id = R.id.spotLayout;
      LinearLayout spotLayout = ViewBindings.findChildViewById(rootView, id);
      if (spotLayout == null) {
        break missingId;
      }

      id = R.id.timeline_bottomLine;
      ImageView timelineBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (timelineBottomLine == null) {
        break missingId;
      }

      id = R.id.timeline_bottomLine2;
      ImageView timelineBottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (timelineBottomLine2 == null) {
        break missingId;
      }

      id = R.id.timeline_bottomView;
      View timelineBottomView = ViewBindings.findChildViewById(rootView, id);
      if (timelineBottomView == null) {
        break missingId;
      }

      id = R.id.timeline_continueReadingLayout;
      ConstraintLayout timelineContinueReadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineContinueReadingLayout == null) {
        break missingId;
      }

      id = R.id.timelineLive_webView;
      WebView timelineLiveWebView = ViewBindings.findChildViewById(rootView, id);
      if (timelineLiveWebView == null) {
        break missingId;
      }

      id = R.id.timeline_mainImage;
      ShapeableImageView timelineMainImage = ViewBindings.findChildViewById(rootView, id);
      if (timelineMainImage == null) {
        break missingId;
      }

      id = R.id.timeline_newsItems;
      RecyclerView timelineNewsItems = ViewBindings.findChildViewById(rootView, id);
      if (timelineNewsItems == null) {
        break missingId;
      }

      id = R.id.timeline_newsLayout;
      ConstraintLayout timelineNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineNewsLayout == null) {
        break missingId;
      }

      id = R.id.timeline_share;
      TextView timelineShare = ViewBindings.findChildViewById(rootView, id);
      if (timelineShare == null) {
        break missingId;
      }

      id = R.id.timeline_timeImage;
      ImageView timelineTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (timelineTimeImage == null) {
        break missingId;
      }

      id = R.id.timeline_timeText;
      TextView timelineTimeText = ViewBindings.findChildViewById(rootView, id);
      if (timelineTimeText == null) {
        break missingId;
      }

      id = R.id.timeline_title;
      TextView timelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (timelineTitle == null) {
        break missingId;
      }

      id = R.id.timeline_topLine;
      ImageView timelineTopLine = ViewBindings.findChildViewById(rootView, id);
      if (timelineTopLine == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout raises
      // ClassCastException after every child was found.
      return new ItemTimelineBinding((ConstraintLayout) rootView, spotLayout, timelineBottomLine,
          timelineBottomLine2, timelineBottomView, timelineContinueReadingLayout,
          timelineLiveWebView, timelineMainImage, timelineNewsItems, timelineNewsLayout,
          timelineShare, timelineTimeImage, timelineTimeText, timelineTitle, timelineTopLine);
    }
    // Resources are read only on failure, to turn the int ID into a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
