/*
 * Inflates a titled astrology section with two lists: content items from an adapter handed to
 * setAdapter, and a horoscope list that setHoroscopeList builds. XML attributes set the two
 * titles, their fonts and the divider color once in the constructor. A title tap reports the main
 * title text and url to the HoroscopeSelectListener, which is read at tap time. The horoscope
 * adapter, by contrast, copies the listener only when it is built, so setHoroscopeClickListener
 * must come before setHoroscopeList.
 */
package jalrefen

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import jalrefen.adapter.HAstrologyAdapter
import jalrefen.adapter.HoroscopeAdapter
import jalrefen.listeners.HoroscopeSelectListener
import jalrefen.mobil.component.R
import jalrefen.utils.EqualSpaceItemDecoration

class HAstrologyRecyclerView : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.astrology_recycler_view, this)
        setUpAttributes(attrs, defStyleAttr)
    }


    val subTitle: TextView by lazy { findViewById(R.id.astrologyRecycler_thinTitle) }
    val mainTitle: TextView by lazy { findViewById(R.id.astrologyRecycler_mainTitle) }
    val line: ImageView by lazy { findViewById(R.id.astrologyRecycler_lineView) }
    private val astrologyRecyclerView: RecyclerView by lazy { findViewById(R.id.astrologyRecycler_recyclerView) }
    private val horoscopeRecyclerView: RecyclerView by lazy { findViewById(R.id.astrologyRecycler_horoscopeList) }
    private val titleLayout: ConstraintLayout by lazy { findViewById(R.id.astrologyRecycler_titleLayout) }
    private var horoscopeClickListener: HoroscopeSelectListener? = null
    /**
     * Empty until assigned; sent with the main title on each title tap.
     */
    var url: String = ""
    fun getHoroscopeClickListener(): HoroscopeSelectListener? {
        return horoscopeClickListener
    }

    fun setHoroscopeClickListener(horoscopeClickListener: HoroscopeSelectListener?) {
        this.horoscopeClickListener = horoscopeClickListener
    }

    private fun setUpAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val attributes: TypedArray = context.theme.obtainStyledAttributes(
            attrs!!, R.styleable.HAstrologyRecyclerView, 0, 0
        )
        val topTitle = attributes.getString(R.styleable.HAstrologyRecyclerView_top_title)
        val mainTitle = attributes.getString(R.styleable.HAstrologyRecyclerView_main_title)
        val lineColor = attributes.getColor(R.styleable.HAstrologyRecyclerView_line_color, 0)

        val topTitleFont = attributes.getResourceId(R.styleable.HAstrologyRecyclerView_top_title_font, 0)
        val mainTitleFont = attributes.getResourceId(R.styleable.HAstrologyRecyclerView_main_title_font, 0)

        // A zero id means no font attribute was given, which leaves the layout's typeface in
        // place.
        if (mainTitleFont > 0)this@HAstrologyRecyclerView.mainTitle.typeface = ResourcesCompat.getFont(context!!, mainTitleFont)
        if (topTitleFont > 0)this@HAstrologyRecyclerView.subTitle.typeface = ResourcesCompat.getFont(context!!, topTitleFont)

        // Opaque ARGB colors are negative ints, so any non-zero value counts as set
        if (lineColor != 0)this@HAstrologyRecyclerView.line.setBackgroundColor(lineColor)

        // this.mainTitle is the TextView; the bare name inside this method is the local string
        // read above.
        this.mainTitle.text = mainTitle
        this.subTitle.text = topTitle
        // Added once here, so calling setHoroscopeList again only swaps the adapter and doesn't
        // stack spacing.
        horoscopeRecyclerView.addItemDecoration(EqualSpaceItemDecoration(8))

        titleLayout.setOnClickListener {
            horoscopeClickListener?.onTitleSelect(this.mainTitle.text.toString(), url) }
        attributes.recycle()
    }

    fun setHoroscopeList(){
        // Each call builds a fresh adapter, dropping any state the previous one held.
        val adapter = HoroscopeAdapter()
        adapter.listener = this.horoscopeClickListener
        this.horoscopeRecyclerView.adapter = adapter
    }

    fun setAdapter(adapter: HAstrologyAdapter) {
        this.astrologyRecyclerView.adapter = adapter
        // Forces a full rebind of whatever data the adapter already holds.
        adapter.notifyDataSetChanged()
    }

    // The setter form the list adapters call.
    @JvmName("assignUrl") fun setUrl(value: String) {
        // From Java this is assignUrl, because the property's own setter already takes the JVM
        // name setUrl; Kotlin callers can use either form.
        url = value
    }
}
