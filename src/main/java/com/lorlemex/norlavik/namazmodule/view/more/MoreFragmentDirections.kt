/*
 * Builds the NavDirections used to leave the More screen for eleven destinations. Each companion
 * factory wraps its two arguments in a private data class. That class pairs an action resource id
 * with an arguments getter, which packs showBackButton and tag into a Bundle. The result can be
 * handed to a NavController, which looks up the action by actionId and delivers the Bundle to the
 * target.
 */
package com.lorlemex.norlavik.namazmodule.view.more

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorlemex.norlavik.namazmodule.R

/**
 * The private constructor means no instance can be made, so callers reach the factories only
 * through the companion.
 */
class MoreFragmentDirections private constructor() {
  companion object {
    /**
     * Only the Qible, PrayTime and Quran factories default showBackButton to false; the other
     * eight default it to true. Each factory passes both values explicitly, so the matching
     * data-class defaults never take effect through these calls.
     */
    fun actionNavMoreToNavQible(showBackButton: Boolean = false, tag: String = "k\u0131ble_k\u0131ble_bulucu"):
        NavDirections = ActionNavMoreToNavQible(showBackButton, tag)

    fun actionNavMoreToNavPrayTime(showBackButton: Boolean = false, tag: String = "k\u0131ble_vakitler"):
        NavDirections = ActionNavMoreToNavPrayTime(showBackButton, tag)

    /**
     * Names and Names2 share the same default tag and back-button flag. They differ only in the
     * action id they resolve to, so choose between them by the navigation action wanted, not by
     * arguments.
     */
    fun actionNavMoreToNavNames(showBackButton: Boolean = true, tag: String =
        "k\u0131ble_allah\u0131n_99_ismi"): NavDirections = ActionNavMoreToNavNames(showBackButton, tag)

    fun actionNavMoreToNavQuran(showBackButton: Boolean = false, tag: String =
        "k\u0131ble_kuran"): NavDirections = ActionNavMoreToNavQuran(showBackButton, tag)

    fun actionNavMoreToNavCalender(showBackButton: Boolean = true, tag: String =
        "k\u0131ble_dini_takvim"): NavDirections = ActionNavMoreToNavCalender(showBackButton, tag)

    fun actionNavMoreToNavNames2(showBackButton: Boolean = true, tag: String =
        "k\u0131ble_allah\u0131n_99_ismi"): NavDirections = ActionNavMoreToNavNames2(showBackButton, tag)

    fun actionNavMoreToNavHadis(showBackButton: Boolean = true, tag: String =
        "k\u0131ble_hadisler"): NavDirections = ActionNavMoreToNavHadis(showBackButton, tag)

    fun actionNavMoreToNavMessages(showBackButton: Boolean = true, tag: String =
        "k\u0131ble_cuma_mesajlar\u0131"): NavDirections = ActionNavMoreToNavMessages(showBackButton, tag)

    fun actionNavMoreToNavPrayers(showBackButton: Boolean = true, tag: String =
        "k\u0131ble_dualar"): NavDirections = ActionNavMoreToNavPrayers(showBackButton, tag)

    fun actionNavMoreToNavMosques(showBackButton: Boolean = true, tag: String =
        "k\u0131ble_en_yak\u0131n_camiler"): NavDirections = ActionNavMoreToNavMosques(showBackButton, tag)

    fun actionNavMoreToNavZikir(showBackButton: Boolean = true, tag: String =
        "k\u0131ble_zikirler"): NavDirections = ActionNavMoreToNavZikir(showBackButton, tag)
  }

  /**
   * Being a data class, equality and hashCode compare showBackButton and tag. Two Qible directions
   * built with the same values are therefore equal.
   */
  private data class ActionNavMoreToNavQible(
		val showBackButton: Boolean = false,
		val tag: String = "k\u0131ble_k\u0131ble_bulucu"
  ) : NavDirections {
    /**
     * Fixed per class regardless of arguments. The id must name an action defined in the
     * navigation graph or navigation cannot resolve it.
     */
    override val actionId: Int = R.id.action_nav_more_to_nav_qible

    /**
     * A fresh Bundle is built on every read, so changes a caller makes to a returned Bundle never
     * leak into later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys "showBackButton" and "tag" must match the names the destination reads. For
        // example, actionNavMoreToNavQible() yields showBackButton=false plus the Qible default
        // tag.
        result.putBoolean("showBackButton", this.showBackButton)
        result.putString("tag", this.tag)
        return result
      }
  }

  private data class ActionNavMoreToNavPrayTime(
		val showBackButton: Boolean = false,
		val tag: String = "k\u0131ble_vakitler"
  ) : NavDirections {
    /**
     * Its defaults match Qible's pattern, with showBackButton false, but it resolves to the
     * pray-time action.
     */
    override val actionId: Int = R.id.action_nav_more_to_nav_pray_time

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        result.putString("tag", this.tag)
        return result
      }
  }

  private data class ActionNavMoreToNavNames(
		val showBackButton: Boolean = true,
		val tag: String = "k\u0131ble_allah\u0131n_99_ismi"
  ) : NavDirections {
    /**
     * With no arguments given, this produces showBackButton=true alongside the shared Names tag.
     */
    override val actionId: Int = R.id.action_nav_more_to_nav_names

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        result.putString("tag", this.tag)
        return result
      }
  }

  /**
   * This is the third and last class here whose back-button default is false.
   */
  private data class ActionNavMoreToNavQuran(
		val showBackButton: Boolean = false,
		val tag: String = "k\u0131ble_kuran"
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_more_to_nav_quran

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        result.putString("tag", this.tag)
        return result
      }
  }

  private data class ActionNavMoreToNavCalender(
		val showBackButton: Boolean = true,
		val tag: String = "k\u0131ble_dini_takvim"
  ) : NavDirections {
    /**
     * Same Bundle layout as the others, only the action id and default tag differ.
     */
    override val actionId: Int = R.id.action_nav_more_to_nav_calender

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        result.putString("tag", this.tag)
        return result
      }
  }

  private data class ActionNavMoreToNavNames2(
		val showBackButton: Boolean = true,
		val tag: String = "k\u0131ble_allah\u0131n_99_ismi"
  ) : NavDirections {
    /**
     * A separate action id from Names, even though its default Bundle contents are identical to
     * it.
     */
    override val actionId: Int = R.id.action_nav_more_to_nav_names2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        result.putString("tag", this.tag)
        return result
      }
  }

  private data class ActionNavMoreToNavHadis(
		val showBackButton: Boolean = true,
		val tag: String = "k\u0131ble_hadisler"
  ) : NavDirections {
    /**
     * Its defaults are showBackButton true plus its own tag.
     */
    override val actionId: Int = R.id.action_nav_more_to_nav_hadis

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        result.putString("tag", this.tag)
        return result
      }
  }

  private data class ActionNavMoreToNavMessages(
		val showBackButton: Boolean = true,
		val tag: String = "k\u0131ble_cuma_mesajlar\u0131"
  ) : NavDirections {
    /**
     * Its Bundle uses the same two keys as every other direction in this class.
     */
    override val actionId: Int = R.id.action_nav_more_to_nav_messages

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        result.putString("tag", this.tag)
        return result
      }
  }

  private data class ActionNavMoreToNavPrayers(
		val showBackButton: Boolean = true,
		val tag: String = "k\u0131ble_dualar"
  ) : NavDirections {
    /**
     * The same arguments getter logic applies here as in the other directions.
     */
    override val actionId: Int = R.id.action_nav_more_to_nav_prayers

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        result.putString("tag", this.tag)
        return result
      }
  }

  private data class ActionNavMoreToNavMosques(
		val showBackButton: Boolean = true,
		val tag: String = "k\u0131ble_en_yak\u0131n_camiler"
  ) : NavDirections {
    /**
     * Its defaults are showBackButton true plus its own tag.
     */
    override val actionId: Int = R.id.action_nav_more_to_nav_mosques

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        result.putString("tag", this.tag)
        return result
      }
  }

  private data class ActionNavMoreToNavZikir(
		val showBackButton: Boolean = true,
		val tag: String = "k\u0131ble_zikirler"
  ) : NavDirections {
    /**
     * This is the last of the eleven actions reachable from the More screen through these
     * factories.
     */
    override val actionId: Int = R.id.action_nav_more_to_nav_zikir

    override val arguments: Bundle
      get() {
        // As with each direction here, a null tag cannot arrive, since the property type is
        // non-null String.
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        result.putString("tag", this.tag)
        return result
      }
  }
}
