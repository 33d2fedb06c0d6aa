/*
 * Binds the fragment_surah_list layout: a list plus a search field made of a TextInputEditText and
 * its TextInputLayout, all under a LinearLayout root. bind resolves the list first, then the edit
 * text, then its layout, so only the first missing view in that order is reported.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorlemex.norlavik.namazmodule.R;

public final class FragmentSurahListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The editable text field itself; its Material wrapper is the separate field below.
   */
  @NonNull
  public final TextInputEditText searchEditText;

  /**
   * The Material wrapper around the search edit text, where a hint or error for the field is
   * displayed.
   */
  @NonNull
  public final TextInputLayout searchTextInputLayout;

  private FragmentSurahListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextInputEditText searchEditText, @NonNull TextInputLayout searchTextInputLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.searchTextInputLayout = searchTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurahListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurahListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_surah_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurahListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycler_view is also an ID in fragment_mountly_calendar; the lookup is limited to this
      // rootView, so each layout's binding gets its own list.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_text_input_layout;
      TextInputLayout searchTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInputLayout == null) {
        break missingId;
      }

      // Each child's type is already checked by the typed assignment from findChildViewById, which
      // throws ClassCastException if the layout uses another widget class for that ID; this cast
      // checks the root in the same way.
      return new FragmentSurahListBinding((LinearLayout) rootView, recyclerView, searchEditText, searchTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
