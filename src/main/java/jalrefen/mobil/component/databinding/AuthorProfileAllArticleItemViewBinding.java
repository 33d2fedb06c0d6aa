/*
 * Wraps an inflated article row, a RelativeLayout root holding a date text, a detail arrow image
 * and a title text, in an object whose public fields give direct access to those views. Both
 * inflate overloads end in bind, which looks up each child by id, throws a NullPointerException
 * naming the first one absent, and otherwise passes the views to the private constructor. getRoot
 * returns the root for placing in a parent or adapter.
 */
package jalrefen.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.component.R;

public final class AuthorProfileAllArticleItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView articleDate;

  @NonNull
  public final ImageView articleDetailArrow;

  @NonNull
  public final TextView articleTitle;

  /**
   * Same object as rootView, made public, because bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout authorConstraint;

  private AuthorProfileAllArticleItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView articleDate, @NonNull ImageView articleDetailArrow,
      @NonNull TextView articleTitle, @NonNull RelativeLayout authorConstraint) {
    this.rootView = rootView;
    this.articleDate = articleDate;
    this.articleDetailArrow = articleDetailArrow;
    this.articleTitle = articleTitle;
    this.authorConstraint = authorConstraint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorProfileAllArticleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorProfileAllArticleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so a given parent still supplies layout params
    // during inflation; with attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.author_profile_all_article_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorProfileAllArticleItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.article_date;
      TextView articleDate = ViewBindings.findChildViewById(rootView, id);
      if (articleDate == null) {
        break missingId;
      }

      id = R.id.article_detail_arrow;
      ImageView articleDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailArrow == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      // This cast runs only after the three children are found, so a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view error.
      RelativeLayout authorConstraint = (RelativeLayout) rootView;

      return new AuthorProfileAllArticleItemViewBinding((RelativeLayout) rootView, articleDate,
          articleDetailArrow, articleTitle, authorConstraint);
    }
    // getResourceName turns the int id into a name of the form package:id/entry; when only the
    // title is absent, the message ends in id/article_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
