/*
 * Binds the category_item_news_module layout to typed fields: top and bottom titles, a
 * MaterialCardView "more" control, a RecyclerView, a LinearLayout title row with two decorative
 * line views, and the FrameLayout root. The inflate overloads build the tree and call bind, which
 * other code can also call on an existing view. bind resolves seven ids in declaration order and
 * uses the root as newsModuleLayout. It throws a NullPointerException naming the first missing id,
 * so a returned binding has all eight public fields set.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import jalrefen.mobil.android.jalrefen.R;

public final class CategoryItemNewsModuleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind also stores this view as newsModuleLayout, so both fields hold one
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final MaterialCardView moreButton;

  @NonNull
  public final FrameLayout newsModuleLayout;

  @NonNull
  public final RecyclerView newsModuleRecycler;

  @NonNull
  public final LinearLayout titleDirection;

  @NonNull
  public final AppCompatImageView titleLineItemEnd;

  /**
   * Typed as plain View, so any view type carrying the titleLineItemStart id satisfies bind.
   */
  @NonNull
  public final View titleLineItemStart;

  @NonNull
  public final TextView topTitle;

  private CategoryItemNewsModuleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomTitle, @NonNull MaterialCardView moreButton,
      @NonNull FrameLayout newsModuleLayout, @NonNull RecyclerView newsModuleRecycler,
      @NonNull LinearLayout titleDirection, @NonNull AppCompatImageView titleLineItemEnd,
      @NonNull View titleLineItemStart, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.bottomTitle = bottomTitle;
    this.moreButton = moreButton;
    this.newsModuleLayout = newsModuleLayout;
    this.newsModuleRecycler = newsModuleRecycler;
    this.titleDirection = titleDirection;
    this.titleLineItemEnd = titleLineItemEnd;
    this.titleLineItemStart = titleLineItemStart;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemNewsModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params are set and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemNewsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the attach is manual. With attachToParent true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.category_item_news_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemNewsModuleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup breaks out, id still names that view
    // for the error message.
    missingId: {
      id = R.id.bottomTitle;
      // The lookup returns a generic view, and the assignment casts it to the declared type. A
      // view with this id but the wrong class throws ClassCastException, not the missing-id
      // exception.
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.moreButton;
      MaterialCardView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // The root is reused rather than looked up. A root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout newsModuleLayout = (FrameLayout) rootView;

      id = R.id.newsModuleRecycler;
      RecyclerView newsModuleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newsModuleRecycler == null) {
        break missingId;
      }

      id = R.id.titleDirection;
      LinearLayout titleDirection = ViewBindings.findChildViewById(rootView, id);
      if (titleDirection == null) {
        break missingId;
      }

      id = R.id.titleLineItemEnd;
      AppCompatImageView titleLineItemEnd = ViewBindings.findChildViewById(rootView, id);
      if (titleLineItemEnd == null) {
        break missingId;
      }

      id = R.id.titleLineItemStart;
      // Any View subclass is accepted here, so only a missing id, not a type mismatch, can fail
      // this lookup.
      View titleLineItemStart = ViewBindings.findChildViewById(rootView, id);
      if (titleLineItemStart == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Two TextView arguments, bottomTitle and topTitle, sit at either end of the list. Keeping
      // this order matches each one to its field.
      return new CategoryItemNewsModuleBinding((FrameLayout) rootView, bottomTitle, moreButton,
          newsModuleLayout, newsModuleRecycler, titleDirection, titleLineItemEnd,
          titleLineItemStart, topTitle);
    }
    // Reports the id that broke the chain. If both moreButton and topTitle are missing, only
    // moreButton is named, because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
