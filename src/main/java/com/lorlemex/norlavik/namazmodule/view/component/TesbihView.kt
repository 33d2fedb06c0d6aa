/*
 * An image view whose picture comes from an XML attribute or setDrawable; each click turns it by
 * 10 degrees and calls the registered listener.
 */
package com.lorlemex.norlavik.namazmodule.view.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lorlemex.norlavik.namazmodule.R

/**
 * The prayer beads: each tap moves one bead and counts once.
 */
class TesbihView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private var listener: (() -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TesbihView)
        // 0 means the attribute is absent, so no image is set.
        val drawable = a.getResourceId(R.styleable.TesbihView_drawable, 0)
        a.recycle()
        if (drawable != 0) setImageResource(drawable)
        setOnClickListener {
            // The modulo keeps rotation below 360: from 350 the next tap gives 0.
            rotation = (rotation + 10f) % 360f
            listener?.invoke()
        }
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun setDrawable(drawable: Int) {
        setImageResource(drawable)
    }
}
