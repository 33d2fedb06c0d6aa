/*
 * A compound view that inflates a value-over-label layout, fills both from XML attributes, and
 * exposes the value through the text property so a countdown can update it.
 */
package com.lorlemex.norlavik.namazmodule.view.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.lorlemex.norlavik.namazmodule.R

/**
 * One field of the Ramadan countdown: a two-digit value over its name (hours, minutes, seconds).
 */
class RamadanDateComponent(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val dateText: TextView
    private val nameText: TextView

    init {
        inflate(context, R.layout.ramadan_date_layout, this)
        dateText = findViewById(R.id.text_view)
        nameText = findViewById(R.id.title_text)
        val a = context.obtainStyledAttributes(attrs, R.styleable.RamadanDateComponent)
        // Without a date attribute the value shows 00; the name takes the attribute as given and
        // may be empty.
        dateText.text = a.getString(R.styleable.RamadanDateComponent_date) ?: "00"
        nameText.text = a.getString(R.styleable.RamadanDateComponent_name)
        a.recycle()
    }

    var text: String
        get() = dateText.text.toString()
        set(value) {
            dateText.text = value
        }
}
