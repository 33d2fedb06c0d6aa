/*
 * Inflates or binds the item_detail_recipe layout and returns its root ConstraintLayout together
 * with the WebView found under recipe_webView. The single-argument inflate passes no parent, and
 * the three-argument one inflates and optionally attaches. Both end in bind, which throws an
 * exception naming the missing ID rather than returning a partial binding.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class ItemDetailRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView recipeWebView;

  private ItemDetailRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView recipeWebView) {
    this.rootView = rootView;
    this.recipeWebView = recipeWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailRecipeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so a break out of this block leaves the missing view's ID in
    // id. The code below turns that into a name of the form package:id/recipe_webView for the
    // exception message.
    missingId: {
      id = R.id.recipe_webView;
      WebView recipeWebView = ViewBindings.findChildViewById(rootView, id);
      if (recipeWebView == null) {
        break missingId;
      }

      return new ItemDetailRecipeBinding((ConstraintLayout) rootView, recipeWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
