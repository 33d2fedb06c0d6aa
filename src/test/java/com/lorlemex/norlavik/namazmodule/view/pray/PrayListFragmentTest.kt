/*
 * Robolectric test that walks the prayers page from category to dua. It expands a category row,
 * opens its first dua, steps to the next dua with the chevron, then shares it as text. Each step
 * waits for its views before asserting, since expansion and navigation finish after the click
 * returns.
 */
package com.lorlemex.norlavik.namazmodule.view.pray

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.NamazTestSupport
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.current
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.waitUntil
import com.lorlemex.norlavik.namazmodule.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrayListFragmentTest {
    @Before
    fun setUp() = NamazTestSupport.prepare()

    @Test
    fun aDuaOpensFromItsCategoryAndTheNextFollows() {
        val activity = NamazTestSupport.open(R.id.nav_prayers)
        val list = activity.findViewById<RecyclerView>(R.id.pray_recyclerview)
        // childCount counts laid-out row views, not adapter items, so this also waits until all
        // three categories have been laid out.
        waitUntil("categories") { list.childCount == 3 }
        val daily = list.getChildAt(0)
        assertEquals("Günlük Dualar", daily.findViewById<TextView>(R.id.pray_main_title).text.toString())
        daily.performClick()
        // findViewById on the row searches only that row's subtree, so it returns the list nested
        // inside this category, not the outer list with the same id.
        val duas = daily.findViewById<RecyclerView>(R.id.pray_recyclerview)
        waitUntil("duas") { duas.visibility == View.VISIBLE && duas.childCount == 2 }
        assertEquals("Rabbena Atina", duas.getChildAt(0).findViewById<TextView>(R.id.pray_title).text.toString())
        duas.getChildAt(0).performClick()

        waitUntil("dua page") { activity.current() is PrayItemFragment }
        val page = activity.current().requireView()
        // The toolbar takes the category name, while the page shows the dua's own title.
        assertEquals("Günlük Dualar", activity.binding.toolbar.toolbarTitle.text.toString())
        assertEquals("Rabbena Atina", page.findViewById<TextView>(R.id.pray_title).text.toString())
        // The chevron swaps the content in place: the same page view is read again with no wait.
        page.findViewById<View>(R.id.right_chevron).performClick()
        assertEquals("Rabbişrahli", page.findViewById<TextView>(R.id.pray_title).text.toString())
        assertEquals("Rabbim! Göğsümü genişlet, işimi kolaylaştır.", page.findViewById<TextView>(R.id.meal_text).text.toString())

        // Sharing as text sends the dua shown, its title as the subject.
        page.findViewById<View>(R.id.share_button).performClick()
        // The share button opens a dialog of choices; this click picks sharing as plain text.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.share_text_button).performClick()
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Rabbişrahli", shared.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Rabbim! Göğsümü genişlet, işimi kolaylaştır.", shared.getStringExtra(Intent.EXTRA_TEXT))
    }
}
