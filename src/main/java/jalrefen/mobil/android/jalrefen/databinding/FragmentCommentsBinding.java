/*
 * Wraps the fragment_comments layout in a binding whose public fields point at its eight required
 * child views, each typed as the layout declares it. inflate builds the tree and calls bind. bind
 * resolves the children in a fixed order, stops at the first missing one and throws with its
 * resource name, or otherwise passes them all to the private constructor. Nothing is stored
 * besides these references, which stay fixed for the binding's life.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class FragmentCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final RelativeLayout commentHeader;

  @NonNull
  public final ImageView commentsClose;

  /**
   * Typed as plain View, so without a cast only View methods such as click listeners and
   * visibility are available.
   */
  @NonNull
  public final View commentsLoginClickable;

  @NonNull
  public final EditText etWriteComment;

  @NonNull
  public final RecyclerView recyclerUserpage;

  @NonNull
  public final RelativeLayout relLoginToComment;

  @NonNull
  public final JalrefenTextView txtFirstComment;

  private FragmentCommentsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowRight,
      @NonNull RelativeLayout commentHeader, @NonNull ImageView commentsClose,
      @NonNull View commentsLoginClickable, @NonNull EditText etWriteComment,
      @NonNull RecyclerView recyclerUserpage, @NonNull RelativeLayout relLoginToComment,
      @NonNull JalrefenTextView txtFirstComment) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.commentHeader = commentHeader;
    this.commentsClose = commentsClose;
    this.commentsLoginClickable = commentsLoginClickable;
    this.etWriteComment = etWriteComment;
    this.recyclerUserpage = recyclerUserpage;
    this.relLoginToComment = relLoginToComment;
    this.txtFirstComment = txtFirstComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, the view a caller must attach itself
    // when inflate was called without a parent.
    return rootView;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout_ attributes are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    // Because the inflater was told not to attach, attaching happens here. parent must be non-null
    // in this case or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so a failing lookup leaves id pointing at that view, and the
      // views after it are not looked up.
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.comment_header;
      RelativeLayout commentHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentHeader == null) {
        break missingId;
      }

      id = R.id.comments_close;
      ImageView commentsClose = ViewBindings.findChildViewById(rootView, id);
      if (commentsClose == null) {
        break missingId;
      }

      id = R.id.comments_login_clickable;
      // Any view type with this id satisfies the lookup, since the target type is View.
      View commentsLoginClickable = ViewBindings.findChildViewById(rootView, id);
      if (commentsLoginClickable == null) {
        break missingId;
      }

      id = R.id.et_write_comment;
      EditText etWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (etWriteComment == null) {
        break missingId;
      }

      id = R.id.recycler_userpage;
      RecyclerView recyclerUserpage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUserpage == null) {
        break missingId;
      }

      id = R.id.rel_login_to_comment;
      RelativeLayout relLoginToComment = ViewBindings.findChildViewById(rootView, id);
      if (relLoginToComment == null) {
        break missingId;
      }

      id = R.id.txt_first_comment;
      JalrefenTextView txtFirstComment = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstComment == null) {
        break missingId;
      }

      // Runs only after all eight views are found. The cast of rootView to RelativeLayout throws
      // ClassCastException if the layout root has another type.
      return new FragmentCommentsBinding((RelativeLayout) rootView, arrowRight, commentHeader,
          commentsClose, commentsLoginClickable, etWriteComment, recyclerUserpage, relLoginToComment,
          txtFirstComment);
    }
    // Example: a tree lacking txt_first_comment passes seven lookups and breaks with id equal to
    // R.id.txt_first_comment, and the message then carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
