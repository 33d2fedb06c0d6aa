/*
 * Looks up the five views SearchNewsViewHolder uses and attaches a debouncing click listener to
 * the row root that calls onClickRoot. The root is not stored in the holder; it is kept only here,
 * so unbind can remove its listener. Every lookup is required, so a missing id throws while the
 * row is being created. unbind nulls the holder's fields, clears the listener, and throws
 * IllegalStateException if called a second time.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public class SearchNewsViewHolder_ViewBinding implements Unbinder {
  private SearchNewsViewHolder target;

  private View rootClickable;

  public SearchNewsViewHolder_ViewBinding(final SearchNewsViewHolder target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.search_news_title, "field 'title'", JalrefenTextView.class);
    target.authorTitle = Utils.findRequiredViewAsType(source, R.id.search_news_author_title, "field 'authorTitle'", JalrefenTextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.search_news_img, "field 'image'", ImageView.class);
    target.ic = Utils.findRequiredViewAsType(source, R.id.search_news_ic, "field 'ic'", ImageView.class);
    target.circleImage = Utils.findRequiredViewAsType(source, R.id.search_news_author_img, "field 'circleImage'", CircleImageView.class);
    // The description names only the method, because no field receives the root view.
    view = Utils.findRequiredView(source, R.id.search_news_root, "method 'onClickRoot'");
    rootClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRoot(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchNewsViewHolder target = this.target;
    // Clearing target first marks the binding as used up, which is what makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.authorTitle = null;
    target.image = null;
    target.ic = null;
    target.circleImage = null;

    rootClickable.setOnClickListener(null);
    rootClickable = null;
  }
}
