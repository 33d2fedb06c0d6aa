/*
 * Checks three custom views under Robolectric, fed with data that the app's own network and
 * repository classes fetch from a local server. Each test gets a fresh server from setUp, which
 * tearDown stops afterwards. homeFeed and the currency test build a repository over Retrofit, wait
 * for its first Success response and cast its data to the expected response type. Each test then
 * fills a view the way its adapter would, taps it and checks the texts, backgrounds and listener
 * calls that result.
 */
package jalrefen

import android.app.Application
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View

import jalrefen.adapter.HoroscopeAdapter
import jalrefen.listeners.HoroscopeSelectListener
import jalrefen.listeners.OnCardItemsClickListener
import jalrefen.mobil.component.R
import jalrefen.mobil.core.di.NetworkModule
import jalrefen.mobil.core.enums.HoroscopeType
import jalrefen.mobil.core.enums.IxNames
import jalrefen.mobil.data.di.ApiModule
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.service.JalrefenRepository
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.android.repositories.EconomyRepository

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

import localserver.LocalServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HViewsTest {
    private lateinit var server: LocalServer
    private lateinit var context: Context
    private val network = NetworkModule()
    /**
     * A getter, so every read calls the provider again rather than reusing one client.
     */
    private val client get() = network.providesOkHttpClient(network.provideHttpLoggingInterceptor())

    @Before
    fun setUp() {
        // The value pointAppAt returns is kept, so tearDown stops the same server this test
        // started.
        server = LocalServer.start(0).pointAppAt()
        // Material widgets refuse to inflate without a Material Components theme, so the views are
        // built on this themed wrapper rather than on the bare application.
        context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * An empty attribute set for the views' (Context, AttributeSet) constructors.
     */
    private fun attrs() = Robolectric.buildAttributeSet().build()

    /** The contents of the home page's first feed control, as the repository hands them over. */
    private fun homeFeed(): List<Content> = runBlocking {
        // runBlocking holds the test until the flow yields; non-Success emissions are skipped, and
        // first() throws if the flow ends without a Success.
        val repo = JalrefenRepository(ApiModule().provideJalrefenApi(network.provideRetrofit(client)))
        val page = repo.postQuery("GeneralGraphRequest", "/app-sayfalari/app-ana-sayfa-sayfasi-v2")
            .filterIsInstance<ApiResponse.Success<*>>().first().data as jalrefen.mobil.data.response.HomePageResponse
        // Each !! and first { } fails the test outright if the served page lacks that part or has
        // no AppFeedNews control in its first region.
        page.superContent!!.template!!.regions!![0].controls!!
            .first { it.ixName == IxNames.AppFeedNews.value }.contentViews!!.map { it.content!! }
    }

    @Test
    fun contentCardShowsAFeedItemAndReportsItsTaps() {
        val feed = homeFeed()
        val card = HContentCardView(context, attrs())
        val clicks = mutableListOf<String>()
        card.cardItemsClickListener = object : OnCardItemsClickListener {
            override fun onBookmarkClicked() {}
            override fun onCardClicked(type: String?, content: Content, listOfContents: List<Content>) {
                clicks.add("card $type ${content.id} ${listOfContents.size}")
            }
            override fun onTagClicked(tag: String?) {}
            override fun onShareClicked(url: String?) {
                clicks.add("share $url")
            }
            override fun onVideoClicked(view: View, content: Content) {}
        }
        // what the home feed adapter puts into the card
        card.title.text = feed[0].title
        card.tag.text = feed[0].ancestors!![0].title
        // The type string is passed back unchanged in onCardClicked, so the expected click entry
        // repeats it.
        card.type = "Dikey Kart Görünüm"
        card.content = feed[0]
        card.listOfIds = feed

        // A root tap reports the card's type, its content id and the size of listOfIds; the share
        // tap reports the content's url.
        card.root.performClick()
        card.findViewById<View>(R.id.content_card_share).performClick()

        assertEquals("Seçim sonuçları canlı", card.title.text.toString())
        assertEquals("Gündem", card.tag.text.toString())
        // The id and the feed size come from the served page, so the entries are checked in tap
        // order.
        assertEquals(listOf("card Dikey Kart Görünüm l-601 ${feed.size}", "share ${feed[0].url}"), clicks)
    }

    @Test
    fun currencyViewFormatsRatesAndTheirChange() {
        val rates = runBlocking {
            val repo = EconomyRepository(ApiModule().provideEconomyApi(network.provideEconomyRetrofit(client)))
            (repo.getCurrencies().filterIsInstance<ApiResponse.Success<*>>().first().data as jalrefen.mobil.data.response.EconomyResponse).data
        }
        val view = HForeignCurrencyView(context, attrs())

        // first throws if the served rates lack this symbol.
        val dollar = rates.first { it.SEMBOL == "USDTRY" }
        view.currencyName.text = dollar.ACIKLAMA
        view.setPrice(dollar.SATIS)
        view.setDifference(dollar.YUZDEDEGISIM)
        assertEquals("Dolar", view.currencyName.text.toString())
        // Prices show four decimals: 32.25 becomes "32.2500", and 0.75 below becomes "0.7500".
        assertEquals("32.2500", view.findViewById<android.widget.TextView>(R.id.currency_price).text.toString())
        // Changes show two decimals and " %"; a rise gets green_bg, a fall red_bg.
        assertEquals("0.47 %", view.currencyDifference.text.toString())
        assertEquals(R.drawable.green_bg, shadowOf(view.currencyDifference.background).createdFromResId)

        val euro = rates.first { it.SEMBOL == "EURTRY" }
        view.setDifference(euro.YUZDEDEGISIM)
        assertEquals("-0.32 %", view.currencyDifference.text.toString())
        assertEquals(R.drawable.red_bg, shadowOf(view.currencyDifference.background).createdFromResId)

        // Zero is shown as "0.00 %" with the green background, the same as a rise.
        view.setDifference(0.0)
        assertEquals("0.00 %", view.currencyDifference.text.toString())
        assertEquals(R.drawable.green_bg, shadowOf(view.currencyDifference.background).createdFromResId)
        view.setDifference(-12.5)
        assertEquals("-12.50 %", view.currencyDifference.text.toString())
        view.setPrice(0.75)
        assertEquals("0.7500", view.findViewById<android.widget.TextView>(R.id.currency_price).text.toString())
    }

    @Test
    fun horoscopePickerShowsTheSignsAndReportsTheChosenOne() {
        val sign = HHoroscopeView(context, attrs())
        sign.setHoroscope(HoroscopeType.LEO.value)
        assertEquals("ASLAN", sign.findViewById<android.widget.TextView>(R.id.horoscope_text).text.toString())

        val chosen = mutableListOf<Int>()
        val adapter = HoroscopeAdapter()
        adapter.listener = object : HoroscopeSelectListener {
            override fun onTitleSelect(titleName: String, url: String) {}
            override fun onSelect(id: Int) {
                chosen.add(id)
            }
        }
        val list = androidx.recyclerview.widget.RecyclerView(context).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            this.adapter = adapter
            // Exact 480×4000 sizes make the list bind all twelve rows; a row left unbound would
            // make findViewHolderForAdapterPosition return null.
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 4000)
        }
        assertEquals(12, adapter.itemCount)
        // The sign's value serves as the adapter position, so this relies on the list order
        // matching the enum values.
        val pisces = list.findViewHolderForAdapterPosition(HoroscopeType.PISCES.value)!!.itemView
        assertEquals("BALIK", pisces.findViewById<android.widget.TextView>(R.id.horoscope_text).text.toString())
        pisces.performClick()
        // Only one click was made, so exactly one id is expected.
        assertTrue(chosen == listOf(HoroscopeType.PISCES.value))
    }
}
