package com.lorlemex.norlavik.namazmodule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.HomeModel
import com.lorlemex.norlavik.namazmodule.model.MapMosqueModel
import com.lorlemex.norlavik.namazmodule.model.PrayerTime
import com.lorlemex.norlavik.namazmodule.model.PrayerTimeModel
import com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface
import com.lorlemex.norlavik.namazmodule.networkModule.Resource
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdvertisementManager
import com.lorlemex.norlavik.namazmodule.view.base.getSelectedCity
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The home dashboard: today's times, the countdown to the next prayer (and, in Ramadan, to iftar
 * or imsak), the home content, the nearest mosques, and the month that reminders are set from.
 */
@HiltViewModel
class KibleHomeViewModel @Inject constructor(private val repository: ApiInterface) : ViewModel() {

    private val _nextPrayerName = MutableLiveData<Int>()
    val nextPrayerName: LiveData<Int> get() = _nextPrayerName

    private val _remainingTime = MutableLiveData<String>()
    val remainingTime: LiveData<String> get() = _remainingTime

    private val _remainingTimeRelief = MutableLiveData<String>()
    val remainingTimeRelief: LiveData<String> get() = _remainingTimeRelief

    private val _ramadanDuration = MutableLiveData<Duration>()
    val ramadanDuration: LiveData<Duration> get() = _ramadanDuration

    private val _ramadanText = MutableLiveData<String>()
    val ramadanText: LiveData<String> get() = _ramadanText

    private val _homeModel = MutableLiveData<Resource<HomeModel>>()
    val homeModel: LiveData<Resource<HomeModel>> get() = _homeModel

    private val _prayerTimes = MutableLiveData<List<PrayerTime>>()
    val prayerTimes: LiveData<List<PrayerTime>> get() = _prayerTimes

    private val _mosquesModel = MutableLiveData<Resource<List<MapMosqueModel>>>()
    val mosquesModel: LiveData<Resource<List<MapMosqueModel>>> get() = _mosquesModel

    private val _prayerTimesModel = MutableLiveData<Resource<List<PrayerTimeModel>>>()
    val prayerTimesModel: LiveData<Resource<List<PrayerTimeModel>>> get() = _prayerTimesModel

    private val _prayerTimeListHome = MutableLiveData<Resource<List<PrayerTimeModel>>>()
    val prayerTimeListHome: LiveData<Resource<List<PrayerTimeModel>>> get() = _prayerTimeListHome

    private var countdown: Job? = null

    /** The month from today for the selected city; the home screen schedules reminders from it. */
    fun getPrayerTimeList() {
        val city = getSelectedCity() ?: return
        _prayerTimeListHome.setValue(Resource.loading(null))
        viewModelScope.launch {
            _prayerTimeListHome.setValue(repository.getPrayerTimesMonthly(city.id, LocalDate.now().toString()))
        }
    }

    /** Today's times for the selected city. */
    fun getPrayerTimes() {
        val city = getSelectedCity() ?: return
        _prayerTimesModel.setValue(Resource.loading(null))
        viewModelScope.launch {
            _prayerTimesModel.setValue(repository.getPrayerTimesDaily(city.id, LocalDate.now().toString()))
        }
    }

    /** The home content and the mosques around the given point. */
    fun getHomeData(lat: Double, lon: Double) {
        _homeModel.setValue(Resource.loading(null))
        _mosquesModel.setValue(Resource.loading(null))
        viewModelScope.launch {
            _homeModel.setValue(repository.getHomeData(lat, lon, AdvertisementManager.deepLinkBase))
        }
        viewModelScope.launch {
            _mosquesModel.setValue(repository.getMosqueList(lat, lon))
        }
    }

    fun setPrayerTimes(times: List<PrayerTime>) {
        _prayerTimes.setValue(times)
    }

    /** Updates the countdowns every second from the times last set. */
    fun startCountdown() {
        countdown?.cancel()
        countdown = viewModelScope.launch {
            while (isActive) {
                tick(LocalDateTime.now())
                delay(1000)
            }
        }
    }

    /**
     * One countdown step at now. The next prayer is the first of today's six times still ahead;
     * after yatsi it is tomorrow's imsak, taken as today's imsak a day later.
     */
    internal fun tick(now: LocalDateTime) {
        val times = _prayerTimes.value ?: return
        if (times.size < PRAYER_NAMES.size) return
        val index = times.indexOfFirst { now.isBefore(it.time) }
        val next = if (index >= 0) times[index].time else times[0].time.plusDays(1)
        val nextIndex = if (index >= 0) index else 0
        if (_nextPrayerName.value != PRAYER_NAMES[nextIndex]) _nextPrayerName.setValue(PRAYER_NAMES[nextIndex])
        _remainingTime.setValue(format(Duration.between(now, next)))
        if (times.withIndex().any { (i, t) -> t.selected != (i == nextIndex) }) {
            _prayerTimes.setValue(times.mapIndexed { i, t -> t.copy(selected = i == nextIndex) })
        }

        // Kerahat: the 45 minutes after sunrise and the 45 minutes before maghrib.
        val sunrise = times[1].time
        val maghrib = times[4].time
        _remainingTimeRelief.setValue(
            when {
                !now.isBefore(sunrise) && now.isBefore(sunrise.plusMinutes(KERAHAT_MINUTES)) ->
                    "Kerahat vaktinin çıkmasına ${format(Duration.between(now, sunrise.plusMinutes(KERAHAT_MINUTES)))}"
                !now.isBefore(maghrib.minusMinutes(KERAHAT_MINUTES)) && now.isBefore(maghrib) ->
                    "Kerahat vaktinin çıkmasına ${format(Duration.between(now, maghrib))}"
                else -> ""
            }
        )

        // Ramadan: from imsak until iftar (maghrib) the countdown is to iftar, otherwise to imsak.
        val imsak = times[0].time
        if (!now.isBefore(imsak) && now.isBefore(maghrib)) {
            _ramadanText.setValue("İftar")
            _ramadanDuration.setValue(Duration.between(now, maghrib))
        } else {
            _ramadanText.setValue("İmsak")
            _ramadanDuration.setValue(Duration.between(now, if (now.isBefore(imsak)) imsak else imsak.plusDays(1)))
        }
    }

    private fun format(duration: Duration): String {
        val seconds = duration.seconds
        return "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    companion object {
        private const val KERAHAT_MINUTES = 45L
        private val PRAYER_NAMES = listOf(
            R.string.imsak_time, R.string.gunes_time, R.string.ogle_time,
            R.string.ikindi_time, R.string.aksam_time, R.string.yatsi_time
        )
    }
}
