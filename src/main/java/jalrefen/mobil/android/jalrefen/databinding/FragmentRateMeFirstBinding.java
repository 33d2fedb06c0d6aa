/*
 * Binds the fragment_rate_me_first layout: inflate creates the tree and passes its root to bind,
 * which finds seven children by ID and keeps them with the RelativeLayout root in final fields.
 * The children mix text views, one image and two views kept only as plain View. Binding either
 * returns a complete object or throws, naming the first ID it could not find.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class FragmentRateMeFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JalrefenTextView rateMeFirstDesc;

  @NonNull
  public final JalrefenTextView rateMeFirstDislike;

  /**
   * Held as plain View, so any view class under rate_me_first_h_anchor passes the lookup; the same
   * holds for rateMeFirstHLine.
   */
  @NonNull
  public final View rateMeFirstHAnchor;

  @NonNull
  public final View rateMeFirstHLine;

  @NonNull
  public final ImageView rateMeFirstImg;

  @NonNull
  public final JalrefenTextView rateMeFirstLike;

  @NonNull
  public final JalrefenTextView rateMeFirstTitle;

  /**
   * Called only from bind, after every lookup has returned a view, so no field is ever null.
   */
  private FragmentRateMeFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull JalrefenTextView rateMeFirstDesc, @NonNull JalrefenTextView rateMeFirstDislike,
      @NonNull View rateMeFirstHAnchor, @NonNull View rateMeFirstHLine,
      @NonNull ImageView rateMeFirstImg, @NonNull JalrefenTextView rateMeFirstLike,
      @NonNull JalrefenTextView rateMeFirstTitle) {
    this.rootView = rootView;
    this.rateMeFirstDesc = rateMeFirstDesc;
    this.rateMeFirstDislike = rateMeFirstDislike;
    this.rateMeFirstHAnchor = rateMeFirstHAnchor;
    this.rateMeFirstHLine = rateMeFirstHLine;
    this.rateMeFirstImg = rateMeFirstImg;
    this.rateMeFirstLike = rateMeFirstLike;
    this.rateMeFirstTitle = rateMeFirstTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateMeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateMeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given. Here the parent only supplies LayoutParams,
    // and the optional addView below does the attaching, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_rate_me_first, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateMeFirstBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    // Lookups run in field order. For instance, if rate_me_first_img is absent, id equals
    // R.id.rate_me_first_img when the block is left, and the like and title views are never
    // searched.
    missingId: {
      id = R.id.rate_me_first_desc;
      JalrefenTextView rateMeFirstDesc = ViewBindings.findChildViewById(rootView, id);
      if (rateMeFirstDesc == null) {
        break missingId;
      }

      id = R.id.rate_me_first_dislike;
      JalrefenTextView rateMeFirstDislike = ViewBindings.findChildViewById(rootView, id);
      if (rateMeFirstDislike == null) {
        break missingId;
      }

      id = R.id.rate_me_first_h_anchor;
      View rateMeFirstHAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rateMeFirstHAnchor == null) {
        break missingId;
      }

      id = R.id.rate_me_first_h_line;
      View rateMeFirstHLine = ViewBindings.findChildViewById(rootView, id);
      if (rateMeFirstHLine == null) {
        break missingId;
      }

      id = R.id.rate_me_first_img;
      ImageView rateMeFirstImg = ViewBindings.findChildViewById(rootView, id);
      if (rateMeFirstImg == null) {
        break missingId;
      }

      id = R.id.rate_me_first_like;
      JalrefenTextView rateMeFirstLike = ViewBindings.findChildViewById(rootView, id);
      if (rateMeFirstLike == null) {
        break missingId;
      }

      id = R.id.rate_me_first_title;
      JalrefenTextView rateMeFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateMeFirstTitle == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a RelativeLayout; otherwise
      // it throws ClassCastException, not the missing-view error.
      return new FragmentRateMeFirstBinding((RelativeLayout) rootView, rateMeFirstDesc,
          rateMeFirstDislike, rateMeFirstHAnchor, rateMeFirstHLine, rateMeFirstImg, rateMeFirstLike,
          rateMeFirstTitle);
    }
    // Turns the numeric id into its resource name, so the exception message reads as
    // package:id/entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
