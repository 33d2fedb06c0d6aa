/*
 * ButterKnife-style binder that finds the recycler view and back button in the inflated layout and
 * stores them on the fragment. It forwards back clicks to onBackTVClicked, and unbind clears the
 * fields and the listener again.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jalrefen.mobil.android.jalrefen.R;

public class SearchAllAuthors_ViewBinding implements Unbinder {
  private SearchAllAuthors target;

  private View backView;

  public SearchAllAuthors_ViewBinding(final SearchAllAuthors target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws an IllegalStateException whose message names the
    // field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_search_all_authors_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fragment_search_all_authors_back, "method 'onBackTVClicked'");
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
    SearchAllAuthors target = this.target;
    // A second call to unbind is rejected, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
