/*
 * Binds the fragment_verse layout, whose fourteen required children fall into three groups. There
 * are card and text pairs for the juz, verse name and verse number, a player card with three image
 * buttons and three text views, and a RecyclerView. inflate hands the new root to bind, which
 * looks every child up in alphabetical field order and either builds the binding or throws naming
 * the first missing id. All references are final and set once by the private constructor, so
 * callers can read them but never replace them.
 */
package com.lorlemex.norlavik.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lorlemex.norlavik.namazmodule.R;

public final class FragmentVerseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * juzNameLayout, verseNameLayout and verseNumberLayout are each a MaterialCardView paired with a
   * MaterialTextView field of matching name; both halves of each pair are required.
   */
  @NonNull
  public final MaterialCardView juzNameLayout;

  @NonNull
  public final MaterialTextView juzNumberTextView;

  /**
   * playerCardView and the six player fields after it are looked up separately, not through the
   * card, so each must be a descendant of the root, but the binding does not check that it sits
   * inside the card.
   */
  @NonNull
  public final MaterialCardView playerCardView;

  @NonNull
  public final AppCompatImageButton playerPlayPause;

  @NonNull
  public final AppCompatImageButton playerSkipBack;

  @NonNull
  public final AppCompatImageButton playerSkipNext;

  @NonNull
  public final MaterialTextView playerSurahName;

  @NonNull
  public final MaterialTextView playerSurahNumber;

  @NonNull
  public final MaterialTextView playerSurahVerse;

  /**
   * bind only finds this list view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView verseNameLayout;

  @NonNull
  public final MaterialTextView verseNameTextView;

  @NonNull
  public final MaterialCardView verseNumberLayout;

  @NonNull
  public final MaterialTextView verseNumberTextView;

  /**
   * Reached only from bind once all fourteen lookups have returned non-null views.
   */
  private FragmentVerseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView juzNameLayout, @NonNull MaterialTextView juzNumberTextView,
      @NonNull MaterialCardView playerCardView, @NonNull AppCompatImageButton playerPlayPause,
      @NonNull AppCompatImageButton playerSkipBack, @NonNull AppCompatImageButton playerSkipNext,
      @NonNull MaterialTextView playerSurahName, @NonNull MaterialTextView playerSurahNumber,
      @NonNull MaterialTextView playerSurahVerse, @NonNull RecyclerView recyclerView,
      @NonNull MaterialCardView verseNameLayout, @NonNull MaterialTextView verseNameTextView,
      @NonNull MaterialCardView verseNumberLayout,
      @NonNull MaterialTextView verseNumberTextView) {
    this.rootView = rootView;
    this.juzNameLayout = juzNameLayout;
    this.juzNumberTextView = juzNumberTextView;
    this.playerCardView = playerCardView;
    this.playerPlayPause = playerPlayPause;
    this.playerSkipBack = playerSkipBack;
    this.playerSkipNext = playerSkipNext;
    this.playerSurahName = playerSurahName;
    this.playerSurahNumber = playerSurahNumber;
    this.playerSurahVerse = playerSurahVerse;
    this.recyclerView = recyclerView;
    this.verseNameLayout = verseNameLayout;
    this.verseNameTextView = verseNameTextView;
    this.verseNumberLayout = verseNumberLayout;
    this.verseNumberTextView = verseNumberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens through addView so that bind
    // receives the layout root, which it must cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_verse, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerseBinding bind(@NonNull View rootView) {
    // Held outside the labeled block so the throw can report which lookup broke out.
    int id;
    missingId: {
      id = R.id.juz_name_layout;
      // findChildViewById searches below rootView and returns null when no descendant has the id;
      // the result takes the type of the variable it is assigned to.
      MaterialCardView juzNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (juzNameLayout == null) {
        break missingId;
      }

      id = R.id.juz_number_text_view;
      MaterialTextView juzNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (juzNumberTextView == null) {
        break missingId;
      }

      id = R.id.player_card_view;
      MaterialCardView playerCardView = ViewBindings.findChildViewById(rootView, id);
      if (playerCardView == null) {
        break missingId;
      }

      id = R.id.player_play_pause;
      AppCompatImageButton playerPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayPause == null) {
        break missingId;
      }

      id = R.id.player_skip_back;
      AppCompatImageButton playerSkipBack = ViewBindings.findChildViewById(rootView, id);
      if (playerSkipBack == null) {
        break missingId;
      }

      id = R.id.player_skip_next;
      AppCompatImageButton playerSkipNext = ViewBindings.findChildViewById(rootView, id);
      if (playerSkipNext == null) {
        break missingId;
      }

      id = R.id.player_surah_name;
      MaterialTextView playerSurahName = ViewBindings.findChildViewById(rootView, id);
      if (playerSurahName == null) {
        break missingId;
      }

      id = R.id.player_surah_number;
      MaterialTextView playerSurahNumber = ViewBindings.findChildViewById(rootView, id);
      if (playerSurahNumber == null) {
        break missingId;
      }

      id = R.id.player_surah_verse;
      MaterialTextView playerSurahVerse = ViewBindings.findChildViewById(rootView, id);
      if (playerSurahVerse == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.verse_name_layout;
      MaterialCardView verseNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (verseNameLayout == null) {
        break missingId;
      }

      id = R.id.verse_name_text_view;
      MaterialTextView verseNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (verseNameTextView == null) {
        break missingId;
      }

      id = R.id.verse_number_layout;
      MaterialCardView verseNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (verseNumberLayout == null) {
        break missingId;
      }

      id = R.id.verse_number_text_view;
      MaterialTextView verseNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (verseNumberTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentVerseBinding((ConstraintLayout) rootView, juzNameLayout, juzNumberTextView,
          playerCardView, playerPlayPause, playerSkipBack, playerSkipNext, playerSurahName,
          playerSurahNumber, playerSurahVerse, recyclerView, verseNameLayout, verseNameTextView,
          verseNumberLayout, verseNumberTextView);
    }
    // Example: if player_skip_next is missing, the five lookups before it pass, id still holds
    // R.id.player_skip_next, and getResourceName turns it into a package:id/player_skip_next style
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
