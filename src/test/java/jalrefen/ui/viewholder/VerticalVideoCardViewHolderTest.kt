/*
 * Creates a vertical video card holder and binds a card to it through the factory maps keyed by
 * item type, then checks that the holder's player view took the card's video id.
 */
package jalrefen.ui.viewholder

import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.enums.binderFactoryMap
import jalrefen.mobil.core.enums.holderFactoryMap
import jalrefen.ui.model.VerticalVideoCardDTO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VerticalVideoCardViewHolderTest {

    @Test
    fun aVerticalVideoCardLoadsItsOwnVideo() {
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context) }
        val type = ItemTypes.TYPE_VERTICAL_VIDEO_CARD.value
        // Both maps are looked up by the type's value; !! fails the test if no factory is
        // registered for it.
        val holder = holderFactoryMap[type]!!.createViewHolder(list) as VerticalVideoCardViewHolder
        binderFactoryMap[type]!!.bind(holder, VerticalVideoCardDTO(null, "k1", null, null, list))
        // Runs the main-looper tasks left pending after bind before the video id is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("k1", holder.dailyMotionView?.videoId)
    }
}
