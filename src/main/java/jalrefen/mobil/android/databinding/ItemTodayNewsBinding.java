/*
 * Gives typed access to the four views of a today-news row: a download image, a download progress
 * bar, the news image and its title. inflate loads the layout and passes the root to bind. bind
 * looks the views up one by one under that root. The first view that is absent stops the lookups,
 * and its id's resource name goes into a NullPointerException. Callers keep the returned binding
 * and reach the views through its final fields.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

/**
 * Every field is set once, in the private constructor, so a binding is made only through bind and
 * never holds a null view.
 */
public final class ItemTodayNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView todayNewsItemDownloadImage;

  @NonNull
  public final ProgressBar todayNewsItemDownloadProgress;

  @NonNull
  public final ImageView todayNewsItemImage;

  @NonNull
  public final TextView todayNewsItemNewsTitle;

  private ItemTodayNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView todayNewsItemDownloadImage,
      @NonNull ProgressBar todayNewsItemDownloadProgress, @NonNull ImageView todayNewsItemImage,
      @NonNull TextView todayNewsItemNewsTitle) {
    this.rootView = rootView;
    this.todayNewsItemDownloadImage = todayNewsItemDownloadImage;
    this.todayNewsItemDownloadProgress = todayNewsItemDownloadProgress;
    this.todayNewsItemImage = todayNewsItemImage;
    this.todayNewsItemNewsTitle = todayNewsItemNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_today_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters only for the error message: the first of these four views found missing
      // is the one reported.
      id = R.id.todayNewsItem_downloadImage;
      ImageView todayNewsItemDownloadImage = ViewBindings.findChildViewById(rootView, id);
      if (todayNewsItemDownloadImage == null) {
        break missingId;
      }

      id = R.id.todayNewsItem_downloadProgress;
      ProgressBar todayNewsItemDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (todayNewsItemDownloadProgress == null) {
        break missingId;
      }

      id = R.id.todayNewsItem_image;
      ImageView todayNewsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (todayNewsItemImage == null) {
        break missingId;
      }

      id = R.id.todayNewsItem_newsTitle;
      TextView todayNewsItemNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayNewsItemNewsTitle == null) {
        break missingId;
      }

      return new ItemTodayNewsBinding((ConstraintLayout) rootView, todayNewsItemDownloadImage,
          todayNewsItemDownloadProgress, todayNewsItemImage, todayNewsItemNewsTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
