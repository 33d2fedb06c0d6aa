/*
 * Binds the item_astrology_widget layout to typed fields for twelve names, aquarius through virgo,
 * each with an ImageView, a LinearLayout and a TextView: thirty-six children in all. It also holds
 * rootItemFeaturedTeam, which is the root itself. inflate creates the tree and passes it to bind,
 * which resolves every child by id in a fixed order and only then calls the private constructor,
 * so a finished instance never holds a null field. A layout that lacks any one of the thirty-six
 * ids yields no binding at all, only an exception naming the first absent id.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;

public final class ItemAstrologyWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as rootItemFeaturedTeam.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The twelve img fields, like the ll and tv groups below, run alphabetically by name, matching
   * the order in which bind looks them up.
   */
  @NonNull
  public final ImageView imgAquarius;

  @NonNull
  public final ImageView imgAries;

  @NonNull
  public final ImageView imgCancer;

  @NonNull
  public final ImageView imgCapricorn;

  @NonNull
  public final ImageView imgGemini;

  @NonNull
  public final ImageView imgLeo;

  @NonNull
  public final ImageView imgLibra;

  @NonNull
  public final ImageView imgPisces;

  @NonNull
  public final ImageView imgSagittarius;

  @NonNull
  public final ImageView imgScorpio;

  @NonNull
  public final ImageView imgTaurus;

  @NonNull
  public final ImageView imgVirgo;

  /**
   * Each ll field is a LinearLayout found below the root by its own ll_ id; it is a separate view
   * from the root even though the types match.
   */
  @NonNull
  public final LinearLayout llAquarius;

  @NonNull
  public final LinearLayout llAries;

  @NonNull
  public final LinearLayout llCancer;

  @NonNull
  public final LinearLayout llCapricorn;

  @NonNull
  public final LinearLayout llGemini;

  @NonNull
  public final LinearLayout llLeo;

  @NonNull
  public final LinearLayout llLibra;

  @NonNull
  public final LinearLayout llPisces;

  @NonNull
  public final LinearLayout llSagittarius;

  @NonNull
  public final LinearLayout llScorpio;

  @NonNull
  public final LinearLayout llTaurus;

  @NonNull
  public final LinearLayout llVirgo;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootItemFeaturedTeam;

  /**
   * Typed as plain TextView, not JalrefenTextView as in the other item bindings, so only TextView
   * methods are reachable without a cast.
   */
  @NonNull
  public final TextView tvAquarius;

  @NonNull
  public final TextView tvAries;

  @NonNull
  public final TextView tvCancer;

  @NonNull
  public final TextView tvCapricorn;

  @NonNull
  public final TextView tvGemini;

  @NonNull
  public final TextView tvLeo;

  @NonNull
  public final TextView tvLibra;

  @NonNull
  public final TextView tvPisces;

  @NonNull
  public final TextView tvSagittarius;

  @NonNull
  public final TextView tvScorpio;

  @NonNull
  public final TextView tvTaurus;

  @NonNull
  public final TextView tvVirgo;

  /**
   * Parameters come in the same order as the fields: root, twelve images, twelve layouts,
   * rootItemFeaturedTeam, then twelve text views. Many share a type, so swapping two arguments at
   * the call in bind still compiles but points a field at another name's view.
   */
  private ItemAstrologyWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAquarius,
      @NonNull ImageView imgAries, @NonNull ImageView imgCancer, @NonNull ImageView imgCapricorn,
      @NonNull ImageView imgGemini, @NonNull ImageView imgLeo, @NonNull ImageView imgLibra,
      @NonNull ImageView imgPisces, @NonNull ImageView imgSagittarius,
      @NonNull ImageView imgScorpio, @NonNull ImageView imgTaurus, @NonNull ImageView imgVirgo,
      @NonNull LinearLayout llAquarius, @NonNull LinearLayout llAries, @NonNull LinearLayout llCancer,
      @NonNull LinearLayout llCapricorn, @NonNull LinearLayout llGemini, @NonNull LinearLayout llLeo,
      @NonNull LinearLayout llLibra, @NonNull LinearLayout llPisces, @NonNull LinearLayout llSagittarius,
      @NonNull LinearLayout llScorpio, @NonNull LinearLayout llTaurus, @NonNull LinearLayout llVirgo,
      @NonNull LinearLayout rootItemFeaturedTeam, @NonNull TextView tvAquarius,
      @NonNull TextView tvAries, @NonNull TextView tvCancer, @NonNull TextView tvCapricorn,
      @NonNull TextView tvGemini, @NonNull TextView tvLeo, @NonNull TextView tvLibra,
      @NonNull TextView tvPisces, @NonNull TextView tvSagittarius, @NonNull TextView tvScorpio,
      @NonNull TextView tvTaurus, @NonNull TextView tvVirgo) {
    // The fields are final, so this constructor is the only place they are set.
    this.rootView = rootView;
    this.imgAquarius = imgAquarius;
    this.imgAries = imgAries;
    this.imgCancer = imgCancer;
    this.imgCapricorn = imgCapricorn;
    this.imgGemini = imgGemini;
    this.imgLeo = imgLeo;
    this.imgLibra = imgLibra;
    this.imgPisces = imgPisces;
    this.imgSagittarius = imgSagittarius;
    this.imgScorpio = imgScorpio;
    this.imgTaurus = imgTaurus;
    this.imgVirgo = imgVirgo;
    this.llAquarius = llAquarius;
    this.llAries = llAries;
    this.llCancer = llCancer;
    this.llCapricorn = llCapricorn;
    this.llGemini = llGemini;
    this.llLeo = llLeo;
    this.llLibra = llLibra;
    this.llPisces = llPisces;
    this.llSagittarius = llSagittarius;
    this.llScorpio = llScorpio;
    this.llTaurus = llTaurus;
    this.llVirgo = llVirgo;
    this.rootItemFeaturedTeam = rootItemFeaturedTeam;
    this.tvAquarius = tvAquarius;
    this.tvAries = tvAries;
    this.tvCancer = tvCancer;
    this.tvCapricorn = tvCapricorn;
    this.tvGemini = tvGemini;
    this.tvLeo = tvLeo;
    this.tvLibra = tvLibra;
    this.tvPisces = tvPisces;
    this.tvSagittarius = tvSagittarius;
    this.tvScorpio = tvScorpio;
    this.tvTaurus = tvTaurus;
    this.tvVirgo = tvVirgo;
  }

  /**
   * The covariant LinearLayout return spares callers a cast from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAstrologyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAstrologyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true, so the inflated root, not
    // the parent, comes back. addView then attaches it, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_astrology_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating of its own; it only searches below rootView for the thirty-six ids, so it
   * also works on a root inflated elsewhere.
   */
  @NonNull
  public static ItemAstrologyWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is overwritten before every lookup and read only after a break, so it names the lookup
    // that failed. Code placed between lookups must not change id.
    missingId: {
      // img_aquarius is checked first, so it is the id reported when the root has none of the
      // expected children.
      id = R.id.img_aquarius;
      ImageView imgAquarius = ViewBindings.findChildViewById(rootView, id);
      if (imgAquarius == null) {
        break missingId;
      }

      id = R.id.img_aries;
      ImageView imgAries = ViewBindings.findChildViewById(rootView, id);
      if (imgAries == null) {
        break missingId;
      }

      id = R.id.img_cancer;
      ImageView imgCancer = ViewBindings.findChildViewById(rootView, id);
      if (imgCancer == null) {
        break missingId;
      }

      id = R.id.img_capricorn;
      ImageView imgCapricorn = ViewBindings.findChildViewById(rootView, id);
      if (imgCapricorn == null) {
        break missingId;
      }

      id = R.id.img_gemini;
      ImageView imgGemini = ViewBindings.findChildViewById(rootView, id);
      if (imgGemini == null) {
        break missingId;
      }

      id = R.id.img_leo;
      ImageView imgLeo = ViewBindings.findChildViewById(rootView, id);
      if (imgLeo == null) {
        break missingId;
      }

      id = R.id.img_libra;
      ImageView imgLibra = ViewBindings.findChildViewById(rootView, id);
      if (imgLibra == null) {
        break missingId;
      }

      id = R.id.img_pisces;
      ImageView imgPisces = ViewBindings.findChildViewById(rootView, id);
      if (imgPisces == null) {
        break missingId;
      }

      id = R.id.img_sagittarius;
      ImageView imgSagittarius = ViewBindings.findChildViewById(rootView, id);
      if (imgSagittarius == null) {
        break missingId;
      }

      id = R.id.img_scorpio;
      ImageView imgScorpio = ViewBindings.findChildViewById(rootView, id);
      if (imgScorpio == null) {
        break missingId;
      }

      id = R.id.img_taurus;
      ImageView imgTaurus = ViewBindings.findChildViewById(rootView, id);
      if (imgTaurus == null) {
        break missingId;
      }

      id = R.id.img_virgo;
      ImageView imgVirgo = ViewBindings.findChildViewById(rootView, id);
      if (imgVirgo == null) {
        break missingId;
      }

      // The ll group is checked only after all twelve images are found, so an absent image is
      // reported ahead of any absent layout: with img_leo and ll_aries both gone, the message
      // names img_leo.
      id = R.id.ll_aquarius;
      LinearLayout llAquarius = ViewBindings.findChildViewById(rootView, id);
      if (llAquarius == null) {
        break missingId;
      }

      id = R.id.ll_aries;
      LinearLayout llAries = ViewBindings.findChildViewById(rootView, id);
      if (llAries == null) {
        break missingId;
      }

      id = R.id.ll_cancer;
      LinearLayout llCancer = ViewBindings.findChildViewById(rootView, id);
      if (llCancer == null) {
        break missingId;
      }

      id = R.id.ll_capricorn;
      LinearLayout llCapricorn = ViewBindings.findChildViewById(rootView, id);
      if (llCapricorn == null) {
        break missingId;
      }

      id = R.id.ll_gemini;
      LinearLayout llGemini = ViewBindings.findChildViewById(rootView, id);
      if (llGemini == null) {
        break missingId;
      }

      id = R.id.ll_leo;
      LinearLayout llLeo = ViewBindings.findChildViewById(rootView, id);
      if (llLeo == null) {
        break missingId;
      }

      id = R.id.ll_libra;
      LinearLayout llLibra = ViewBindings.findChildViewById(rootView, id);
      if (llLibra == null) {
        break missingId;
      }

      id = R.id.ll_pisces;
      LinearLayout llPisces = ViewBindings.findChildViewById(rootView, id);
      if (llPisces == null) {
        break missingId;
      }

      id = R.id.ll_sagittarius;
      LinearLayout llSagittarius = ViewBindings.findChildViewById(rootView, id);
      if (llSagittarius == null) {
        break missingId;
      }

      id = R.id.ll_scorpio;
      LinearLayout llScorpio = ViewBindings.findChildViewById(rootView, id);
      if (llScorpio == null) {
        break missingId;
      }

      id = R.id.ll_taurus;
      LinearLayout llTaurus = ViewBindings.findChildViewById(rootView, id);
      if (llTaurus == null) {
        break missingId;
      }

      id = R.id.ll_virgo;
      LinearLayout llVirgo = ViewBindings.findChildViewById(rootView, id);
      if (llVirgo == null) {
        break missingId;
      }

      // This cast sits between the ll and tv lookups. A root that is not a LinearLayout therefore
      // throws ClassCastException here, before any text view is checked, rather than the
      // missing-view exception.
      LinearLayout rootItemFeaturedTeam = (LinearLayout) rootView;

      // Text views are last in the order; a layout missing only tv_virgo passes all thirty-five
      // earlier checks before failing on the final one.
      id = R.id.tv_aquarius;
      TextView tvAquarius = ViewBindings.findChildViewById(rootView, id);
      if (tvAquarius == null) {
        break missingId;
      }

      id = R.id.tv_aries;
      TextView tvAries = ViewBindings.findChildViewById(rootView, id);
      if (tvAries == null) {
        break missingId;
      }

      id = R.id.tv_cancer;
      TextView tvCancer = ViewBindings.findChildViewById(rootView, id);
      if (tvCancer == null) {
        break missingId;
      }

      id = R.id.tv_capricorn;
      TextView tvCapricorn = ViewBindings.findChildViewById(rootView, id);
      if (tvCapricorn == null) {
        break missingId;
      }

      id = R.id.tv_gemini;
      TextView tvGemini = ViewBindings.findChildViewById(rootView, id);
      if (tvGemini == null) {
        break missingId;
      }

      id = R.id.tv_leo;
      TextView tvLeo = ViewBindings.findChildViewById(rootView, id);
      if (tvLeo == null) {
        break missingId;
      }

      id = R.id.tv_libra;
      TextView tvLibra = ViewBindings.findChildViewById(rootView, id);
      if (tvLibra == null) {
        break missingId;
      }

      id = R.id.tv_pisces;
      TextView tvPisces = ViewBindings.findChildViewById(rootView, id);
      if (tvPisces == null) {
        break missingId;
      }

      id = R.id.tv_sagittarius;
      TextView tvSagittarius = ViewBindings.findChildViewById(rootView, id);
      if (tvSagittarius == null) {
        break missingId;
      }

      id = R.id.tv_scorpio;
      TextView tvScorpio = ViewBindings.findChildViewById(rootView, id);
      if (tvScorpio == null) {
        break missingId;
      }

      id = R.id.tv_taurus;
      TextView tvTaurus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaurus == null) {
        break missingId;
      }

      id = R.id.tv_virgo;
      TextView tvVirgo = ViewBindings.findChildViewById(rootView, id);
      if (tvVirgo == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups succeed; rootView and rootItemFeaturedTeam are
      // passed as the same object under two casts.
      return new ItemAstrologyWidgetBinding((LinearLayout) rootView, imgAquarius, imgAries,
          imgCancer, imgCapricorn, imgGemini, imgLeo, imgLibra, imgPisces, imgSagittarius,
          imgScorpio, imgTaurus, imgVirgo, llAquarius, llAries, llCancer, llCapricorn, llGemini,
          llLeo, llLibra, llPisces, llSagittarius, llScorpio, llTaurus, llVirgo,
          rootItemFeaturedTeam, tvAquarius, tvAries, tvCancer, tvCapricorn, tvGemini, tvLeo,
          tvLibra, tvPisces, tvSagittarius, tvScorpio, tvTaurus, tvVirgo);
    }
    // getResourceName converts the failing numeric id to its package:type/entry name, so the
    // message reads as a resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
