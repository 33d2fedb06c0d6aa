/*
 * Binds the fragment_etiket layout to typed fields. inflate builds the tree and can attach it to a
 * parent, then calls bind. bind finds seven required child views by id, stopping at the first one
 * missing. It reuses the root itself as homeMainLayout and hands everything to the private
 * constructor. Any failed lookup throws with that view's resource name, so a returned instance has
 * no null field.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import jalrefen.mobil.android.R;

/**
 * Fields are final and set once, so an instance always refers to a single inflated tree.
 */
public final class FragmentEtiketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final LinearLayout etiketActionbar;

  @NonNull
  public final ImageView etiketImageViewBackImage;

  @NonNull
  public final TextView etiketPageTitle;

  @NonNull
  public final RecyclerView etiketRecyclerViewNews;

  @NonNull
  public final TextView etiketTextViewTopTitle;

  /**
   * The same object as rootView: bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout homeMainLayout;

  @NonNull
  public final LottieAnimationView homeProgressBar;

  private FragmentEtiketBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull LinearLayout etiketActionbar, @NonNull ImageView etiketImageViewBackImage,
      @NonNull TextView etiketPageTitle, @NonNull RecyclerView etiketRecyclerViewNews,
      @NonNull TextView etiketTextViewTopTitle, @NonNull ConstraintLayout homeMainLayout,
      @NonNull LottieAnimationView homeProgressBar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.etiketActionbar = etiketActionbar;
    this.etiketImageViewBackImage = etiketImageViewBackImage;
    this.etiketPageTitle = etiketPageTitle;
    this.etiketRecyclerViewNews = etiketRecyclerViewNews;
    this.etiketTextViewTopTitle = etiketTextViewTopTitle;
    this.homeMainLayout = homeMainLayout;
    this.homeProgressBar = homeProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEtiketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEtiketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so that bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_etiket, parent, false);
    // parent has to be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEtiketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so on a break it holds the first missing id. If adLayout
    // is found but etiket_actionbar is not, id is R.id.etiket_actionbar and the remaining lookups
    // are skipped.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.etiket_actionbar;
      LinearLayout etiketActionbar = ViewBindings.findChildViewById(rootView, id);
      if (etiketActionbar == null) {
        break missingId;
      }

      id = R.id.etiket_imageView_backImage;
      ImageView etiketImageViewBackImage = ViewBindings.findChildViewById(rootView, id);
      if (etiketImageViewBackImage == null) {
        break missingId;
      }

      id = R.id.etiket_page_title;
      TextView etiketPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (etiketPageTitle == null) {
        break missingId;
      }

      id = R.id.etiket_recyclerView_news;
      RecyclerView etiketRecyclerViewNews = ViewBindings.findChildViewById(rootView, id);
      if (etiketRecyclerViewNews == null) {
        break missingId;
      }

      id = R.id.etiket_textView_topTitle;
      TextView etiketTextViewTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (etiketTextViewTopTitle == null) {
        break missingId;
      }

      // The root is cast without a lookup and id is left unchanged. A root that is not a
      // ConstraintLayout throws ClassCastException here, before home_progressBar is searched.
      ConstraintLayout homeMainLayout = (ConstraintLayout) rootView;

      id = R.id.home_progressBar;
      LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is passed twice, as rootView and as
      // homeMainLayout.
      return new FragmentEtiketBinding((ConstraintLayout) rootView, adLayout, etiketActionbar,
          etiketImageViewBackImage, etiketPageTitle, etiketRecyclerViewNews, etiketTextViewTopTitle,
          homeMainLayout, homeProgressBar);
    }
    // getResourceName gives the readable name of the id that failed; in the example above it ends
    // in id/etiket_actionbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
