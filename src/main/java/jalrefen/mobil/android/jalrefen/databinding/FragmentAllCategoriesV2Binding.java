/*
 * Binds the fragment_all_categories_v2 layout, whose root is a LinearLayout holding ten required
 * descendants: two FrameLayouts, two LinearLayouts, five MaterialCardViews and an
 * ExpandableListView. Callers get an instance from inflate, which builds the view tree and passes
 * its root to bind, or by calling bind on an existing view. bind resolves the ten IDs one by one
 * and throws on the first absent one, so an instance always carries all ten views.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import jalrefen.mobil.android.jalrefen.R;

/**
 * Holds view references only and adds no listeners or state of its own. The caller sets up all
 * behaviour on the exposed views.
 */
public final class FragmentAllCategoriesV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout closeMenu;

  @NonNull
  public final LinearLayout eNewsletters;

  @NonNull
  public final LinearLayout eNewspaper;

  @NonNull
  public final MaterialCardView facebook;

  @NonNull
  public final MaterialCardView instagram;

  @NonNull
  public final MaterialCardView linkedin;

  @NonNull
  public final ExpandableListView menuExpandableListView;

  @NonNull
  public final FrameLayout search;

  @NonNull
  public final MaterialCardView twitter;

  @NonNull
  public final MaterialCardView youtube;

  private FragmentAllCategoriesV2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout closeMenu, @NonNull LinearLayout eNewsletters,
      @NonNull LinearLayout eNewspaper, @NonNull MaterialCardView facebook,
      @NonNull MaterialCardView instagram, @NonNull MaterialCardView linkedin,
      @NonNull ExpandableListView menuExpandableListView, @NonNull FrameLayout search,
      @NonNull MaterialCardView twitter, @NonNull MaterialCardView youtube) {
    this.rootView = rootView;
    this.closeMenu = closeMenu;
    this.eNewsletters = eNewsletters;
    this.eNewspaper = eNewspaper;
    this.facebook = facebook;
    this.instagram = instagram;
    this.linkedin = linkedin;
    this.menuExpandableListView = menuExpandableListView;
    this.search = search;
    this.twitter = twitter;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no container to resolve
   * against, and nothing is attached.
   */
  @NonNull
  public static FragmentAllCategoriesV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and then calling addView keeps attachment separate from
   * inflation. parent still supplies layout params, and it must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentAllCategoriesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_categories_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ten lookups follow the field order, from closeMenu to youtube. A root that is not a
   * LinearLayout passes every lookup but fails the cast in the return.
   */
  @NonNull
  public static FragmentAllCategoriesV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeMenu;
      FrameLayout closeMenu = ViewBindings.findChildViewById(rootView, id);
      if (closeMenu == null) {
        break missingId;
      }

      id = R.id.eNewsletters;
      LinearLayout eNewsletters = ViewBindings.findChildViewById(rootView, id);
      if (eNewsletters == null) {
        break missingId;
      }

      id = R.id.eNewspaper;
      LinearLayout eNewspaper = ViewBindings.findChildViewById(rootView, id);
      if (eNewspaper == null) {
        break missingId;
      }

      id = R.id.facebook;
      MaterialCardView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.instagram;
      MaterialCardView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.linkedin;
      MaterialCardView linkedin = ViewBindings.findChildViewById(rootView, id);
      if (linkedin == null) {
        break missingId;
      }

      id = R.id.menuExpandableListView;
      ExpandableListView menuExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (menuExpandableListView == null) {
        break missingId;
      }

      id = R.id.search;
      FrameLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.twitter;
      MaterialCardView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.youtube;
      MaterialCardView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      return new FragmentAllCategoriesV2Binding((LinearLayout) rootView, closeMenu, eNewsletters,
          eNewspaper, facebook, instagram, linkedin, menuExpandableListView, search, twitter,
          youtube);
    }
    // Example: if facebook exists but instagram does not, the break comes from the instagram
    // check, id equals R.id.instagram, and the message ends with id/instagram. The later IDs,
    // including youtube, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
