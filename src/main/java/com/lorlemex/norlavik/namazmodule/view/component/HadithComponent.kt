package com.lorlemex.norlavik.namazmodule.view.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.DayHadisModel
import com.lorlemex.norlavik.namazmodule.view.hadis.HadisComponentAdapter

/**
 * HadithComponent is a ConstraintLayout that displays a "Günün Hadisi" with a horizontal RecyclerView.
 *
 * Usage:
 *
 * To use this component, include it in your layout file and set the data using the setData method.
 * The "Tümü" button navigates to the hadith screen.
 *
 * Example layout:
 *
 * ```xml
 * <com.lorlemex.norlavik.namazmodule.view.component.HadithComponent
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content" />
 * ```
 *
 * Example setting data:
 *
 * ```kotlin
 * hadithComponent.setData(hadithList, activity)
 * ```
 *
 * @param context The context in which the component is inflated.
 * @param attrs The attribute set from which the component obtains its attributes.
 */
class HadithComponent(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    init {
        inflate(context, R.layout.component_list, this)
        // Both labels are fixed here rather than taken from the layout.
        val allButton = findViewById<TextView>(R.id.all_button)
        val title = findViewById<TextView>(R.id.title)
        allButton.text = "Tümü"
        title.text = "Günün Hadisi"

        allButton.setOnClickListener {
            // findNavController walks up from the clicked view, so this works only when the
            // component sits inside a navigation host.
            Navigation.findNavController(it).navigate(R.id.nav_hadis)
        }
    }

    /**
     * Sets the data for the HadithComponent.
     *
     * @param hadisList The list of DayHadisModel objects to display.
     * @param activity The activity passed to the list adapter.
     */
    fun setData(hadisList : List<DayHadisModel>, activity: FragmentActivity) {
        // Each call builds a new layout manager and adapter, so a later call fully replaces the
        // list shown before.
        val recyclerView = findViewById<RecyclerView>(R.id.list_recyclerview)
        val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        recyclerView.layoutManager = layoutManager

        // The activity goes to the adapter unchanged, and the list is passed in without copying.
        val adapter = HadisComponentAdapter(hadisList,activity)
        recyclerView.adapter = adapter
    }
}
