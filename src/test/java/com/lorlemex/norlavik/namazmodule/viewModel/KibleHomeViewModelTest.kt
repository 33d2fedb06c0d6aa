/*
 * Tests the prayer-time view model by loading one fixed day of six clock times through
 * setPrayerTimes and then calling tick at chosen moments of that day. After each tick it checks
 * the next prayer's name resource, the countdown string, which row is selected, the kerahat relief
 * text and the Ramadan countdown. Each test calls setDay before its first tick, and every tick is
 * measured against that same list, with the following day's first time used once the last one has
 * passed.
 */
package com.lorlemex.norlavik.namazmodule.viewModel

import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.PrayerTime
import com.lorlemex.norlavik.namazmodule.networkModule.ApiModule
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KibleHomeViewModelTest {
    private val day = LocalDate.of(2025, 3, 10)
    /**
     * The view model is built on the ApiModule network stack, but these tests give it times
     * directly through setPrayerTimes and tick.
     */
    private val viewModel = KibleHomeViewModel(ApiModule.injectRepo(ApiModule.getApiServiceMobilApi(ApiModule.getClient())))

    private fun at(time: String) = LocalDateTime.of(day, LocalTime.parse(time))

    /**
     * Six times in order, named p0 to p5. The names asserted below are string resources, so the
     * view model chooses them by position: index 0 gives imsak and index 2 gives ogle.
     */
    private fun setDay() = viewModel.setPrayerTimes(
        listOf("05:40", "07:05", "13:20", "16:40", "19:20", "20:40").mapIndexed { i, t -> PrayerTime("p$i", at(t), 0) }
    )

    @Test
    fun nextPrayerAndCountdownRunAcrossMidnight() {
        setDay()
        // 13:10 is ten minutes before the third time, 13:20, so the countdown reads 00:10:00 and
        // only index 2 is selected.
        viewModel.tick(at("13:10"))
        assertEquals(R.string.ogle_time, viewModel.nextPrayerName.value)
        assertEquals("00:10:00", viewModel.remainingTime.value)
        assertEquals(listOf(false, false, true, false, false, false), viewModel.prayerTimes.value!!.map { it.selected })

        // After yatsi the next prayer is tomorrow's imsak.
        viewModel.tick(at("23:30"))
        assertEquals(R.string.imsak_time, viewModel.nextPrayerName.value)
        // From 23:30 to the next day's 05:40 is 30 minutes plus 5 h 40 min, which is 06:10:00.
        assertEquals("06:10:00", viewModel.remainingTime.value)
        assertEquals(listOf(true, false, false, false, false, false), viewModel.prayerTimes.value!!.map { it.selected })

        // Before imsak it is today's.
        viewModel.tick(at("01:00"))
        assertEquals(R.string.imsak_time, viewModel.nextPrayerName.value)
        // From 01:00 to 05:40 on the same day is 4 h 40 min.
        assertEquals("04:40:00", viewModel.remainingTime.value)
    }

    @Test
    fun kerahatAndRamadanCountdownsFollowTheDay() {
        setDay()
        viewModel.tick(at("07:20"))
        // At 07:20 the relief countdown ends at 07:50. The iftar countdown runs to the fifth time,
        // 19:20, which is 12 hours away.
        assertEquals("Kerahat vaktinin çıkmasına 00:30:00", viewModel.remainingTimeRelief.value)
        assertEquals("İftar", viewModel.ramadanText.value)
        assertEquals(12 * 3600L, viewModel.ramadanDuration.value!!.seconds)

        viewModel.tick(at("12:00"))
        // At noon no kerahat window is running, so the relief text is blank.
        assertEquals("", viewModel.remainingTimeRelief.value)

        viewModel.tick(at("19:00"))
        // From 19:00 the relief countdown ends 20 minutes later, at the fifth time, 19:20.
        assertEquals("Kerahat vaktinin çıkmasına 00:20:00", viewModel.remainingTimeRelief.value)

        viewModel.tick(at("21:00"))
        assertEquals("İmsak", viewModel.ramadanText.value)
        // Once iftar has passed, the countdown turns to the next day's imsak: from 21:00 to 05:40
        // is 8 h 40 min.
        assertEquals((8 * 60 + 40) * 60L, viewModel.ramadanDuration.value!!.seconds)
    }
}
