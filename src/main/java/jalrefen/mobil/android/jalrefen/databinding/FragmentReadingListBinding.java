/*
 * Binds the fragment_reading_list layout: inflate builds the tree and calls bind, which finds four
 * children by ID and stores them with the RelativeLayout root. The binding holds both the
 * RecyclerView and the LinearLayout under lin_empty_reading_list but sets neither one's visibility
 * or content. A missing child makes bind throw instead of returning a partial binding.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class FragmentReadingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linEmptyReadingList;

  @NonNull
  public final JalrefenTextView readingListBack;

  @NonNull
  public final RelativeLayout readingListTopbar;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; callers must configure it.
   */
  @NonNull
  public final RecyclerView recyclerReadingList;

  private FragmentReadingListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linEmptyReadingList, @NonNull JalrefenTextView readingListBack,
      @NonNull RelativeLayout readingListTopbar, @NonNull RecyclerView recyclerReadingList) {
    this.rootView = rootView;
    this.linEmptyReadingList = linEmptyReadingList;
    this.readingListBack = readingListBack;
    this.readingListTopbar = readingListTopbar;
    this.recyclerReadingList = recyclerReadingList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only provides LayoutParams. Attachment happens through addView below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reading_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    // The four lookups run in order. For example, with reading_list_topbar absent, id holds
    // R.id.reading_list_topbar at the break and recycler_reading_list is never searched.
    missingId: {
      id = R.id.lin_empty_reading_list;
      LinearLayout linEmptyReadingList = ViewBindings.findChildViewById(rootView, id);
      if (linEmptyReadingList == null) {
        break missingId;
      }

      id = R.id.reading_list_back;
      JalrefenTextView readingListBack = ViewBindings.findChildViewById(rootView, id);
      if (readingListBack == null) {
        break missingId;
      }

      id = R.id.reading_list_topbar;
      RelativeLayout readingListTopbar = ViewBindings.findChildViewById(rootView, id);
      if (readingListTopbar == null) {
        break missingId;
      }

      id = R.id.recycler_reading_list;
      RecyclerView recyclerReadingList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReadingList == null) {
        break missingId;
      }

      // All four children were found, and the cast requires the layout's root to be a
      // RelativeLayout.
      return new FragmentReadingListBinding((RelativeLayout) rootView, linEmptyReadingList,
          readingListBack, readingListTopbar, recyclerReadingList);
    }
    // The resource name, such as package:id/reading_list_back, replaces the bare int in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
