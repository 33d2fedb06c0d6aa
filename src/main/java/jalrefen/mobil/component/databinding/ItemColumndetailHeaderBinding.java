/*
 * Binds a header layout with a LinearLayout root, an ImageView and four TextViews, all exposed as
 * final non-null fields. Both inflate overloads inflate the layout unattached, optionally add it
 * to a parent, and pass the root to bind. bind looks up the five children in a fixed order inside
 * a labeled block. Any null lookup breaks out to code that converts the current id into a resource
 * name and throws, so the private constructor runs only when every view is present.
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

public final class ItemColumndetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView columnDetailImageViewAuthorImage;

  @NonNull
  public final TextView columnDetailTextViewArticleTitle;

  @NonNull
  public final TextView columnDetailTextViewDescription;

  @NonNull
  public final TextView columnDetailTextViewModifiedDate;

  @NonNull
  public final TextView columnModelTextViewAuthorName;

  private ItemColumndetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView columnDetailImageViewAuthorImage,
      @NonNull TextView columnDetailTextViewArticleTitle,
      @NonNull TextView columnDetailTextViewDescription,
      @NonNull TextView columnDetailTextViewModifiedDate,
      @NonNull TextView columnModelTextViewAuthorName) {
    this.rootView = rootView;
    this.columnDetailImageViewAuthorImage = columnDetailImageViewAuthorImage;
    this.columnDetailTextViewArticleTitle = columnDetailTextViewArticleTitle;
    this.columnDetailTextViewDescription = columnDetailTextViewDescription;
    this.columnDetailTextViewModifiedDate = columnDetailTextViewModifiedDate;
    this.columnModelTextViewAuthorName = columnModelTextViewAuthorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumndetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumndetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the header root, which bind needs; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_columndetail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumndetailHeaderBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.columnDetail_imageView_authorImage;
      ImageView columnDetailImageViewAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (columnDetailImageViewAuthorImage == null) {
        break missingId;
      }

      id = R.id.columnDetail_textView_articleTitle;
      TextView columnDetailTextViewArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (columnDetailTextViewArticleTitle == null) {
        break missingId;
      }

      id = R.id.columnDetail_textView_description;
      TextView columnDetailTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (columnDetailTextViewDescription == null) {
        break missingId;
      }

      id = R.id.columnDetail_textView_modifiedDate;
      TextView columnDetailTextViewModifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (columnDetailTextViewModifiedDate == null) {
        break missingId;
      }

      // This lookup is checked last, so its id is reported only when the four earlier lookups all
      // succeeded.
      id = R.id.columnModel_textView_authorName;
      TextView columnModelTextViewAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (columnModelTextViewAuthorName == null) {
        break missingId;
      }

      return new ItemColumndetailHeaderBinding((LinearLayout) rootView,
          columnDetailImageViewAuthorImage, columnDetailTextViewArticleTitle,
          columnDetailTextViewDescription, columnDetailTextViewModifiedDate,
          columnModelTextViewAuthorName);
    }
    // For example, with the image, title and description found but the modified date missing, id
    // is R.id.columnDetail_textView_modifiedDate here, and the exception message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
