/*
 * Binds a layout with a LinearLayout root holding an image, an inner LinearLayout and a TextView,
 * all as non-null fields. inflate(inflater) delegates with no parent and no attachment. The
 * three-argument inflate inflates the layout and then calls bind. bind resolves the three children
 * by id in field order and either builds the binding or throws a NullPointerException naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.component.R;

public final class ItemColumnAllArticleButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authorDetailImageViewBackImage;

  @NonNull
  public final LinearLayout showAllArticles;

  @NonNull
  public final TextView showAllPost;

  private ItemColumnAllArticleButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authorDetailImageViewBackImage,
      @NonNull LinearLayout showAllArticles, @NonNull TextView showAllPost) {
    this.rootView = rootView;
    this.authorDetailImageViewBackImage = authorDetailImageViewBackImage;
    this.showAllArticles = showAllArticles;
    this.showAllPost = showAllPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnAllArticleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnAllArticleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params from parent but
    // returns the root itself. addView then attaches only on request, and it needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_column_all_article_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnAllArticleButtonBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.authorDetail_imageView_backImage;
      ImageView authorDetailImageViewBackImage = ViewBindings.findChildViewById(rootView, id);
      if (authorDetailImageViewBackImage == null) {
        break missingId;
      }

      id = R.id.show_all_articles;
      LinearLayout showAllArticles = ViewBindings.findChildViewById(rootView, id);
      if (showAllArticles == null) {
        break missingId;
      }

      id = R.id.show_all_post;
      TextView showAllPost = ViewBindings.findChildViewById(rootView, id);
      if (showAllPost == null) {
        break missingId;
      }

      // Only reached after all three lookups returned non-null; the cast needs the inflated root
      // to be a LinearLayout.
      return new ItemColumnAllArticleButtonBinding((LinearLayout) rootView,
          authorDetailImageViewBackImage, showAllArticles, showAllPost);
    }
    // When show_all_articles is the first lookup to return null, the break leaves id at
    // R.id.show_all_articles, which getResourceName turns into the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
