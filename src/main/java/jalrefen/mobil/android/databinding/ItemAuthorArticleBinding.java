/*
 * Binds the item_author_article layout: a LinearLayout root, also exposed as authorItemLLayout,
 * containing one HAuthorAllArticleItemView found by ID. inflate builds the root and passes it to
 * bind, which throws if that child is absent.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;
import jalrefen.utils.HAuthorAllArticleItemView;

public final class ItemAuthorArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HAuthorAllArticleItemView authorArticleLayout;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayout authorItemLLayout;

  private ItemAuthorArticleBinding(@NonNull LinearLayout rootView,
      @NonNull HAuthorAllArticleItemView authorArticleLayout,
      @NonNull LinearLayout authorItemLLayout) {
    this.rootView = rootView;
    this.authorArticleLayout = authorArticleLayout;
    this.authorItemLLayout = authorItemLLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_author_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorArticleBinding bind(@NonNull View rootView) {
    int id;
    // The child is looked up before the root is cast. A missing authorArticleLayout is therefore
    // reported by its ID even when the root type is also wrong.
    missingId: {
      id = R.id.authorArticleLayout;
      HAuthorAllArticleItemView authorArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorArticleLayout == null) {
        break missingId;
      }

      // No lookup is needed here because this is the root itself, so it cannot be missing once the
      // child search has succeeded.
      LinearLayout authorItemLLayout = (LinearLayout) rootView;

      return new ItemAuthorArticleBinding((LinearLayout) rootView, authorArticleLayout,
          authorItemLLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
