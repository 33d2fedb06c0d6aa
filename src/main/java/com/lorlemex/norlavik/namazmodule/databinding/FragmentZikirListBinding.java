/*
 * Binds the fragment_zikir_list layout to typed fields: buttons, a card, count texts and a
 * RecyclerView. Either inflate overload inflates the layout and delegates to bind, which resolves
 * ten required children by id before the private constructor runs. A missing child ends the
 * process with an exception naming that id, so a returned binding never holds a null field. Ids
 * such as count_layout or zikir_button also exist in other layouts of the app, but each lookup is
 * confined to this root's subtree, so those other layouts do not interfere.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

public final class FragmentZikirListBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot. bind casts it to ConstraintLayout, so the layout's root
   * must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addZikirButton;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final RecyclerView readyZikirRecyclerview;

  @NonNull
  public final MaterialTextView readyZikirTitle;

  @NonNull
  public final MaterialTextView targetCount;

  @NonNull
  public final MaterialTextView todayCount;

  @NonNull
  public final MaterialTextView totalCount;

  @NonNull
  public final MaterialButton zikirButton;

  @NonNull
  public final MaterialCardView zikirLayout;

  @NonNull
  public final MaterialTextView zikirTitle;

  /**
   * Only reachable from bind, which has already checked every argument for null.
   */
  private FragmentZikirListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addZikirButton, @NonNull LinearLayout countLayout,
      @NonNull RecyclerView readyZikirRecyclerview, @NonNull MaterialTextView readyZikirTitle,
      @NonNull MaterialTextView targetCount, @NonNull MaterialTextView todayCount,
      @NonNull MaterialTextView totalCount, @NonNull MaterialButton zikirButton,
      @NonNull MaterialCardView zikirLayout, @NonNull MaterialTextView zikirTitle) {
    this.rootView = rootView;
    this.addZikirButton = addZikirButton;
    this.countLayout = countLayout;
    this.readyZikirRecyclerview = readyZikirRecyclerview;
    this.readyZikirTitle = readyZikirTitle;
    this.targetCount = targetCount;
    this.todayCount = todayCount;
    this.totalCount = totalCount;
    this.zikirButton = zikirButton;
    this.zikirLayout = zikirLayout;
    this.zikirTitle = zikirTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent-derived layout params until it is
   * attached somewhere.
   */
  @NonNull
  public static FragmentZikirListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZikirListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false for attaching gives the root proper layout params and
    // keeps it as the returned view, which is the view bind needs to search. Attaching, when
    // requested, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zikir_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only beneath rootView. zikir_button here must be a MaterialButton, while
   * fragment_zikir binds the same id as an AppCompatImageButton, so a view of the wrong class
   * under this id would fail on the cast rather than report as missing.
   */
  @NonNull
  public static FragmentZikirListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each break lands at the throw with id left at the failed lookup. Example: if count_layout is
    // missing, add_zikir_button has already passed, id equals R.id.count_layout, and that name
    // appears in the message.
    missingId: {
      id = R.id.add_zikir_button;
      MaterialButton addZikirButton = ViewBindings.findChildViewById(rootView, id);
      if (addZikirButton == null) {
        break missingId;
      }

      id = R.id.count_layout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.ready_zikir_recyclerview;
      RecyclerView readyZikirRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (readyZikirRecyclerview == null) {
        break missingId;
      }

      id = R.id.ready_zikir_title;
      MaterialTextView readyZikirTitle = ViewBindings.findChildViewById(rootView, id);
      if (readyZikirTitle == null) {
        break missingId;
      }

      id = R.id.target_count;
      MaterialTextView targetCount = ViewBindings.findChildViewById(rootView, id);
      if (targetCount == null) {
        break missingId;
      }

      id = R.id.today_count;
      MaterialTextView todayCount = ViewBindings.findChildViewById(rootView, id);
      if (todayCount == null) {
        break missingId;
      }

      id = R.id.total_count;
      MaterialTextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.zikir_button;
      MaterialButton zikirButton = ViewBindings.findChildViewById(rootView, id);
      if (zikirButton == null) {
        break missingId;
      }

      id = R.id.zikir_layout;
      MaterialCardView zikirLayout = ViewBindings.findChildViewById(rootView, id);
      if (zikirLayout == null) {
        break missingId;
      }

      id = R.id.zikir_title;
      MaterialTextView zikirTitle = ViewBindings.findChildViewById(rootView, id);
      if (zikirTitle == null) {
        break missingId;
      }

      return new FragmentZikirListBinding((ConstraintLayout) rootView, addZikirButton, countLayout,
          readyZikirRecyclerview, readyZikirTitle, targetCount, todayCount, totalCount, zikirButton,
          zikirLayout, zikirTitle);
    }
    // Resolves the numeric id to its package:id/name string for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
