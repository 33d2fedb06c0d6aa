/*
 * Robolectric tests for the Quran section: the surah index on pager tab f0, the juz list on tab f1
 * and the verse reader they lead to. The data is small, five surahs and two juz, so counts such as
 * 5, 4, 9 and 6 are item counts of that data. Saved surahs and verses are checked in
 * LocaleStorageManager. One test recreates the activity to check that the juz tab keeps its list.
 */
package com.lorlemex.norlavik.namazmodule.view.quran

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lorlemex.norlavik.namazmodule.NamazTestSupport
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.current
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.findNavController
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.row
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.waitUntil
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.QuranItemModel
import com.lorlemex.norlavik.namazmodule.view.base.NamazActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.LocaleStorageManager

@RunWith(RobolectricTestRunner::class)
class QuranTest {
    @Before
    fun setUp() = NamazTestSupport.prepare()

    @Test
    fun aSurahFoundInTheIndexOpensWithItsVersesAndTheNextFollows() {
        val activity = NamazTestSupport.open(R.id.nav_quran)
        // The pager's first page fragment is found by its FragmentStateAdapter tag, f0.
        val page = activity.current().childFragmentManager.findFragmentByTag("f0")!!.requireView()
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("surahs") { list.adapter?.itemCount == 5 }

        // The query "hlas" has a plain a where the title has â, and must still leave exactly this
        // one row.
        page.findViewById<EditText>(R.id.search_edit_text).setText("hlas")
        // Waiting on childCount as well makes sure row 0 is laid out, not only counted.
        waitUntil("search") { list.adapter?.itemCount == 1 && list.childCount == 1 }
        // The trailing space is part of the expected title text.
        assertEquals("112- İhlâs Sûresi ", list.row(0).findViewById<TextView>(R.id.title_textview).text.toString())
        list.row(0).findViewById<android.view.View>(R.id.save_imageview).performClick()
        // Tapping the save icon stores the surah in the list under quran_item_list, which is
        // checked here by id.
        assertEquals(listOf(112), LocaleStorageManager.getList("quran_item_list", QuranItemModel::class.java).map { it.id })
        list.row(0).performClick()

        waitUntil("verse page") { activity.current() is VerseFragment }
        val verses = activity.current().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("verses") { verses.adapter?.itemCount == 4 && verses.childCount > 0 }
        val first = verses.row(0)
        assertEquals("قُلْ هُوَ اللَّهُ أَحَدٌ", first.findViewById<TextView>(R.id.arabic_textview).text.toString())
        assertEquals("Kul hüvallâhü ehad.", first.findViewById<TextView>(R.id.latin_textview).text.toString())
        assertEquals("De ki: O Allah birdir.", first.findViewById<TextView>(R.id.meal_textview).text.toString())

        first.findViewById<android.view.View>(R.id.save_button).performClick()
        // Saving a verse writes the int preference saved_verse_id; 6222 is the value expected for
        // this row.
        assertEquals(6222, LocaleStorageManager.getPreferencesIntVal("saved_verse_id"))

        // Reaching the end loads the next surah (Felak) under it.
        verses.scrollBy(0, 10_000)
        // The next surah is appended below the current one, so the count grows from 4 to 9 instead
        // of being replaced.
        waitUntil("next surah") { verses.adapter?.itemCount == 9 }
    }

    @Test
    fun theJuzTabListsTheJuzOfTheData() {
        val activity = NamazTestSupport.open(R.id.nav_quran)
        activity.current().requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        waitUntil("juz page") { activity.current().childFragmentManager.findFragmentByTag("f1")?.view != null }
        val list = activity.current().childFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The data has two juz, and row 1 is the second of them.
        waitUntil("juz") { list.adapter?.itemCount == 2 && list.childCount == 2 }
        assertEquals("Cüz 30", list.row(1).findViewById<TextView>(R.id.title_textview).text.toString())
        assertEquals("Sayfa 582 - 604", list.row(1).findViewById<TextView>(R.id.desc_textview).text.toString())
    }

    @Test
    fun turningThePhoneOnTheJuzTabStillListsTheJuz() {
        // An ActivityController is used so that recreate() can run later.
        val controller = Robolectric.buildActivity(NamazActivity::class.java).setup()
        controller.get().findNavController().navigate(R.id.nav_quran)
        waitUntil("quran page") { controller.get().findNavController().currentDestination?.id == R.id.nav_quran }
        controller.get().current().requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        waitUntil("juz page") { controller.get().current().childFragmentManager.findFragmentByTag("f1")?.view != null }

        val after = controller.recreate().get()
        // After recreation the pager must reopen on tab 1, and that tab's fragment must get a view
        // again.
        waitUntil("juz page after the turn") { after.current().childFragmentManager.findFragmentByTag("f1")?.view != null }
        val list = after.current().childFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Counting laid-out children as well checks that the restored list actually shows both
        // rows.
        waitUntil("juz after the turn") { list.adapter?.itemCount == 2 && list.childCount == 2 }
        assertEquals("Cüz 30", list.row(1).findViewById<TextView>(R.id.title_textview).text.toString())
    }

    @Test
    fun theReaderShowsItsTutorialOncePlaysAVerseAndPicksAnotherSurah() {
        val activity = NamazTestSupport.open(R.id.nav_quran)
        val index = activity.current().childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("surahs") { index.adapter?.itemCount == 5 }
        index.row(2).performClick()
        waitUntil("verse page") { activity.current() is VerseFragment }
        // Among the shown dialogs, the tutorial is the one still showing that contains imageView;
        // single() fails if none or several match.
        val tutorial = ShadowDialog.getShownDialogs().single { it.isShowing && it.findViewById<android.view.View>(R.id.imageView) != null }
        tutorial.findViewById<android.view.View>(R.id.card_view).performClick()
        // Tapping the card view dismisses the tutorial.
        assertEquals(false, tutorial.isShowing)

        val page = activity.current().requireView()
        val verses = page.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("verses") { verses.adapter?.itemCount == 4 }
        val play = page.findViewById<android.widget.ImageView>(R.id.player_play_pause)
        play.performClick()
        // createdFromResId names the drawable resource now on the button, so each click must swap
        // between the pause and play icons.
        assertEquals(R.drawable.ic_player_pause, shadowOf(play.drawable).createdFromResId)
        play.performClick()
        assertEquals(R.drawable.ic_player_play, shadowOf(play.drawable).createdFromResId)

        page.findViewById<android.view.View>(R.id.verse_name_layout).performClick()
        val picker = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("picker") { picker.adapter?.itemCount == 5 }
        // Picking row 4 replaces the open surah: the same verse list now holds 6 items, not 4 plus
        // 6.
        picker.row(4).performClick()
        waitUntil("Nâs") { verses.adapter?.itemCount == 6 }
        assertEquals("114- Nâs Sûresi ", page.findViewById<TextView>(R.id.verse_name_text_view).text.toString())
    }
}
