/*
 * Binds the fragment_contract layout to three typed fields: two text views and a loading view.
 * inflate builds the tree and passes its root to bind. bind finds each child by id in a fixed
 * order and throws with the name of the first one it cannot find. Only a complete set reaches the
 * private constructor, so a returned binding never holds null views.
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
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class FragmentContractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenTextView contractClose;

  @NonNull
  public final JalrefenTextView contractContent;

  @NonNull
  public final JalrefenLoadingView contractLoading;

  /**
   * Private, so every instance comes from bind with all three views already checked for null.
   */
  private FragmentContractBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenTextView contractClose, @NonNull JalrefenTextView contractContent,
      @NonNull JalrefenLoadingView contractLoading) {
    this.rootView = rootView;
    this.contractClose = contractClose;
    this.contractContent = contractContent;
    this.contractLoading = contractLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached until the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contract, parent, false);
    if (attachToParent) {
      // Attaching happens here, not in the inflater, so bind gets the inflated root. parent must
      // be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view.
      id = R.id.contract_close;
      JalrefenTextView contractClose = ViewBindings.findChildViewById(rootView, id);
      if (contractClose == null) {
        break missingId;
      }

      id = R.id.contract_content;
      JalrefenTextView contractContent = ViewBindings.findChildViewById(rootView, id);
      if (contractContent == null) {
        break missingId;
      }

      id = R.id.contract_loading;
      JalrefenLoadingView contractLoading = ViewBindings.findChildViewById(rootView, id);
      if (contractLoading == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentContractBinding((RelativeLayout) rootView, contractClose, contractContent,
          contractLoading);
    }
    // Example: if contract_loading is missing, the first two lookups pass, id equals
    // R.id.contract_loading at the break, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
