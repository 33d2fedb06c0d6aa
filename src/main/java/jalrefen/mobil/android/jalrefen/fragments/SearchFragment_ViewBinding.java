/*
 * ButterKnife-style binder that finds the search field, sort button, result views and back button,
 * stores them on SearchFragment, and sends their editor, text, touch and click events to its
 * handler methods. unbind reverses every step and clears the fields, so it can run only once.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View searchEtView;

  private TextWatcher searchEtTextWatcher;

  private View sortBtnView;

  private View backView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves the field and all three listeners; the description string names them in
    // the error thrown if the view is missing.
    view = Utils.findRequiredView(source, R.id.fragment_search_et, "field 'searchEt', method 'searchBtnTabbed', method 'afterTextChanged', and method 'onTouchListener'");
    // castView checks that the view really is an EditText before storing it.
    target.searchEt = Utils.castView(view, R.id.fragment_search_et, "field 'searchEt'", EditText.class);
    searchEtView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The fragment's return value is passed back, so true consumes the search action.
        return target.searchBtnTabbed(actionId);
      }
    });
    // Only the after-change callback is forwarded; the other two are empty stubs that TextWatcher
    // requires.
    searchEtTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(searchEtTextWatcher);
    // The handler's return value decides whether the touch is consumed; the fragment returns false
    // so the EditText still handles it.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onTouchListener(touchedView, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_search_sort_btn, "field 'sortBtn' and method 'sortBtnClicked'");
    target.sortBtn = Utils.castView(view, R.id.fragment_search_sort_btn, "field 'sortBtn'", JalrefenTextView.class);
    sortBtnView = view;
    // The debouncing listener guards against rapid repeated clicks opening the sort dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sortBtnClicked(clickedView);
      }
    });
    // Required lookups: a missing view makes the binder throw an IllegalStateException that names
    // the field.
    target.noResultView = Utils.findRequiredViewAsType(source, R.id.fragment_search_no_result_view, "field 'noResultView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_search_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fragment_search_back, "method 'onBackTVClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackTVClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // Calling unbind twice is rejected, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the fragment keeps no references to views that have been torn
    // down.
    target.searchEt = null;
    target.sortBtn = null;
    target.noResultView = null;
    target.mRecyclerView = null;

    ((TextView) searchEtView).setOnEditorActionListener(null);
    ((TextView) searchEtView).removeTextChangedListener(searchEtTextWatcher);
    // The watcher is kept in a field until here because removeTextChangedListener needs the exact
    // same instance.
    searchEtTextWatcher = null;
    searchEtView.setOnTouchListener(null);
    searchEtView = null;
    sortBtnView.setOnClickListener(null);
    sortBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
