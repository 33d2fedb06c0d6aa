/*
 * Inflates the card; setData makes each click on it open a VideoFragment for the given address in
 * the given fragment manager.
 */
package com.lorlemex.norlavik.namazmodule.view.component

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.lorlemex.norlavik.namazmodule.R

/**
 * The Kaaba live-stream card; a tap opens the stream in a sheet.
 */
class VideoComponent(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    init {
        inflate(context, R.layout.video_component_layout, this)
    }

    fun setData(url: String, fragmentManager: FragmentManager) {
        findViewById<android.view.View>(R.id.card_view).setOnClickListener {
            // Each click shows a new sheet under the same tag.
            VideoFragment(url).show(fragmentManager, "VideoFragment")
        }
    }
}
