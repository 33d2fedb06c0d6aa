/*
 * Gives typed access to the views of the item_comments_list layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up three text views under that root and
 * wraps them, together with the RelativeLayout root, in a new instance. bind can also be called on
 * a tree inflated elsewhere, as long as that tree carries all three ids.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

/**
 * The constructor is private and only bind calls it, after its null checks, so every field of an
 * instance is non-null.
 */
public final class ItemCommentsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenTextView txtComment;

  @NonNull
  public final JalrefenTextView txtCommentDate;

  @NonNull
  public final JalrefenTextView txtCommentOwner;

  private ItemCommentsListBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenTextView txtComment, @NonNull JalrefenTextView txtCommentDate,
      @NonNull JalrefenTextView txtCommentOwner) {
    this.rootView = rootView;
    this.txtComment = txtComment;
    this.txtCommentDate = txtCommentDate;
    this.txtCommentOwner = txtCommentOwner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out here and done on the next line only when asked. Passing parent still
    // lets the inflater give the root layout params built from that parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_comments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.txt_comment;
      JalrefenTextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_comment_date;
      JalrefenTextView txtCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentDate == null) {
        break missingId;
      }

      id = R.id.txt_comment_owner;
      JalrefenTextView txtCommentOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentOwner == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ItemCommentsListBinding((RelativeLayout) rootView, txtComment, txtCommentDate,
          txtCommentOwner);
    }
    // id holds the id that failed. With txt_comment and txt_comment_date found but
    // txt_comment_owner missing, the message ends in id/txt_comment_owner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
