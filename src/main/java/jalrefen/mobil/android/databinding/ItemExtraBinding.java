/*
 * Binds the item_extra layout, exposing an ImageView and two TextViews, for description and title,
 * under a ConstraintLayout root. The inflate overloads produce the view tree, attach it to parent
 * only on request, and finish in bind. bind looks up the three children in the order image,
 * description, title. The first one not found ends the search and its ID becomes a resource name
 * in the NullPointerException, so partially bound objects are never returned.
 */
package jalrefen.mobil.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.R;

public final class ItemExtraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView extraItemNewsImage;

  @NonNull
  public final TextView jalrefenEkstraDescription;

  @NonNull
  public final TextView jalrefenEkstraTitle;

  private ItemExtraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView extraItemNewsImage, @NonNull TextView jalrefenEkstraDescription,
      @NonNull TextView jalrefenEkstraTitle) {
    this.rootView = rootView;
    this.extraItemNewsImage = extraItemNewsImage;
    this.jalrefenEkstraDescription = jalrefenEkstraDescription;
    this.jalrefenEkstraTitle = jalrefenEkstraTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a missing description leaves id at
    // jalrefen_ekstra_description and the title is not searched at all.
    missingId: {
      id = R.id.extraItem_newsImage;
      ImageView extraItemNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (extraItemNewsImage == null) {
        break missingId;
      }

      id = R.id.jalrefen_ekstra_description;
      TextView jalrefenEkstraDescription = ViewBindings.findChildViewById(rootView, id);
      if (jalrefenEkstraDescription == null) {
        break missingId;
      }

      id = R.id.jalrefen_ekstra_title;
      TextView jalrefenEkstraTitle = ViewBindings.findChildViewById(rootView, id);
      if (jalrefenEkstraTitle == null) {
        break missingId;
      }

      return new ItemExtraBinding((ConstraintLayout) rootView, extraItemNewsImage,
          jalrefenEkstraDescription, jalrefenEkstraTitle);
    }
    // getResourceName gives the package-qualified form. The message is therefore "Missing required
    // view with ID:" followed by package:id/jalrefen_ekstra_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
