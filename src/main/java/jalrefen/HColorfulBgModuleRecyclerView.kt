/*
 * A ConstraintLayout compound view inflates its own layout, then reads styled XML attributes to
 * set two title texts, their optional fonts and a background color. Its child views are looked up
 * lazily by id, so the layout must be inflated before any of them is first read. Callers supply
 * the inner RecyclerView's adapter and layout manager, and a reflective helper can also build a
 * layout manager from a class name. A click on the "more" text hands the current main title and
 * url to the listener.
 */
package jalrefen

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import jalrefen.adapter.HColorfulBgAdapter
import jalrefen.listeners.MoreClickListener
import jalrefen.mobil.component.R
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

class HColorfulBgModuleRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr : Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each lazy lookup runs once and caches its result, so reading these before inflation in init
     * would cache a missing view.
     */
    val subTitle by lazy {
        findViewById<TextView>(R.id.colorfulBgModuleRecycler_thinTitle)
    }

    val mainTitle by lazy {
        findViewById<TextView>(R.id.colorfulBgModuleRecycler_mainTitle)
    }

    private val more by lazy {
        findViewById<TextView>(R.id.colorfulBgModuleRecycler_moreText)
    }

    private val recyclerView by lazy {
        findViewById<RecyclerView>(R.id.colorfulBgModuleRecycler_recyclerView)
    }

    private val constraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.colorfulBgModuleRecycler_constraint)
    }

    /**
     * Sent with the main title when "more" is clicked, and empty until assigned.
     */
    var url : String = ""

    /**
     * Listener notified with the main title and url when the "more" text is clicked.
     */
    var moreClickListener: MoreClickListener? = null

    init {
        // Inflation must come before setUpAttributes, because that method reaches the children
        // through the lazy lookups.
        inflate(context, R.layout.colorful_bg_module_recycler_view, this)
        setUpAttributes(attrs,defStyleAttr)
    }

    private fun setUpAttributes(attrs: AttributeSet?, defStyleAttr: Int) {

        val theme  = context.theme

        val attributes = theme.obtainStyledAttributes(attrs!!,
        R.styleable.HColorfulBgModuleRecyclerView,0,0)

        val topTitle = attributes.getString(R.styleable.HColorfulBgModuleRecyclerView_top_title)
        val mainTitleText= attributes.getString(R.styleable.HColorfulBgModuleRecyclerView_main_title)
        // A missing background attribute yields 0, which is a fully transparent color.
        val background = attributes.getColor(R.styleable.HColorfulBgModuleRecyclerView_background, 0)
        // A resource id of 0 means no font was given, so the checks below leave the default
        // typeface in place.
        val mainTitleFontId = attributes.getResourceId(R.styleable.HColorfulBgModuleRecyclerView_main_title_font, 0)
        val topTitleFontId = attributes.getResourceId(R.styleable.HColorfulBgModuleRecyclerView_top_title_font, 0)
        // All values are copied out first, because the typed array must not be read after it is
        // recycled.
        attributes.recycle()

        if(mainTitleFontId>0) {
            mainTitle.setTypeface(ResourcesCompat.getFont(context,mainTitleFontId))
        }
        mainTitle.text = mainTitleText

        if(topTitleFontId>0) {
            subTitle.setTypeface(ResourcesCompat.getFont(context,topTitleFontId))
        }
        subTitle.text = topTitle


        constraintLayout.setBackgroundColor(background)

        more.setOnClickListener {
            // Title and url are read at click time, so later changes to either are what the
            // listener receives.
            moreClickListener?.moreClicked(mainTitle.text.toString(),url)
        }
    }

    fun setAdapter(adapter: HColorfulBgAdapter) {
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

    fun changeBackgroundColor(color: Int) {
        constraintLayout.setBackgroundColor(color)
    }

    fun changeBackgroundColor(color: String) {
        // Empty strings leave the color unchanged; a value such as "#FF0000" becomes opaque red.
        if (color.isEmpty()) return
        constraintLayout.setBackgroundColor(Color.parseColor(color))
    }

    /**
     * Instantiates the layout manager named by [className] via reflection and applies it.
     */
    private fun createLayoutManager(context: Context, className: String?, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) {
        // A null or blank name returns without changing the current layout manager.
        if (className == null) return
        var className = className
        className = className!!.trim()
        if (className.length == 0) {
            return
        }
        val classPath = getFullClassName(context, className)
        try {
            // In edit mode the loader of this view's class is used, and otherwise the context's
            // loader is used.
            val classLoader: ClassLoader = if (isInEditMode) {
                this@HColorfulBgModuleRecyclerView::class.java.classLoader!!
            } else {
                context.classLoader!!
            }
            val layoutManagerClass : Class<out RecyclerView.LayoutManager> = Class.forName(classPath, false, classLoader)
                .asSubclass(RecyclerView.LayoutManager::class.java)
            var constructor: Constructor<out RecyclerView.LayoutManager?>? = null
            var constructorArgs : Array<Any>? = null
            try {
                // The four-argument form (Context, AttributeSet, int, int) is tried first and
                // receives attrs and both style values. When it is absent, the no-argument
                // constructor is used with no arguments.
                constructor = layoutManagerClass.getConstructor(*LAYOUT_MANAGER_CONSTRUCTOR_SIGNATURE)
                constructorArgs = arrayOf(context, attrs, defStyleAttr, defStyleRes)
            } catch (e: NoSuchMethodException) {
                try {
                    constructor = layoutManagerClass.getConstructor()
                } catch (e1: NoSuchMethodException) {
                    // The first lookup failure is chained as the cause, so both missing
                    // constructors appear in the trace.
                    e1.initCause(e)
                    throw IllegalStateException(
                        attrs.getPositionDescription() +
                        ": Error creating LayoutManager " + classPath, e1
                    )
                }
            }
            constructor!!.isAccessible = true
            setLayoutManager(constructor.newInstance(*(constructorArgs ?: emptyArray()))!!)
        } catch (e: ClassNotFoundException) {
            // Every reflective failure is rethrown as IllegalStateException, prefixed with the
            // attribute set's position description.
            throw IllegalStateException(
                attrs.getPositionDescription() +
                ": Unable to find LayoutManager " + classPath, e
            )
        } catch (e: InvocationTargetException) {
            throw IllegalStateException(
                attrs.getPositionDescription() +
                ": Could not instantiate the LayoutManager: " + classPath, e
            )
        } catch (e: InstantiationException) {
            throw IllegalStateException(
                attrs.getPositionDescription() +
                ": Could not instantiate the LayoutManager: " + classPath, e
            )
        } catch (e: IllegalAccessException) {
            throw IllegalStateException(
                attrs.getPositionDescription() +
                ": Cannot access non-public constructor " + classPath, e
            )
        } catch (e: ClassCastException) {
            throw IllegalStateException(
                attrs.getPositionDescription() + ": Class is not a LayoutManager " +
                classPath, e
            )
        }
    }

    private fun getFullClassName(context: Context, className: String): String {
        // The caller has already trimmed the name and rejected an empty one, so index 0 exists.
        // With package "com.app", ".MyManager" becomes "com.app.MyManager". "GridLayoutManager"
        // gets the RecyclerView package prefixed, and a name that already contains a dot is kept
        // as is.
        if (className[0] == '.') {
            return context.packageName + className
        }
        return if (className.contains(".")) {
            className
        } else RecyclerView::class.java.`package`!!.name + '.'.toString() + className
    }


    /**
     * The primitive int class is needed so the lookup matches constructors that declare int
     * parameters.
     */
    private val LAYOUT_MANAGER_CONSTRUCTOR_SIGNATURE: Array<Class<*>?> =
        arrayOf<Class<*>?>(
            Context::class.java,
            AttributeSet::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType
        )

    // The setter form the list adapters call.
    @JvmName("assignUrl") fun setUrl(value: String) {
        // The JVM name differs from the property's generated setUrl, which would otherwise share
        // this signature.
        url = value
    }
    @JvmName("assignMoreClickListener") fun setMoreClickListener(value: MoreClickListener?) {
        moreClickListener = value
    }
}
