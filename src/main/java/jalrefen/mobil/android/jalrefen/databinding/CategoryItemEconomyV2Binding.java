/*
 * Binds category_item_economy_v2 to a typed object holding its LinearLayout root and sixteen
 * children: an image and a text view with the adsHangiKredi prefix, header and footer
 * LinearLayouts, and the same three groups of four text views that CategoryItemEconomyBinding
 * resolves. inflate builds the tree from that layout and hands the root to bind, which looks the
 * children up one at a time. The binding is constructed only when every lookup succeeded. The
 * first child that cannot be found ends binding with a NullPointerException carrying its resource
 * name, so the layout must keep every one of these ids.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class CategoryItemEconomyV2Binding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, and bind sets it by casting the view it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adsHangiKrediImage;

  @NonNull
  public final JalrefenTextView adsHangiKrediTxt;

  /**
   * Declared as LinearLayout, so if the layout gives eco_footer_view another view type, the
   * assignment in bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout ecoFooterView;

  @NonNull
  public final LinearLayout ecoHeaderView;

  @NonNull
  public final JalrefenTextView txtEco1;

  @NonNull
  public final JalrefenTextView txtEco2;

  @NonNull
  public final JalrefenTextView txtEco3;

  @NonNull
  public final JalrefenTextView txtEco4;

  @NonNull
  public final JalrefenTextView txtPercentage1;

  @NonNull
  public final JalrefenTextView txtPercentage2;

  @NonNull
  public final JalrefenTextView txtPercentage3;

  @NonNull
  public final JalrefenTextView txtPercentage4;

  @NonNull
  public final JalrefenTextView txtPrice1;

  @NonNull
  public final JalrefenTextView txtPrice2;

  @NonNull
  public final JalrefenTextView txtPrice3;

  @NonNull
  public final JalrefenTextView txtPrice4;

  /**
   * Both the root and the header and footer are LinearLayout, and thirteen parameters are
   * JalrefenTextView, so a swapped pair in either set compiles and binds the wrong views; order
   * here must match the call in bind.
   */
  private CategoryItemEconomyV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView adsHangiKrediImage, @NonNull JalrefenTextView adsHangiKrediTxt,
      @NonNull LinearLayout ecoFooterView, @NonNull LinearLayout ecoHeaderView,
      @NonNull JalrefenTextView txtEco1, @NonNull JalrefenTextView txtEco2,
      @NonNull JalrefenTextView txtEco3, @NonNull JalrefenTextView txtEco4,
      @NonNull JalrefenTextView txtPercentage1, @NonNull JalrefenTextView txtPercentage2,
      @NonNull JalrefenTextView txtPercentage3, @NonNull JalrefenTextView txtPercentage4,
      @NonNull JalrefenTextView txtPrice1, @NonNull JalrefenTextView txtPrice2,
      @NonNull JalrefenTextView txtPrice3, @NonNull JalrefenTextView txtPrice4) {
    this.rootView = rootView;
    this.adsHangiKrediImage = adsHangiKrediImage;
    this.adsHangiKrediTxt = adsHangiKrediTxt;
    this.ecoFooterView = ecoFooterView;
    this.ecoHeaderView = ecoHeaderView;
    this.txtEco1 = txtEco1;
    this.txtEco2 = txtEco2;
    this.txtEco3 = txtEco3;
    this.txtEco4 = txtEco4;
    this.txtPercentage1 = txtPercentage1;
    this.txtPercentage2 = txtPercentage2;
    this.txtPercentage3 = txtPercentage3;
    this.txtPercentage4 = txtPercentage4;
    this.txtPrice1 = txtPrice1;
    this.txtPrice2 = txtPrice2;
    this.txtPrice3 = txtPrice3;
    this.txtPrice4 = txtPrice4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemEconomyV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemEconomyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, not the parent; the parent
    // still supplies layout params, and attaching happens below only when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.category_item_economy_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding does not depend on attachment, since lookups start from the root and go down.
    return bind(root);
  }

  @NonNull
  public static CategoryItemEconomyV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break jumps past the return to the error path, leaving id set to the lookup that just
    // failed.
    missingId: {
      // The ads views are checked first, so a layout lacking them fails here before any header,
      // footer, eco, percentage or price view is looked up.
      id = R.id.ads_hangi_kredi_image;
      ImageView adsHangiKrediImage = ViewBindings.findChildViewById(rootView, id);
      if (adsHangiKrediImage == null) {
        break missingId;
      }

      id = R.id.ads_hangi_kredi_txt;
      JalrefenTextView adsHangiKrediTxt = ViewBindings.findChildViewById(rootView, id);
      if (adsHangiKrediTxt == null) {
        break missingId;
      }

      // Footer is looked up before header, so if both are absent, eco_footer_view is the one
      // reported.
      id = R.id.eco_footer_view;
      LinearLayout ecoFooterView = ViewBindings.findChildViewById(rootView, id);
      if (ecoFooterView == null) {
        break missingId;
      }

      id = R.id.eco_header_view;
      LinearLayout ecoHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (ecoHeaderView == null) {
        break missingId;
      }

      // From here the twelve lookups run in the same order as CategoryItemEconomyBinding: eco 1 to
      // 4, then percentage, then price.
      id = R.id.txt_eco_1;
      JalrefenTextView txtEco1 = ViewBindings.findChildViewById(rootView, id);
      if (txtEco1 == null) {
        break missingId;
      }

      id = R.id.txt_eco_2;
      JalrefenTextView txtEco2 = ViewBindings.findChildViewById(rootView, id);
      if (txtEco2 == null) {
        break missingId;
      }

      id = R.id.txt_eco_3;
      JalrefenTextView txtEco3 = ViewBindings.findChildViewById(rootView, id);
      if (txtEco3 == null) {
        break missingId;
      }

      id = R.id.txt_eco_4;
      JalrefenTextView txtEco4 = ViewBindings.findChildViewById(rootView, id);
      if (txtEco4 == null) {
        break missingId;
      }

      id = R.id.txt_percentage_1;
      JalrefenTextView txtPercentage1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage1 == null) {
        break missingId;
      }

      id = R.id.txt_percentage_2;
      JalrefenTextView txtPercentage2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage2 == null) {
        break missingId;
      }

      id = R.id.txt_percentage_3;
      JalrefenTextView txtPercentage3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage3 == null) {
        break missingId;
      }

      id = R.id.txt_percentage_4;
      JalrefenTextView txtPercentage4 = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage4 == null) {
        break missingId;
      }

      id = R.id.txt_price_1;
      JalrefenTextView txtPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice1 == null) {
        break missingId;
      }

      id = R.id.txt_price_2;
      JalrefenTextView txtPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice2 == null) {
        break missingId;
      }

      id = R.id.txt_price_3;
      JalrefenTextView txtPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice3 == null) {
        break missingId;
      }

      id = R.id.txt_price_4;
      JalrefenTextView txtPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice4 == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a LinearLayout throws
      // ClassCastException here, after all sixteen lookups passed.
      return new CategoryItemEconomyV2Binding((LinearLayout) rootView, adsHangiKrediImage,
          adsHangiKrediTxt, ecoFooterView, ecoHeaderView, txtEco1, txtEco2, txtEco3, txtEco4,
          txtPercentage1, txtPercentage2, txtPercentage3, txtPercentage4, txtPrice1, txtPrice2,
          txtPrice3, txtPrice4);
    }
    // id holds the lookup that failed; getResourceName turns it into the full resource name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
