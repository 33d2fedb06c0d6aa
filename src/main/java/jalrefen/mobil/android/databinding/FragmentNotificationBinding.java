/*
 * Gives a fragment typed, non-null handles to the views of the fragment_notification layout, so it
 * never has to look them up itself. Both inflate overloads load the layout and pass its root to
 * bind, and bind can also wrap a root inflated elsewhere. bind resolves six required child views
 * by id and then builds the object, whose fields never change afterwards. If the layout lacks any
 * of those ids, bind throws, so callers never receive a partly filled binding.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import jalrefen.mobil.android.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and was checked non-null in bind, so callers can use these fields
   * without null checks.
   */
  @NonNull
  public final LottieAnimationView homeProgressBar;

  @NonNull
  public final ImageView newsDetailImageViewBookmarkImage;

  @NonNull
  public final TextView newsDetailTextViewTopTitle;

  @NonNull
  public final LinearLayout notificationActionbar;

  @NonNull
  public final RecyclerView notificationReceycler;

  @NonNull
  public final SwipeRefreshLayout notificationSwipeRefreshLayout;

  /**
   * Private so every instance comes through bind, after all six child views and the root are in
   * hand.
   */
  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView homeProgressBar,
      @NonNull ImageView newsDetailImageViewBookmarkImage,
      @NonNull TextView newsDetailTextViewTopTitle, @NonNull LinearLayout notificationActionbar,
      @NonNull RecyclerView notificationReceycler,
      @NonNull SwipeRefreshLayout notificationSwipeRefreshLayout) {
    this.rootView = rootView;
    this.homeProgressBar = homeProgressBar;
    this.newsDetailImageViewBookmarkImage = newsDetailImageViewBookmarkImage;
    this.newsDetailTextViewTopTitle = newsDetailTextViewTopTitle;
    this.notificationActionbar = notificationActionbar;
    this.notificationReceycler = notificationReceycler;
    this.notificationSwipeRefreshLayout = notificationSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view passed to bind, so this is the tree all the public fields live in.
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only guides layout parameters here. Attaching is left to the explicit
    // step below, so the returned root is always the layout's own view.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this block before the return and lands on the error path, with id naming
    // the first view not found.
    missingId: {
      id = R.id.home_progressBar;
      LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      id = R.id.newsDetail_imageView_bookmarkImage;
      ImageView newsDetailImageViewBookmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailImageViewBookmarkImage == null) {
        break missingId;
      }

      id = R.id.newsDetail_textView_topTitle;
      TextView newsDetailTextViewTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailTextViewTopTitle == null) {
        break missingId;
      }

      id = R.id.notification_actionbar;
      LinearLayout notificationActionbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionbar == null) {
        break missingId;
      }

      id = R.id.notification_receycler;
      RecyclerView notificationReceycler = ViewBindings.findChildViewById(rootView, id);
      if (notificationReceycler == null) {
        break missingId;
      }

      id = R.id.notification_swipeRefreshLayout;
      SwipeRefreshLayout notificationSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwipeRefreshLayout == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, homeProgressBar,
          newsDetailImageViewBookmarkImage, newsDetailTextViewTopTitle, notificationActionbar,
          notificationReceycler, notificationSwipeRefreshLayout);
    }
    // For example, if the first four lookups succeed and notification_receycler is absent, id
    // holds R.id.notification_receycler, and getResourceName yields its full name in
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
