/*
 * Renders DisplayItems through the adapter that NorlavikRecyclerViewAdapter exposes, inside a real
 * RecyclerView laid out tall enough that every row is bound at once. The first test checks the
 * holder class chosen for each item kind, the text each row shows, and where taps go. shown and
 * relayout build and refresh such a list for the later tests, which check the column header's date
 * in a fixed time zone and that a reused quote row is rebound with its new item.
 */
package jalrefen.ui.recyclerview

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlavik.component.ui.applications.ApplicationsDTO
import com.norlavik.component.ui.applications.ApplicationsViewHolder

import jalrefen.listeners.OnColumnAllArticleButtonClickListener
import jalrefen.mobil.component.R
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.ui.model.ArticleContentModel
import jalrefen.ui.model.ArticleControlModel
import jalrefen.ui.model.ColumnDetailHeaderDTO
import jalrefen.ui.model.ColumnShowAllButtonDTO
import jalrefen.ui.model.GalleryImageDTO
import jalrefen.ui.model.ImageDTO
import jalrefen.ui.model.LinkImageDTO
import jalrefen.ui.model.RelatedContentDTO
import jalrefen.ui.model.RelatedControlDTO
import jalrefen.ui.model.RelatedProperties
import jalrefen.ui.model.TextDTO
import jalrefen.ui.viewholder.ColumnShowAllButtonViewHolder
import jalrefen.ui.viewholder.GalleryImageViewHolder
import jalrefen.ui.viewholder.ImageViewHolder
import jalrefen.ui.viewholder.LinkImageViewHolder
import jalrefen.ui.viewholder.ParagraphViewHolder
import jalrefen.ui.viewholder.RelatedContentViewHolder
import jalrefen.mobil.data.response.dataclasses.Files

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NorlavikRecyclerViewAdapterTest {

    @Test
    fun eachItemTypeGetsItsHolderBoundAndTapsReachTheListener() {
        // Material component views require a MaterialComponents theme on their context, so the
        // application is wrapped in one before rows inflate.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        // The column button reports through its own listener, with only the URL, not through the
        // adapter's itemClickListener.
        val columnButtonTaps = mutableListOf<String?>()
        // The order here fixes positions 0 to 6, which index holders below and appear in the
        // expected taps.
        val items = listOf<DisplayItem>(
            TextDTO("<p>Hat on iki istasyondan oluşuyor.</p>"),
            ImageDTO("http://127.0.0.1:1/images/news/a-101.png"),
            LinkImageDTO("http://127.0.0.1:1/images/news/a-102.png", "/gundem/"),
            GalleryImageDTO("http://127.0.0.1:1/images/gallery/g-301-1.png", "Kare 1", null),
            RelatedContentDTO(
                listOf(ArticleContentModel("a-103", "Faiz kararı açıklandı", null, "/ekonomi/a-103", "Article")),
                listOf(Files(url = "/ekonomi/a-103.png", id = "a-103")),
                RelatedProperties(null, "mavi", null, null, null, null, "")
            ),
            ColumnShowAllButtonDTO("w-1", null, "Ayşe Demir", "/yazarlar/ayse-demir/", object : OnColumnAllArticleButtonClickListener {
                override fun onButtonClick(id: String, image: String?, name: String?, url: String?) {
                    columnButtonTaps.add(url)
                }
            }),
            ApplicationsDTO("Nöbetçi Eczaneler", "pharmacy", null, "", "inapp")
        )
        val taps = mutableListOf<Pair<DisplayItem, Int>>()
        val adapter = NorlavikRecyclerViewAdapter().adapter
        // Each item click the adapter reports lands here as the item paired with its position.
        adapter.itemClickListener = { item, position -> taps.add(item to position) }
        adapter.update(items)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // An exact 480 by 20000 measure and layout leaves room for all seven rows, so each has
            // a bound holder; a shorter list would leave lower rows unbound,
            // findViewHolderForAdapterPosition would return null and !! would fail.
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 20000)
        }

        val holders = items.indices.map { list.findViewHolderForAdapterPosition(it)!! }
        assertEquals(
            listOf(ParagraphViewHolder::class, ImageViewHolder::class, LinkImageViewHolder::class, GalleryImageViewHolder::class,
                RelatedContentViewHolder::class, ColumnShowAllButtonViewHolder::class, ApplicationsViewHolder::class),
            holders.map { it::class }
        )
        // The paragraph's HTML reaches the TextView as plain text without its tags.
        assertEquals("Hat on iki istasyondan oluşuyor.", holders[0].itemView.findViewById<TextView>(R.id.paragraphItem_text).text.toString())
        assertEquals("Kare 1", holders[3].itemView.findViewById<TextView>(R.id.gallery_detail_title).text.toString())
        assertEquals("Faiz kararı açıklandı", holders[4].itemView.findViewById<TextView>(R.id.relatedContentItem_newsTitle).text.toString())
        assertEquals("Nöbetçi Eczaneler", holders[6].itemView.findViewById<TextView>(R.id.tvAppsListItem).text.toString())
        // The column's "all articles" button shows its words and has a size to tap.
        assertEquals("Tüm Yazıları", (holders[5] as ColumnShowAllButtonViewHolder).binding.showAllPost.text.toString())
        assertTrue(holders[5].itemView.findViewById<View>(R.id.show_all_articles).height > 0)

        // Three taps: the image inside the image row, the whole applications row, and the column's
        // button.
        holders[1].itemView.findViewById<View>(R.id.imageItem_image).performClick()
        holders[6].itemView.performClick()
        (holders[5] as ColumnShowAllButtonViewHolder).binding.showAllArticles.performClick()
        // Only the image and applications taps reach itemClickListener, each with its own item and
        // position; the column tap shows up only in columnButtonTaps.
        assertEquals(listOf(items[1] to 1, items[6] to 6), taps)
        assertEquals(listOf("/yazarlar/ayse-demir/"), columnButtonTaps)
    }

    /**
     * Returns the wrapper together with the laid-out list, so a test can update the data and lay
     * out again.
     */
    private fun shown(vararg items: DisplayItem): Pair<NorlavikRecyclerViewAdapter, RecyclerView> {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val adapter = NorlavikRecyclerViewAdapter()
        adapter.adapter.update(items.toList())
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter.adapter
        }
        list.relayout()
        return adapter to list
    }

    /**
     * Same size as the first test, so every row is bound after each layout pass.
     */
    private fun RecyclerView.relayout() {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 20000)
    }

    @Test
    fun theColumnHeaderShowsTheServersUtcTimeInTurkishTime() {
        // The default zone is global to the JVM, so it is saved here and restored in finally for
        // later tests.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Istanbul")) // the phone's zone
        try {
            val (_, list) = shown(ColumnDetailHeaderDTO("Ayşe Demir", "Şehirler ve insanlar", null, "2024-05-01T07:00:00.000Z", null, null))
            val date = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.columnDetail_textView_modifiedDate)
            // Worked case: 07:00 UTC in a UTC+3 zone reads 10:00, with an English month first and
            // the zone label as written here.
            assertEquals("May. 01, 2024 10:00 GTM+3", date.text.toString())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aRecycledQuoteRowShowsTheQuoteOfItsNewItem() {
        // Gson needs a TypeToken to keep the List's element type; only the controls JSON differs
        // between the two items.
        fun control(json: String) = RelatedControlDTO(
            Gson().fromJson<List<ArticleControlModel>>(json, object : TypeToken<List<ArticleControlModel>>() {}.type),
            emptyList(),
            RelatedProperties(null, "mavi", null, null, null, null, "")
        )
        // First bound with an empty quotation and an empty person.
        val (adapter, list) = shown(control("""[{"IxName":"Quote","Properties":[{"IxName":"Quotation","Value":""},{"IxName":"Person","Value":""}]}]"""))
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The same control kind with filled values; relayout then rebinds position 0.
        adapter.adapter.update(listOf(control("""[{"IxName":"Quote","Properties":[{"IxName":"Quotation","Value":"Şehir insanıyla güzeldir."},{"IxName":"Person","Value":"Ayşe Demir"}]}]""")))
        list.relayout()
        // The same itemView instance shows the row was reused, not recreated, so the checks below
        // test rebinding: both text fields must be visible and the description must show the new
        // quote.
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView === row)
        assertEquals(View.VISIBLE, row.findViewById<TextView>(R.id.controlItem_description).visibility)
        assertEquals("Şehir insanıyla güzeldir.", row.findViewById<TextView>(R.id.controlItem_description).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<TextView>(R.id.controlItem_subDescription).visibility)
    }
}
