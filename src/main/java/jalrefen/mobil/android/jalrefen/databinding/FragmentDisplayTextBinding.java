/*
 * Binds the fragment_display_text layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind finds each required child by id and passes
 * them, with the root, to the private constructor. The resulting fields are final, so each binding
 * keeps the same views for its whole life.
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

public final class FragmentDisplayTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenTextView displayTextCloseTv;

  @NonNull
  public final JalrefenTextView displayTextCopyTv;

  @NonNull
  public final JalrefenTextView displayTextTv;

  private FragmentDisplayTextBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenTextView displayTextCloseTv, @NonNull JalrefenTextView displayTextCopyTv,
      @NonNull JalrefenTextView displayTextTv) {
    this.rootView = rootView;
    this.displayTextCloseTv = displayTextCloseTv;
    this.displayTextCopyTv = displayTextCopyTv;
    this.displayTextTv = displayTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards still lets a non-null parent supply layout
    // params. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_display_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayTextBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.display_text_close_tv;
      JalrefenTextView displayTextCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (displayTextCloseTv == null) {
        break missingId;
      }

      id = R.id.display_text_copy_tv;
      JalrefenTextView displayTextCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (displayTextCopyTv == null) {
        break missingId;
      }

      id = R.id.display_text_tv;
      JalrefenTextView displayTextTv = ViewBindings.findChildViewById(rootView, id);
      if (displayTextTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Another root class throws
      // ClassCastException even after every lookup succeeded.
      return new FragmentDisplayTextBinding((RelativeLayout) rootView, displayTextCloseTv,
          displayTextCopyTv, displayTextTv);
    }
    // This is reached only through a break, so id is the lookup that failed. getResourceName gives
    // its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
