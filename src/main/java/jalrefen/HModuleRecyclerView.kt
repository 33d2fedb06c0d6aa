/*
 * Builds a titled list block: the constructor inflates a layout holding a title area, a divider
 * line and a RecyclerView, then reads XML attributes to set the title texts, fonts and line color.
 * Views are looked up lazily, so each lookup happens only after the inflate in the init block.
 * Callers supply the adapter and layout manager. A title click forwards the current main title
 * text and url to the registered listener, and both are read at click time, so they can be set
 * after construction. A reflective path can also build a LayoutManager from a class name.
 */
package jalrefen

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import jalrefen.adapter.HTitleLineAdapter
import jalrefen.listeners.OnTitleClickListener
import jalrefen.mobil.component.R
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

class HModuleRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each lookup runs on first access and is then cached; an access before the layout is inflated
     * would not find the view.
     */
    val subTitle: TextView by lazy {
        findViewById(R.id.moduleRecycler_thinTitle)
    }
    val mainTitle: TextView by lazy {
        findViewById(R.id.moduleRecycler_mainTitle)
    }
    val line: ImageView by lazy {
        findViewById(R.id.moduleRecycler_lineView)
    }
    private val recyclerView: RecyclerView by lazy {
        findViewById(R.id.moduleRecycler_recyclerView)
    }

    private val titleLayout by lazy {
        findViewById<ConstraintLayout>(R.id.moduleRecycler_titleLayout)
    }
    /**
     * Inflation must come before setUpAttributes, because that method touches the lazily found
     * views.
     */
    init {
        inflate(context, R.layout.module_recycler_view, this)
        setUpAttributes(attrs, defStyleAttr)
    }
    /**
     * The title click lambda reads this field only when a click happens, so a listener set later
     * through setOnTitleClickListener is the one called.
     */
    private var onTitleClickListener: OnTitleClickListener? = null
    /**
     * Reads the styled attributes with no default style; defStyleAttr is passed in, but the lookup
     * uses 0 for both style arguments.
     */
    private fun setUpAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val attributes = context.theme.obtainStyledAttributes(
            attrs!!,
            R.styleable.HModuleRecyclerView,
            0, 0
        )
        val topTitleText = attributes.getString(R.styleable.HModuleRecyclerView_top_title)
        val mainTitleText = attributes.getString(R.styleable.HModuleRecyclerView_main_title)
        // The 0 here is only a placeholder; the color is applied below only when the attribute is
        // present, so an explicit transparent color still takes effect.
        val lineColor = attributes.getColor(
            R.styleable.HModuleRecyclerView_line_color, 0)
        val topTitleFont = attributes.getResourceId(
            R.styleable.HModuleRecyclerView_top_title_font, 0)
        val mainTitleFont = attributes.getResourceId(
            R.styleable.HModuleRecyclerView_main_title_font, 0)

        // A resource id of 0 means no font was given, and the current typeface is kept.
        if (mainTitleFont > 0) {
            mainTitle.typeface = ResourcesCompat.getFont(context, mainTitleFont)
        }
        if (topTitleFont > 0) {
            subTitle.typeface = ResourcesCompat.getFont(context, topTitleFont)
        }
        if (attributes.hasValue(R.styleable.HModuleRecyclerView_line_color)) {
            line.setBackgroundColor(lineColor)
        }
        // A missing title attribute yields null, which leaves the TextView empty.
        mainTitle.text = mainTitleText
        subTitle.text = topTitleText
        // Reads mainTitle.text and url at click time, so the listener receives their latest
        // values.
        titleLayout.setOnClickListener {
            onTitleClickListener?.onTitleClicked(mainTitle.text.toString(), url)
        }
        // Returns the TypedArray for reuse; no attribute is read after this.
        attributes.recycle()
    }

    /**
     * Replaces any previous adapter and asks it to refresh all bound rows.
     */
    fun setAdapter(adapter: HTitleLineAdapter) {
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Without a layout manager, set here or through createLayoutManager, the RecyclerView lays out
     * no items.
     */
    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

    fun getOnTitleClickListener(): OnTitleClickListener? {
        return onTitleClickListener
    }

    fun setOnTitleClickListener(onTitleClickListener: OnTitleClickListener?) {
        this.onTitleClickListener = onTitleClickListener
    }

    /**
     * Sent with each title click; it stays empty until assigned.
     */
    var url = ""

    /**
     * Matches LayoutManager constructors that take (Context, AttributeSet, int, int).
     * javaPrimitiveType gives the primitive int class, which getConstructor needs to match int
     * parameters rather than Integer.
     */
    private val LAYOUT_MANAGER_CONSTRUCTOR_SIGNATURE: Array<Class<*>> =
        arrayOf<Class<*>>(
            Context::class.java,
            AttributeSet::class.java,
            Int::class.javaPrimitiveType!!,
            Int::class.javaPrimitiveType!!
        )



    // Instantiates the named LayoutManager via reflection, preferring the (Context, AttributeSet, Int, Int) constructor
    private fun createLayoutManager(context: Context, className: String?, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) {
        // A null name, or one that is blank after trimming, leaves the layout manager unchanged.
        var className = className
        if (className != null) {
            className = className.trim()
            if (className.isNotEmpty()) {
                val resolvedName: String = getFullClassName(context, className)
                try {
                    val classLoader: ClassLoader
                    classLoader = if (isInEditMode) {
                        // In edit mode, use this class's own loader
                        this.javaClass.classLoader!!
                    } else {
                        context.classLoader!!
                    }
                    // initialize=false loads the class without running its static initializers.
                    // asSubclass throws ClassCastException, caught below, when the class is not a
                    // LayoutManager.
                    val layoutManagerClass =
                        Class.forName(
                            resolvedName, false,
                            classLoader
                        )
                            .asSubclass(RecyclerView.LayoutManager::class.java)
                    var constructor: Constructor<out RecyclerView.LayoutManager>
                    // Stays null when only the no-arg constructor exists, and that null selects
                    // the no-arg newInstance call below.
                    var constructorArgs: Array<Any?>? = null
                    try {
                        constructor = layoutManagerClass.getConstructor(
                            *LAYOUT_MANAGER_CONSTRUCTOR_SIGNATURE
                        )
                        // The two Int values are boxed here, and reflection unboxes them to match
                        // the int parameters.
                        constructorArgs = arrayOf(
                            context, attrs, defStyleAttr, defStyleRes
                        )
                    } catch (e: NoSuchMethodException) {
                        try {
                            constructor = layoutManagerClass.getConstructor()
                        } catch (e1: NoSuchMethodException) {
                            // Chains the first lookup failure as the cause, so the error carries
                            // both missing-constructor failures.
                            e1.initCause(e)
                            throw IllegalStateException(
                                attrs.getPositionDescription()
                                        + ": Error creating LayoutManager " + resolvedName, e1
                            )
                        }
                    }
                    // getConstructor finds only public constructors; this still lets newInstance
                    // run when the class itself is not publicly accessible.
                    constructor.setAccessible(true)
                    val layoutManager: RecyclerView.LayoutManager =
                        if (constructorArgs != null) constructor.newInstance(*constructorArgs) else constructor.newInstance()
                    // Goes through the same public setter that callers use.
                    setLayoutManager(layoutManager)
                } catch (e: ClassNotFoundException) {
                    // Each reflection failure is rethrown as IllegalStateException. The message is
                    // prefixed with the attribute set's position description, and the original
                    // exception is kept as the cause.
                    throw IllegalStateException(
                        attrs
                            .positionDescription + ": Unable to find LayoutManager " + resolvedName, e
                    )
                } catch (e: InvocationTargetException) {
                    throw IllegalStateException(
                        attrs
                            .positionDescription + ": Could not instantiate the LayoutManager: " + resolvedName,
                        e
                    )
                } catch (e: InstantiationException) {
                    throw IllegalStateException(
                        attrs
                            .positionDescription + ": Could not instantiate the LayoutManager: " + resolvedName,
                        e
                    )
                } catch (e: IllegalAccessException) {
                    throw IllegalStateException(
                        attrs
                            .positionDescription + ": Cannot access non-public constructor " + resolvedName,
                        e
                    )
                } catch (e: ClassCastException) {
                    throw IllegalStateException(
                        attrs
                            .positionDescription + ": Class is not a LayoutManager " + resolvedName,
                        e
                    )
                }
            }
        }
    }

    /**
     * Resolves a layout manager name in three cases. ".MyManager" becomes the Context's package
     * name plus ".MyManager". "com.example.Grid" contains a dot and is kept as is.
     * "LinearLayoutManager" gets RecyclerView's own package prefixed, giving
     * "androidx.recyclerview.widget.LinearLayoutManager". className must be non-empty, which
     * createLayoutManager ensures.
     */
    private fun getFullClassName(context: Context, className: String): String {
        return if (className[0] == '.') {
            context.packageName + className
        } else if (className.contains(".")) {
            className
        } else {
            RecyclerView::class.java.getPackage()!!.name + '.'.toString() + className
        }
    }

    // The setter form the list adapters call.
    @JvmName("assignUrl") fun setUrl(value: String) {
        // Has the same effect as assigning url directly; the JvmName keeps this function's JVM
        // name apart from the setUrl that the property's setter compiles to.
        url = value
    }
}
