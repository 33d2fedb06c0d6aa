/*
 * Gives typed access to the item_content_editors_choice layout: one image view and one text view
 * under a LinearLayout root. inflate creates the tree and hands it to bind. bind finds both views
 * and wraps them with the root. A missing view ends in a NullPointerException naming its id.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

/**
 * Only bind builds instances, after both lookups succeed, so both public fields are non-null.
 */
public final class ItemContentEditorsChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEditorNews;

  @NonNull
  public final JalrefenTextView txtEditorNewsTitle;

  private ItemContentEditorsChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEditorNews, @NonNull JalrefenTextView txtEditorNewsTitle) {
    this.rootView = rootView;
    this.imgEditorNews = imgEditorNews;
    this.txtEditorNewsTitle = txtEditorNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentEditorsChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentEditorsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent while still returning the root itself. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_content_editors_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentEditorsChoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // img_editor_news is checked first, so if both views are missing the error names it rather
      // than txt_editor_news_title.
      id = R.id.img_editor_news;
      ImageView imgEditorNews = ViewBindings.findChildViewById(rootView, id);
      if (imgEditorNews == null) {
        break missingId;
      }

      id = R.id.txt_editor_news_title;
      JalrefenTextView txtEditorNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEditorNewsTitle == null) {
        break missingId;
      }

      return new ItemContentEditorsChoiceBinding((LinearLayout) rootView, imgEditorNews,
          txtEditorNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
