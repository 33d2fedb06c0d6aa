/*
 * Builds the action from this screen to the verse screen. The factory wraps a QuranItemModel and
 * two options in a private NavDirections whose arguments Bundle is rebuilt on every read. The
 * defaults differ from QuranFragmentArgs: showBackButton is true and tag is "kıble_kuran_detay".
 */
package com.lorlemex.norlavik.namazmodule.view.quran

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.QuranItemModel
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class QuranFragmentDirections private constructor() {
  private data class ActionNavQuranToVerseFragment(
    val quranItemModel: QuranItemModel,
    val showBackButton: Boolean = true,
    val tag: String = "kıble_kuran_detay"
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_quran_to_verseFragment

    @Suppress("CanBeVal", "DuplicatedCode", "KotlinRedundantDiagnosticSuppress")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        // The check looks at the model's declared type, not the instance. Parcelable wins if both
        // interfaces apply. If neither applies, the exception is thrown when arguments is read,
        // not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(QuranItemModel::class.java)) {
          result.putParcelable("quranItemModel", this.quranItemModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuranItemModel::class.java)) {
          result.putSerializable("quranItemModel", this.quranItemModel as Serializable)
        } else {
          throw UnsupportedOperationException(QuranItemModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("tag", this.tag)
        return result
      }
  }

  companion object {
    fun actionNavQuranToVerseFragment(
      quranItemModel: QuranItemModel,
      showBackButton: Boolean = true,
      tag: String = "kıble_kuran_detay"
    ): NavDirections = ActionNavQuranToVerseFragment(quranItemModel, showBackButton, tag)
  }
}
