/*
 * Holds typed references to the root and five child views of the fragment_column_detail layout: a
 * linear layout, a RecyclerView, two text views and a WebView. Both inflate overloads inflate the
 * layout and pass the root to bind. bind finds each child by ID and gives them to the private
 * constructor, and it also works on a tree inflated elsewhere. A missing child stops construction
 * with a NullPointerException naming its ID, so a built binding has every field set.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class FragmentColumnDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout animationLinearLayout;

  @NonNull
  public final RecyclerView columnDetailRecyclerViewTextList;

  @NonNull
  public final TextView columnDetailTextViewArticleTitle;

  @NonNull
  public final TextView columnDetailTextViewModifiedDate;

  @NonNull
  public final WebView columnDetailWebViewParsedWebView;

  /**
   * The two TextView parameters share a type, so swapping the article title and modified date in a
   * call would still compile. bind must pass them in this order.
   */
  private FragmentColumnDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout animationLinearLayout,
      @NonNull RecyclerView columnDetailRecyclerViewTextList,
      @NonNull TextView columnDetailTextViewArticleTitle,
      @NonNull TextView columnDetailTextViewModifiedDate,
      @NonNull WebView columnDetailWebViewParsedWebView) {
    this.rootView = rootView;
    this.animationLinearLayout = animationLinearLayout;
    this.columnDetailRecyclerViewTextList = columnDetailRecyclerViewTextList;
    this.columnDetailTextViewArticleTitle = columnDetailTextViewArticleTitle;
    this.columnDetailTextViewModifiedDate = columnDetailTextViewModifiedDate;
    this.columnDetailWebViewParsedWebView = columnDetailWebViewParsedWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attach is false. When attachToParent is
    // true, the root is added to parent on the next step, and parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_column_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view inside rootView in a fixed order and breaks out at the first null, leaving
   * id holding that view's ID. A root that is not a RelativeLayout fails at the cast only after
   * all five views have been found.
   */
  @NonNull
  public static FragmentColumnDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.animation_linear_layout;
      LinearLayout animationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLinearLayout == null) {
        break missingId;
      }

      id = R.id.columnDetail_recyclerView_textList;
      RecyclerView columnDetailRecyclerViewTextList = ViewBindings.findChildViewById(rootView, id);
      if (columnDetailRecyclerViewTextList == null) {
        break missingId;
      }

      id = R.id.columnDetail_textView_articleTitle;
      TextView columnDetailTextViewArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (columnDetailTextViewArticleTitle == null) {
        break missingId;
      }

      id = R.id.columnDetail_textView_modifiedDate;
      TextView columnDetailTextViewModifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (columnDetailTextViewModifiedDate == null) {
        break missingId;
      }

      id = R.id.columnDetail_webView_parsedWebView;
      WebView columnDetailWebViewParsedWebView = ViewBindings.findChildViewById(rootView, id);
      if (columnDetailWebViewParsedWebView == null) {
        break missingId;
      }

      return new FragmentColumnDetailBinding((RelativeLayout) rootView, animationLinearLayout,
          columnDetailRecyclerViewTextList, columnDetailTextViewArticleTitle,
          columnDetailTextViewModifiedDate, columnDetailWebViewParsedWebView);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
