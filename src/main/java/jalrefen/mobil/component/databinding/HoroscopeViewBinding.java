/*
 * Binds the horoscope layout and exposes its image and text children as typed fields over a
 * ConstraintLayout root. Both inflate overloads funnel into bind, which throws a
 * NullPointerException naming the first child id it cannot find, so callers never receive a
 * binding with a missing view.
 */
package jalrefen.mobil.component.databinding;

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

import jalrefen.mobil.component.R;

public final class HoroscopeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView horoscopeImage;

  @NonNull
  public final TextView horoscopeText;

  private HoroscopeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView horoscopeImage, @NonNull TextView horoscopeText) {
    this.rootView = rootView;
    this.horoscopeImage = horoscopeImage;
    this.horoscopeText = horoscopeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoroscopeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoroscopeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is left
    // to the addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.horoscope_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoroscopeViewBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.horoscope_image;
      ImageView horoscopeImage = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeImage == null) {
        break missingId;
      }

      id = R.id.horoscope_text;
      TextView horoscopeText = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout, even
      // when both children were found.
      return new HoroscopeViewBinding((ConstraintLayout) rootView, horoscopeImage, horoscopeText);
    }
    // The image lookup comes first, so if both children are missing, only horoscope_image is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
