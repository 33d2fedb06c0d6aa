/*
 * A wrapper around an inflated SwitchCompat whose thumb and track drawables can be set from XML
 * attributes or later by resource id.
 */
package jalrefen

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import jalrefen.mobil.component.R

class HDownloadSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val switch: SwitchCompat by lazy { findViewById(R.id.download_switch) }

    init {
        inflate(context, R.layout.download_switch_view, this)
        // With no attribute set, the switch keeps the drawables from its layout.
        attrs?.let { setUpAttributes(it) }
    }

    private fun setUpAttributes(attrs: AttributeSet) {
        val theme = context.theme
        val ta: TypedArray =
            theme.obtainStyledAttributes(attrs, R.styleable.HDownloadSwitch, 0, 0)
        val mThumb = ta.getDrawable(R.styleable.HDownloadSwitch_set_thumb)
        val mTrack = ta.getDrawable(R.styleable.HDownloadSwitch_set_track)

        // Each drawable is replaced only when its attribute is given, so a missing thumb or track
        // leaves the layout's one in place.
        if (mTrack != null) {
            switch.trackDrawable = mTrack
        }
        if (mThumb != null) {
            switch.thumbDrawable = mThumb
        }

        ta.recycle()
    }

    fun setThumb(@DrawableRes thumb: Int) {
        switch.setThumbResource(thumb)
    }

    fun setTrack(@DrawableRes track: Int) {
        switch.setTrackResource(track)
    }


}
