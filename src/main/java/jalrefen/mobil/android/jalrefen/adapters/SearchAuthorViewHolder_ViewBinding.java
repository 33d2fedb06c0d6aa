/*
 * Connects SearchAuthorViewHolder's fields to its row views and routes root clicks to onClickRoot;
 * unbind reverses both. Each lookup is required, so a layout lacking one of the ids fails during
 * construction, with the described field named in the error. unbind may be called once; a second
 * call throws IllegalStateException.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public class SearchAuthorViewHolder_ViewBinding implements Unbinder {
  private SearchAuthorViewHolder target;

  private View rootClickable;

  public SearchAuthorViewHolder_ViewBinding(final SearchAuthorViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_author_root, "field 'rootView' and method 'onClickRoot'");
    target.rootView = Utils.castView(view, R.id.search_author_root, "field 'rootView'", LinearLayout.class);
    rootClickable = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap opens the
    // author page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRoot(p0);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.search_author_image, "field 'image'", CircleImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.search_author_title, "field 'title'", JalrefenTextView.class);
    target.dividerView = Utils.findRequiredView(source, R.id.search_author_half_divider, "field 'dividerView'");
  }

  @Override
  public void unbind() {
    SearchAuthorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.image = null;
    target.title = null;
    target.dividerView = null;

    // The root view is kept here separately so its listener can be cleared even though the
    // target's fields are nulled above.
    rootClickable.setOnClickListener(null);
    rootClickable = null;
  }
}
