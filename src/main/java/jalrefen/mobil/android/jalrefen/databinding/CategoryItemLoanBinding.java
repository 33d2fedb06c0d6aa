/*
 * Holds typed references to the views of the category_item_loan layout: a JalrefenTextView used as
 * a button, two AppCompatSeekBar controls, a TabLayout, eight text labels and the LinearLayout
 * root. Both inflate overloads create the tree and pass it to bind, which can also be used
 * directly on an existing view. bind walks twelve id lookups in a fixed order and takes the root
 * as itemNotificationSettingsRoot. It then calls the constructor, or throws a NullPointerException
 * naming the first id that found nothing. Callers can rely on every public field being non-null
 * once bind or inflate returns.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class CategoryItemLoanBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind passes the same view in again as itemNotificationSettingsRoot,
   * so the two fields always refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JalrefenTextView btnLoanShowBids;

  @NonNull
  public final LinearLayout itemNotificationSettingsRoot;

  @NonNull
  public final AppCompatSeekBar sbLoanMoney;

  @NonNull
  public final AppCompatSeekBar sbLoanTerm;

  @NonNull
  public final TabLayout tlLaonTabs;

  @NonNull
  public final JalrefenTextView txtLoanMoneyCurrent;

  @NonNull
  public final JalrefenTextView txtLoanMoneyCurrentTitle;

  @NonNull
  public final JalrefenTextView txtLoanMoneyMax;

  @NonNull
  public final JalrefenTextView txtLoanMoneyMin;

  @NonNull
  public final JalrefenTextView txtLoanTermCurrent;

  @NonNull
  public final JalrefenTextView txtLoanTermCurrentTitle;

  @NonNull
  public final JalrefenTextView txtLoanTermMax;

  @NonNull
  public final JalrefenTextView txtLoanTermMin;

  /**
   * Nine JalrefenTextView and two AppCompatSeekBar parameters share their types. The compiler
   * cannot catch a swapped pair, so callers must keep this exact order.
   */
  private CategoryItemLoanBinding(@NonNull LinearLayout rootView,
      @NonNull JalrefenTextView btnLoanShowBids,
      @NonNull LinearLayout itemNotificationSettingsRoot, @NonNull AppCompatSeekBar sbLoanMoney,
      @NonNull AppCompatSeekBar sbLoanTerm, @NonNull TabLayout tlLaonTabs,
      @NonNull JalrefenTextView txtLoanMoneyCurrent,
      @NonNull JalrefenTextView txtLoanMoneyCurrentTitle, @NonNull JalrefenTextView txtLoanMoneyMax,
      @NonNull JalrefenTextView txtLoanMoneyMin, @NonNull JalrefenTextView txtLoanTermCurrent,
      @NonNull JalrefenTextView txtLoanTermCurrentTitle,
      @NonNull JalrefenTextView txtLoanTermMax, @NonNull JalrefenTextView txtLoanTermMin) {
    this.rootView = rootView;
    this.btnLoanShowBids = btnLoanShowBids;
    this.itemNotificationSettingsRoot = itemNotificationSettingsRoot;
    this.sbLoanMoney = sbLoanMoney;
    this.sbLoanTerm = sbLoanTerm;
    this.tlLaonTabs = tlLaonTabs;
    this.txtLoanMoneyCurrent = txtLoanMoneyCurrent;
    this.txtLoanMoneyCurrentTitle = txtLoanMoneyCurrentTitle;
    this.txtLoanMoneyMax = txtLoanMoneyMax;
    this.txtLoanMoneyMin = txtLoanMoneyMin;
    this.txtLoanTermCurrent = txtLoanTermCurrent;
    this.txtLoanTermCurrentTitle = txtLoanTermCurrentTitle;
    this.txtLoanTermMax = txtLoanTermMax;
    this.txtLoanTermMin = txtLoanTermMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params, and attaching is done manually below. A
    // true attachToParent with a null parent would fail on addView.
    View root = inflater.inflate(R.layout.category_item_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemLoanBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id at the view that was missing.
    // The error path below relies on this.
    missingId: {
      id = R.id.btn_loan_show_bids;
      JalrefenTextView btnLoanShowBids = ViewBindings.findChildViewById(rootView, id);
      if (btnLoanShowBids == null) {
        break missingId;
      }

      // Not a child lookup: the root view is reused and cast. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-id exception.
      LinearLayout itemNotificationSettingsRoot = (LinearLayout) rootView;

      id = R.id.sb_loan_money;
      AppCompatSeekBar sbLoanMoney = ViewBindings.findChildViewById(rootView, id);
      if (sbLoanMoney == null) {
        break missingId;
      }

      id = R.id.sb_loan_term;
      AppCompatSeekBar sbLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (sbLoanTerm == null) {
        break missingId;
      }

      // The lookup result is cast to TabLayout on assignment. A view with this id but of another
      // type throws ClassCastException rather than breaking to the error path.
      id = R.id.tl_laon_tabs;
      TabLayout tlLaonTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlLaonTabs == null) {
        break missingId;
      }

      id = R.id.txt_loan_money_current;
      JalrefenTextView txtLoanMoneyCurrent = ViewBindings.findChildViewById(rootView, id);
      if (txtLoanMoneyCurrent == null) {
        break missingId;
      }

      id = R.id.txt_loan_money_current_title;
      JalrefenTextView txtLoanMoneyCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLoanMoneyCurrentTitle == null) {
        break missingId;
      }

      id = R.id.txt_loan_money_max;
      JalrefenTextView txtLoanMoneyMax = ViewBindings.findChildViewById(rootView, id);
      if (txtLoanMoneyMax == null) {
        break missingId;
      }

      id = R.id.txt_loan_money_min;
      JalrefenTextView txtLoanMoneyMin = ViewBindings.findChildViewById(rootView, id);
      if (txtLoanMoneyMin == null) {
        break missingId;
      }

      id = R.id.txt_loan_term_current;
      JalrefenTextView txtLoanTermCurrent = ViewBindings.findChildViewById(rootView, id);
      if (txtLoanTermCurrent == null) {
        break missingId;
      }

      id = R.id.txt_loan_term_current_title;
      JalrefenTextView txtLoanTermCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLoanTermCurrentTitle == null) {
        break missingId;
      }

      id = R.id.txt_loan_term_max;
      JalrefenTextView txtLoanTermMax = ViewBindings.findChildViewById(rootView, id);
      if (txtLoanTermMax == null) {
        break missingId;
      }

      // Last lookup in the chain. If both txt_loan_term_max and txt_loan_term_min are missing, the
      // message names txt_loan_term_max, because the search stops there.
      id = R.id.txt_loan_term_min;
      JalrefenTextView txtLoanTermMin = ViewBindings.findChildViewById(rootView, id);
      if (txtLoanTermMin == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list. Several neighbours share a
      // type and would compile even if reordered.
      return new CategoryItemLoanBinding((LinearLayout) rootView, btnLoanShowBids,
          itemNotificationSettingsRoot, sbLoanMoney, sbLoanTerm, tlLaonTabs, txtLoanMoneyCurrent,
          txtLoanMoneyCurrentTitle, txtLoanMoneyMax, txtLoanMoneyMin, txtLoanTermCurrent,
          txtLoanTermCurrentTitle, txtLoanTermMax, txtLoanTermMin);
    }
    // Converts the failing numeric id into its package:type/name form for the exception text, e.g.
    // a name ending in id/sb_loan_term.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
