/*
 * Wraps the fragment_ad_with_placeholder layout, exposing its root FrameLayout and four required
 * children as final fields. Callers get an instance from one of the two inflate methods, which
 * both end in bind, or by passing an already inflated view to bind. bind finds each child by ID in
 * a fixed order and builds the instance only when all four are present; otherwise it throws.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class FragmentAdWithPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adWithPlaceholderAdContainer;

  @NonNull
  public final LinearLayout adWithPlaceholderPlaceholderContainer;

  @NonNull
  public final JalrefenTextView adWithPlaceholderPlaceholderText;

  @NonNull
  public final JalrefenTextView adWithPlaceholderSkipper;

  private FragmentAdWithPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adWithPlaceholderAdContainer,
      @NonNull LinearLayout adWithPlaceholderPlaceholderContainer,
      @NonNull JalrefenTextView adWithPlaceholderPlaceholderText,
      @NonNull JalrefenTextView adWithPlaceholderSkipper) {
    this.rootView = rootView;
    this.adWithPlaceholderAdContainer = adWithPlaceholderAdContainer;
    this.adWithPlaceholderPlaceholderContainer = adWithPlaceholderPlaceholderContainer;
    this.adWithPlaceholderPlaceholderText = adWithPlaceholderPlaceholderText;
    this.adWithPlaceholderSkipper = adWithPlaceholderSkipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent
   * view.
   */
  @NonNull
  public static FragmentAdWithPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attachment happens through addView, so parent
   * only supplies layout params during inflation. When attachToParent is true, parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentAdWithPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ad_with_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the four IDs. The root itself must be a FrameLayout, or
   * the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentAdWithPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_with_placeholder_ad_container;
      LinearLayout adWithPlaceholderAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (adWithPlaceholderAdContainer == null) {
        break missingId;
      }

      id = R.id.ad_with_placeholder_placeholder_container;
      LinearLayout adWithPlaceholderPlaceholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (adWithPlaceholderPlaceholderContainer == null) {
        break missingId;
      }

      id = R.id.ad_with_placeholder_placeholder_text;
      JalrefenTextView adWithPlaceholderPlaceholderText = ViewBindings.findChildViewById(rootView, id);
      if (adWithPlaceholderPlaceholderText == null) {
        break missingId;
      }

      id = R.id.ad_with_placeholder_skipper;
      JalrefenTextView adWithPlaceholderSkipper = ViewBindings.findChildViewById(rootView, id);
      if (adWithPlaceholderSkipper == null) {
        break missingId;
      }

      return new FragmentAdWithPlaceholderBinding((FrameLayout) rootView,
          adWithPlaceholderAdContainer, adWithPlaceholderPlaceholderContainer,
          adWithPlaceholderPlaceholderText, adWithPlaceholderSkipper);
    }
    // id still holds the ID whose lookup returned null. For example, if only the skipper is
    // absent, the first three checks pass and the message ends with
    // id/ad_with_placeholder_skipper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
