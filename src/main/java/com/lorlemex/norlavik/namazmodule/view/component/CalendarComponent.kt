/*
 * A list card for religious days: init inflates the shared card layout, sets its title and, from
 * the titleVisible attribute, shows or hides the title and the button that opens the calendar
 * destination. setData fills the list, vertical with notification buttons in the calendar page and
 * horizontal without them elsewhere.
 */
package com.lorlemex.norlavik.namazmodule.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.CalendarModel
import com.lorlemex.norlavik.namazmodule.view.calendar.CalendarAdapter

/**
 * The religious days: a horizontal strip with a link to the calendar on the home page, the full
 * year with a reminder bell on each day in the calendar page.
 */
class CalendarComponent(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    init {
        inflate(context, R.layout.component_list_cardview, this)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarComponent)
        val titleVisible = a.getBoolean(R.styleable.CalendarComponent_titleVisible, true)
        a.recycle()
        val title = findViewById<TextView>(R.id.title)
        val all = findViewById<TextView>(R.id.all_button)
        title.text = context.getString(R.string.calender)
        title.visibility = if (titleVisible) View.VISIBLE else View.GONE
        all.visibility = if (titleVisible) View.VISIBLE else View.GONE
        all.setOnClickListener {
            // The NavController is found from the clicked view, so this component must sit inside
            // a navigation host's view tree.
            Navigation.findNavController(it).navigate(R.id.nav_calender)
        }
    }

    fun setData(list: List<CalendarModel>, fragmentManager: FragmentManager, isCalendarFragment: Boolean) {
        val recyclerView = findViewById<RecyclerView>(R.id.list_recyclerview)
        // The isCalendarFragment flag decides both the scroll direction here and the adapter's
        // notification buttons below.
        recyclerView.layoutManager = LinearLayoutManager(
            context,
            if (isCalendarFragment) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
            false
        )
        // Each call sets a new layout manager and adapter, replacing whatever list was shown
        // before.
        recyclerView.adapter = CalendarAdapter(list, fragmentManager, notificationButton = isCalendarFragment)
    }
}
