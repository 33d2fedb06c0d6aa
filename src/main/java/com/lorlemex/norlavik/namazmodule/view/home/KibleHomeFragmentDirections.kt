/*
 * Builds the navigation directions that lead from the home screen to twelve other screens, each as
 * a NavDirections value that pairs an action resource ID with a Bundle of two arguments. Callers
 * go through the companion factory functions only, because the outer class cannot be instantiated
 * and every concrete direction class is private. Each factory forwards its two parameters into a
 * private data class, and that class turns them into the action ID and Bundle that a NavController
 * reads during navigation. No state is shared between the directions, and the order of calls does
 * not matter.
 */
package com.lorlemex.norlavik.namazmodule.view.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorlemex.norlavik.namazmodule.R

/**
 * The private constructor means the outer class is only a namespace for the companion factories
 * and the nested classes.
 */
class KibleHomeFragmentDirections private constructor() {
    /**
     * Being a data class gives value equality, so two directions built with the same flag and tag
     * compare equal and have the same hash code.
     */
    private data class ActionNavHomeToNavPrayTime(
        val showBackButton: Boolean = false,
        val tag: String = "k\u0131ble_vakitler"
    ) : NavDirections {
        /**
         * Navigating with this value looks up the action by this ID from the current destination,
         * so it only works while the home destination (or whichever destination owns the action)
         * is current.
         */
        override val actionId: Int = R.id.action_nav_home_to_nav_pray_time

        /**
         * The getter builds a new Bundle on every read, so changes to one returned Bundle never
         * reach this object or later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The receiving screen has to read the same key strings, "showBackButton" and
                // "tag", or it gets its own defaults instead of these values.
                result.putBoolean("showBackButton", this.showBackButton)
                result.putString("tag", this.tag)
                return result
            }
    }

    /**
     * This class has the same shape as the previous one, except that it uses its own action ID and
     * the back button defaults to shown.
     */
    private data class ActionNavHomeToNavMessages(
        val showBackButton: Boolean = true,
        val tag: String = "k\u0131ble_cuma_mesajlar\u0131"
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_home_to_nav_messages

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showBackButton", this.showBackButton)
                result.putString("tag", this.tag)
                return result
            }
    }

    /**
     * Every remaining class repeats the same pattern, and differs only in the action ID, the
     * default flag and the default tag.
     */
    private data class ActionNavHomeToNavPrayers(
        val showBackButton: Boolean = true,
        val tag: String = "k\u0131ble_dualar"
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_home_to_nav_prayers

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showBackButton", this.showBackButton)
                result.putString("tag", this.tag)
                return result
            }
    }

    private data class ActionNavHomeToNavMosques(
        val showBackButton: Boolean = true,
        val tag: String = "k\u0131ble_en_yak\u0131n_camiler"
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_home_to_nav_mosques

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showBackButton", this.showBackButton)
                result.putString("tag", this.tag)
                return result
            }
    }

    private data class ActionNavHomeToNavZikir(
        val showBackButton: Boolean = true,
        val tag: String = "k\u0131ble_zikirler"
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_home_to_nav_zikir

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showBackButton", this.showBackButton)
                result.putString("tag", this.tag)
                return result
            }
    }

    /**
     * The default flag is false here, as it is for the pray-time, qible and more directions, while
     * the other eight directions default to true.
     */
    private data class ActionNavHomeToNavQuran(
        val showBackButton: Boolean = false,
        val tag: String = "k\u0131ble_kuran"
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_home_to_nav_quran

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showBackButton", this.showBackButton)
                result.putString("tag", this.tag)
                return result
            }
    }

    private data class ActionNavHomeToNavHadis(
        val showBackButton: Boolean = true,
        val tag: String = "k\u0131ble_hadisler"
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_home_to_nav_hadis

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showBackButton", this.showBackButton)
                result.putString("tag", this.tag)
                return result
            }
    }

    /**
     * The default tag passes through unchanged as the "tag" argument unless the caller supplies
     * another string.
     */
    private data class ActionNavHomeToNavQible(
        val showBackButton: Boolean = false,
        val tag: String = "k\u0131ble_k\u0131ble_bulucu"
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_home_to_nav_qible

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showBackButton", this.showBackButton)
                result.putString("tag", this.tag)
                return result
            }
    }

    /**
     * This direction's arguments getter, like the others, never fails for any Boolean or String
     * input, because the properties are non-null.
     */
    private data class ActionNavHomeToNavMore(
        val showBackButton: Boolean = false,
        val tag: String = "k\u0131ble_menu"
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_home_to_nav_more

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showBackButton", this.showBackButton)
                result.putString("tag", this.tag)
                return result
            }
    }

    /**
     * The class name keeps its own spelling, and it has to match its factory function below.
     */
    private data class ActionNavHomeToNavCalender(
        val showBackButton: Boolean = true,
        val tag: String = "k\u0131ble_dini_takvim"
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_home_to_nav_calender

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showBackButton", this.showBackButton)
                result.putString("tag", this.tag)
                return result
            }
    }

    private data class ActionNavHomeToNavNames(
        val showBackButton: Boolean = true,
        val tag: String = "k\u0131ble_allah\u0131n_99_ismi"
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_home_to_nav_names

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showBackButton", this.showBackButton)
                result.putString("tag", this.tag)
                return result
            }
    }

    /**
     * With the defaults, this direction's Bundle holds showBackButton=true and the tag string
     * shown below.
     */
    private data class ActionNavHomeToMounthlyCalendarFragment(
        val showBackButton: Boolean = true,
        val tag: String = "k\u0131ble_imsakiye"
    ) : NavDirections {
        /**
         * This ID names an action whose spelling differs from the other action IDs, so it must be
         * kept exactly as it appears in the generated R class.
         */
        override val actionId: Int = R.id.action_nav_home_to_mounthlyCalendarFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showBackButton", this.showBackButton)
                result.putString("tag", this.tag)
                return result
            }
    }

    /**
     * These factories are the only way to build the private direction classes, so the defaults
     * written here are the ones callers actually get, even though the constructor defaults repeat
     * them.
     */
    companion object {
        /**
         * Calling this with no arguments gives showBackButton=false, so the Bundle holds false and
         * the pray-time tag string. Calling it with showBackButton=true changes only the Boolean
         * in that Bundle.
         */
        fun actionNavHomeToNavPrayTime(showBackButton: Boolean = false, tag: String =
                "k\u0131ble_vakitler"): NavDirections = ActionNavHomeToNavPrayTime(showBackButton, tag)

        /**
         * Named arguments let a caller override just the tag, for example
         * actionNavHomeToNavMessages(tag = "x"), which keeps showBackButton=true.
         */
        fun actionNavHomeToNavMessages(showBackButton: Boolean = true, tag: String =
                "k\u0131ble_cuma_mesajlar\u0131"): NavDirections = ActionNavHomeToNavMessages(showBackButton,
                tag)

        fun actionNavHomeToNavPrayers(showBackButton: Boolean = true, tag: String =
                "k\u0131ble_dualar"): NavDirections = ActionNavHomeToNavPrayers(showBackButton, tag)

        fun actionNavHomeToNavMosques(showBackButton: Boolean = true, tag: String =
                "k\u0131ble_en_yak\u0131n_camiler"): NavDirections = ActionNavHomeToNavMosques(showBackButton,
                tag)

        fun actionNavHomeToNavZikir(showBackButton: Boolean = true, tag: String =
                "k\u0131ble_zikirler"): NavDirections = ActionNavHomeToNavZikir(showBackButton, tag)

        /**
         * The return type is NavDirections and not the private class, so callers can pass the
         * value straight to navigate but cannot copy it or read its fields.
         */
        fun actionNavHomeToNavQuran(showBackButton: Boolean = false, tag: String =
                "k\u0131ble_kuran"): NavDirections = ActionNavHomeToNavQuran(showBackButton, tag)

        fun actionNavHomeToNavHadis(showBackButton: Boolean = true, tag: String =
                "k\u0131ble_hadisler"): NavDirections = ActionNavHomeToNavHadis(showBackButton, tag)

        fun actionNavHomeToNavQible(showBackButton: Boolean = false, tag: String =
                "k\u0131ble_k\u0131ble_bulucu"): NavDirections = ActionNavHomeToNavQible(showBackButton, tag)

        /**
         * If a default is changed in one of these factories, the matching constructor default
         * should change with it, so that the two stay consistent when the code is read or edited.
         */
        fun actionNavHomeToNavMore(showBackButton: Boolean = false, tag: String = "k\u0131ble_menu"):
                NavDirections = ActionNavHomeToNavMore(showBackButton, tag)

        fun actionNavHomeToNavCalender(showBackButton: Boolean = true, tag: String =
                "k\u0131ble_dini_takvim"): NavDirections = ActionNavHomeToNavCalender(showBackButton, tag)

        fun actionNavHomeToNavNames(showBackButton: Boolean = true, tag: String =
                "k\u0131ble_allah\u0131n_99_ismi"): NavDirections = ActionNavHomeToNavNames(showBackButton, tag)

        /**
         * This is the last factory, and it follows the same pattern: the flag and tag are passed
         * straight to the private class, which builds the Bundle when it is read.
         */
        fun actionNavHomeToMounthlyCalendarFragment(showBackButton: Boolean = true, tag: String =
                "k\u0131ble_imsakiye"): NavDirections = ActionNavHomeToMounthlyCalendarFragment(showBackButton,
                tag)
    }
}
