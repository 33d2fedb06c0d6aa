/*
 * Binds one ZikirModel straight into MyZikirAdapter, with no fragment, and reads the row's views
 * to check the progress and count rules.
 */
package com.lorlemex.norlavik.namazmodule.view.zikir

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.ZikirModel
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyZikirAdapterTest {
    /**
     * The activity serves as the inflation context for the rows, with the app theme set on it.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply { setTheme(R.style.Theme_Namaz) }

    private fun bind(zikir: ZikirModel): MyZikirAdapter.ZikirViewHolder {
        val adapter = MyZikirAdapter(listOf(zikir), activity, {}, {})
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        return holder
    }

    @Test
    fun progressCountsTowardsTheTargetAndTodayOnlyCountsToday() {
        // Going by the assertions, 40 is the target, 10 the total and 4 today's count stamped with
        // today's date, so progress is 10 of 40, or 25%.
        val zikir = ZikirModel(7, "Sübhanallah", null, null, "", 40, "33 defa", "Ascending", null, 10, LocalDate.now().toString(), 4)
        bind(zikir).binding.apply {
            assertEquals(25, progressBar.progress)
            assertEquals("%25", progressText.text.toString())
            assertEquals("4", todayCount.text.toString())
            assertEquals("10", totalCount.text.toString())
            assertEquals("33 defa", desc.text.toString())
        }

        // Past the target the bar stays full; counts from another day do not show as today's.
        bind(zikir.copy(total = 55, today = LocalDate.now().minusDays(1).toString())).binding.apply {
            assertEquals(100, progressBar.progress)
            assertEquals("0", todayCount.text.toString())
        }
    }
}
