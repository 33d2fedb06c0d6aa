package jalrefen.mobil.android.ui.pages.authors

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.android.R
import jalrefen.mobil.android.ui.pages.PageDriver
import jalrefen.mobil.data.response.dataclasses.Content
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AuthorsJourneyTest {
    @get:Rule
    val app = PageDriver()

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { app.texts(list.getChildAt(it)) }

    /** The part of the row showing [text] that takes the tap. */
    private fun row(list: RecyclerView, text: String): View =
        tappable((0 until list.childCount).map { list.getChildAt(it) }.first { app.texts(it).contains(text) })!!

    private fun tappable(v: View): View? = if (v.hasOnClickListeners()) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tappable(g.getChildAt(it)) } }

    /** From the bottom bar's authors through all authors to Mehmet Kaya's profile. */
    private fun openMehmetKayasProfile() {
        app.start()
        app.activity.findViewById<View>(R.id.writerListFragment).performClick()
        app.waitForList(R.id.recycler_author_result, 2)
        app.tap(R.id.show_all_authors)
        app.waitUntil { app.destination == R.id.writerAllListNewFragment }
        app.waitUntil { app.find<RecyclerView>(R.id.recycler_author_result)?.let { rows(it).any { r -> r.contains("Mehmet Kaya") } } == true }
        row(app.view(R.id.recycler_author_result), "Mehmet Kaya").performClick()
        app.waitUntil { app.destination == R.id.writerProfileFragment }
    }

    /** Today's authors from the bottom bar: each with their latest column, which opens in the detail pager. */
    @Test
    fun todaysAuthorsOpenTheirLatestColumn() {
        app.start()
        app.activity.findViewById<View>(R.id.writerListFragment).performClick()
        app.waitUntil { app.destination == R.id.writerListFragment }
        val list = app.waitForList(R.id.recycler_author_result, 2)
        // A banner, then each of today's authors with their latest column.
        val authors = rows(list).filter { it.isNotEmpty() }
        assertEquals(listOf("Ayşe Demir", "Şehirler ve insanlar"), authors[0].drop(1))
        assertEquals(listOf("Ayşe Demir", "Mehmet Kaya"), (list.adapter as jalrefen.mobil.android.ui.pages.authors.authorlist.AuthorResultAdapter).contents!!.mapNotNull { it.writer?.fullName })

        row(list, "Ayşe Demir").performClick()
        app.waitUntil { app.destination == R.id.detailFragment }
        val args = app.page!!.requireArguments()
        assertTrue(args.getBoolean("isAuthor"))
        assertEquals("c-401", args.getParcelable<Content>("current")!!.id)
    }

    /** All authors: the live list, a search by name, a search that finds none, then the archive. */
    @Test
    fun allAuthorsSearchAndTheArchive() {
        app.start()
        app.activity.findViewById<View>(R.id.writerListFragment).performClick()
        app.waitForList(R.id.recycler_author_result, 2)
        app.tap(R.id.show_all_authors)
        app.waitUntil { app.destination == R.id.writerAllListNewFragment }
        val names = { rows(app.view(R.id.recycler_author_result)).filter { it.isNotEmpty() }.map { it.first() } }
        app.waitUntil { names() == listOf("Ayşe Demir", "Mehmet Kaya", "Zeynep Aksoy") }

        app.type(R.id.writerSearchBox, "zeynep")
        app.tap(R.id.img_author_search)
        app.waitUntil { app.text(R.id.resultOfSearchTextView) == "Arama sonuçları : 1 sonuç bulundu" }
        assertEquals(listOf("Zeynep Aksoy"), names())
        // Cancelled, the search gives the whole list back, each author once (the box's watcher and the button both ask).
        app.tap(R.id.img_author_cancel)
        app.waitUntil { names().size >= 3 }
        repeat(10) { Thread.sleep(50); app.advance(Duration.ofMillis(100)) }
        assertEquals(listOf("Ayşe Demir", "Mehmet Kaya", "Zeynep Aksoy"), names())

        app.type(R.id.writerSearchBox, "kimse")
        app.tap(R.id.img_author_search)
        app.waitUntil { app.text(R.id.resultOfSearchTextView) == "Sonuç bulunamadı." }

        app.tap(R.id.archiveWriters)
        app.waitUntil { names() == listOf("Orhan Yıldız") }
        assertEquals("", app.text(R.id.writerSearchBox))
    }

    /** An author's profile lists their columns under a header; the page shares the author's address and opens a column. */
    @Test
    fun anAuthorsProfileSharesAndOpensAColumn() {
        openMehmetKayasProfile()
        val list = app.waitForList(R.id.recycler_author_profile_article, 2)
        assertTrue(app.texts(list.getChildAt(0)).contains("Mehmet Kaya"))
        assertEquals(View.GONE, app.view<View>(R.id.fragment_author_profile_old_views).visibility)

        app.tap(R.id.share_text)
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("https://www.newsportal.example/yazarlar/mehmet-kaya/",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        row(list, "Piyasalarda haftanın özeti").performClick()
        app.waitUntil { app.destination == R.id.detailFragment }
        assertEquals("c-402", app.page!!.requireArguments().getParcelable<Content>("current")!!.id)
    }

    /** A further page of an author's columns is appended once; the page already shown is not added again. */
    @Test
    fun anAuthorsNextPageAddsNoRowTwice() {
        openMehmetKayasProfile()
        app.waitForList(R.id.recycler_author_profile_article, 2)
        val profile = app.page as jalrefen.mobil.android.ui.pages.authors.authorprofile.AuthorProfileFragment

        // What the list asks for when it is scrolled to its end: the next page, here empty.
        profile.skipCount += 50
        profile.authorsAllArticle(profile.skipCount, "w-2")
        repeat(10) { Thread.sleep(50); app.advance(Duration.ofMillis(100)) }
        assertEquals(listOf("Mehmet Kaya", "Piyasalarda haftanın özeti"), profile.authorArticleAdapter.contents!!.map { it.title })
    }
}
