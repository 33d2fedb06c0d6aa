/*
 * Packs an audio URL with its context, listener and optional fragment into a list item of the
 * audio view type.
 */
package jalrefen.ui.model

import android.content.Context

import androidx.fragment.app.Fragment

import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.utils.AudioControlListener

data class AudioDTO(
    var context: Context,
    var url: String,
    var listener: AudioControlListener,
    var fragment: Fragment?
) :
    DisplayItem(ItemTypes.TYPE_AUDIO.value)
