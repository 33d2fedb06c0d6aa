/*
 * Shows one day's prayer times from the view model's list, lets the user step between days, and
 * edits per-prayer notification settings. When the view is created it sets up the banner ad,
 * starts observing the list and restores the saved settings from preferences. Each resume asks the
 * view model to reload the list. A successful result selects today's entry (or the first one) and
 * fills six prayer components, and selectedDate is the index that the arrows, the observer and the
 * settings callback share. An edit made in the bottom sheet is saved and notifications are
 * rescheduled, or deferred through pendingReschedule until a list exists.
 */
package com.lorlemex.norlavik.namazmodule.view.prayerTime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.databinding.FragmentPrayTimeBinding
import com.lorlemex.norlavik.namazmodule.model.NotificationTypeEnum
import com.lorlemex.norlavik.namazmodule.model.PrayerTimeModel
import com.lorlemex.norlavik.namazmodule.model.PrayerTimeNotificationModel
import com.lorlemex.norlavik.namazmodule.model.TimeTypeEnum
import com.lorlemex.norlavik.namazmodule.networkModule.Status
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdCategory
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdUnitType
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdvertisementManager
import com.lorlemex.norlavik.namazmodule.view.base.createAdView
import com.lorlemex.norlavik.namazmodule.view.base.dismissProgressBarDialog
import com.lorlemex.norlavik.namazmodule.view.base.getNotificationEarlyTime
import com.lorlemex.norlavik.namazmodule.view.base.getNotificationImage
import com.lorlemex.norlavik.namazmodule.view.base.prayerTimeNotification
import com.lorlemex.norlavik.namazmodule.view.base.setTest
import com.lorlemex.norlavik.namazmodule.view.base.showDialogFragment
import com.lorlemex.norlavik.namazmodule.viewModel.PrayerTimeViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalDate
import unnamed.LocaleStorageManager

@AndroidEntryPoint
class PrayTimeFragment : Hilt_PrayTimeFragment() {
    private lateinit var binding: FragmentPrayTimeBinding
    /**
     * Index of the displayed day within the loaded prayer time list; the observer sets it to
     * today's position and the arrow buttons move it.
     */
    private var selectedDate: Int = 0
    private val viewModel: PrayerTimeViewModel by viewModels()
    /**
     * Notification settings per prayer type, saved under "pray_time_notification_list";
     * openAlarmBottomSheet adds an entry only when none matches the type, and setView reads the
     * list for backgrounds and early times.
     */
    private var notificationModelList: ArrayList<PrayerTimeNotificationModel> = arrayListOf()
    /**
     * Set when a settings edit finishes before any list has loaded; the next SUCCESS that carries
     * data clears it and reschedules.
     */
    private var pendingReschedule = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrayTimeBinding.inflate(inflater)
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Every resume triggers a reload, so the observer runs again and each SUCCESS that
        // contains today's entry moves selectedDate back to today.
        viewModel.getPrayerTimeList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers to the observer only once the view lifecycle is started, which is
        // after this method returns, so notificationModelList is filled before the first setView
        // call.
        initAds()
        observeData()

        val notificationJson = LocaleStorageManager.prefs.getString("pray_time_notification_list", "")
        val gson = Gson()
        // The TypeToken keeps the generic list type at runtime so that Gson builds a list of maps
        // instead of an untyped result.
        val listType = object : TypeToken<ArrayList<Map<String, Any>>>() {}.type
        // Stored entries come back as maps and are converted one by one into the model
        notificationModelList = if (!notificationJson.isNullOrEmpty()) {
            val savedMaps: ArrayList<Map<String, Any>> = gson.fromJson(notificationJson, listType)
            val savedList = ArrayList<PrayerTimeNotificationModel>()
            for (map in savedMaps) {
                // Each map is serialised back to JSON and parsed into the model class, so Gson
                // applies the model's declared field types rather than leaving raw map values.
                savedList.add(gson.fromJson(gson.toJson(map), PrayerTimeNotificationModel::class.java))
            }
            savedList
        } else {
            arrayListOf()
        }

        binding.shareButton.setOnClickListener { view ->
            val action = PrayTimeFragmentDirections.actionNavPrayTimeToMounthlyCalendarFragment()
            Navigation.findNavController(view).navigate(action)
        }

        // Each of the six prayer components opens the settings sheet for its own prayer type.
        binding.fajrComponent.setOnClickListener {
            openAlarmBottomSheet(TimeTypeEnum.FAJR)
        }
        binding.sunriseComponent.setOnClickListener {
            openAlarmBottomSheet(TimeTypeEnum.SUNRISE)
        }
        binding.asrComponent.setOnClickListener {
            openAlarmBottomSheet(TimeTypeEnum.ASR)
        }
        binding.ishaComponent.setOnClickListener {
            openAlarmBottomSheet(TimeTypeEnum.ISHA)
        }
        binding.maghribComponent.setOnClickListener {
            openAlarmBottomSheet(TimeTypeEnum.MAGHRIB)
        }
        binding.dhuhrComponent.setOnClickListener {
            openAlarmBottomSheet(TimeTypeEnum.DHUHR)
        }

        binding.chrowLeftButton.setOnClickListener {
            // selectedDate stays within 0..size-1 of the loaded list; without loaded data the
            // button does nothing.
            if(selectedDate!=0 && viewModel.prayerTimeList.value?.data != null){
                // Example: when index 3 is shown, this moves to index 2 and redraws that day.
                selectedDate--
                setView(viewModel.prayerTimeList.value?.data!![selectedDate])
            }
        }
        binding.chrowRightButton.setOnClickListener {
            // Without loaded data the size counts as 0, so the button does nothing.
            if(selectedDate<(viewModel.prayerTimeList.value?.data?.size ?: 0)-1){
                // Example: with 30 loaded days and selectedDate at 29 the check 29 < 29 fails, so
                // the last day stays shown.
                selectedDate++
                setView(viewModel.prayerTimeList.value?.data!![selectedDate])
            }
        }
    }

    private fun observeData() {
        viewModel.prayerTimeList.observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        dismissProgressBarDialog()
                        val prayerTimeList = resource.data
                        // The deferred reschedule runs once for any non-null list, even an empty
                        // one, and runs before the view is redrawn.
                        if (pendingReschedule && prayerTimeList != null) {
                            pendingReschedule = false
                            prayerTimeNotification(requireActivity(), prayerTimeList)
                        }
                        // A null or empty list leaves the current view and selectedDate as they
                        // were.
                        if (prayerTimeList != null && prayerTimeList.isNotEmpty()) {
                            val todayModel: PrayerTimeModel? = prayerTimeList.firstOrNull { model ->
                                isTodayModel(model)
                            }
                            if(todayModel==null){
                                // When no entry matches the device's date, the first entry is
                                // drawn.
                                setView(prayerTimeList[0])
                            }else{
                                // todayModel was taken from this list, so indexOf finds it and
                                // returns its first position.
                                selectedDate = prayerTimeList.indexOf(todayModel)
                                setView(todayModel)
                            }
                        }
                    }
                    // An error only hides the progress dialog, and the last drawn day stays on
                    // screen; LOADING does nothing here.
                    Status.ERROR -> {
                        dismissProgressBarDialog()
                    }
                    Status.LOADING -> {
                    }
                }
            }
        }
    }

    /**
     * Compares the entry's short Gregorian date with the device's current date; any exception
     * while parsing gives false, so an unreadable date never counts as today.
     */
    fun isTodayModel(model: PrayerTimeModel): Boolean{
        try {
            val today = LocalDate.now()
            val date = LocalDate.parse(model.gregorianDateShort)
            return date == today
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Looks up the settings for the prayer type, or creates a closed entry covering all seven
     * weekdays. A new entry is only kept in memory until the sheet's listener saves the list.
     */
    private fun openAlarmBottomSheet(timeType: TimeTypeEnum) {
        var model = notificationModelList.firstOrNull {
            it.timeType == timeType
        }
        if (model==null){
            model= PrayerTimeNotificationModel(
                timeType = timeType,
                notifcationType = NotificationTypeEnum.CLOSED,
                listDay =  arrayListOf(
                    DayOfWeek.SUNDAY,
                    DayOfWeek.FRIDAY,
                    DayOfWeek.MONDAY,
                    DayOfWeek.SATURDAY,
                    DayOfWeek.THURSDAY,
                    DayOfWeek.WEDNESDAY,
                    DayOfWeek.TUESDAY))
            // The entry is added before indexOf is called below, so the index handed to the sheet
            // always points at this model.
            notificationModelList.add(model)
        }
        // The callback writes the edited model back at its index and persists the whole list. It
        // then redraws the selected day and reschedules notifications from the full prayer time
        // list. Without a loaded list, rescheduling waits until the list arrives.
        val bottomSheet = PrayerTimeBottomSheet(model = model, index = notificationModelList.indexOf(model), listener = { model, index ->
            notificationModelList[index] = model
            LocaleStorageManager.setList(notificationModelList, "pray_time_notification_list")
            val prayerTimeList = viewModel.prayerTimeList.value?.data
            if (prayerTimeList != null) {
                setView(prayerTimeList[selectedDate])
                prayerTimeNotification(requireActivity(), prayerTimeList)
            } else {
                pendingReschedule = true
            }
        }
        )
        // The sheet is shown through the activity's fragment manager rather than this fragment's
        // child manager.
        showDialogFragment(requireActivity().supportFragmentManager, bottomSheet)
    }

    /**
     * Fills the date texts and the six components in time order from fajr to isha. The Boolean
     * returned by each setData call is passed as pre to the next component, so the chain has to
     * stay in this order, and the first component always gets false.
     */
    fun setView(dateDetail: PrayerTimeModel){
        val today = LocalDate.now()
        // This parse expects an ISO date such as 2024-03-15 and throws on anything else. The same
        // parse in isTodayModel is caught instead.
        val date = LocalDate.parse(dateDetail.gregorianDateShort)
        // Example: viewing yesterday gives isToday false and isExpired true, while viewing
        // tomorrow gives false for both.
        val isToday = date==today
        val isExpired = date.isBefore(today)

        binding.dateTextView.text = dateDetail.gregorianDateLong
        binding.hijriDateTextView.text = dateDetail.hijriDateLong

        // The weekday lets the notification helpers pick the settings that apply to this day of
        // the week.
        val dayType = date.dayOfWeek

        val fajrNext = binding.fajrComponent.setData(
            time = dateDetail.getTime(TimeTypeEnum.FAJR)!!,
            icon = R.drawable.ic_imsak_com,
            title = getString(R.string.imsak_time),
            background = getNotificationImage(notificationModelList, TimeTypeEnum.FAJR, dayType),
            pre = false,
            isToday = isToday,
            isExpired = isExpired,
            notificationEarlyTime = getNotificationEarlyTime(notificationModelList, TimeTypeEnum.FAJR, dayType)
        )
        val gunesNext = binding.sunriseComponent.setData(
            time = dateDetail.getTime(TimeTypeEnum.SUNRISE)!!,
            icon = R.drawable.ic_gunes_com,
            title = getString(R.string.gunes_time),
            background = getNotificationImage(notificationModelList, TimeTypeEnum.SUNRISE, dayType),
            pre = fajrNext,
            isToday = isToday,
            isExpired = isExpired,
            notificationEarlyTime = getNotificationEarlyTime(notificationModelList, TimeTypeEnum.SUNRISE, dayType)
        )
        val ogleNext = binding.dhuhrComponent.setData(
            time = dateDetail.getTime(TimeTypeEnum.DHUHR)!!,
            icon = R.drawable.ic_ogle_com,
            title = getString(R.string.ogle_time),
            background = getNotificationImage(notificationModelList, TimeTypeEnum.DHUHR, dayType),
            pre = gunesNext,
            isToday = isToday,
            isExpired = isExpired,
            notificationEarlyTime = getNotificationEarlyTime(notificationModelList, TimeTypeEnum.DHUHR, dayType)
        )
        val ikindiNext = binding.asrComponent.setData(
            time = dateDetail.getTime(TimeTypeEnum.ASR)!!,
            icon = R.drawable.ic_ikindi_com,
            title = getString(R.string.ikindi_time),
            background = getNotificationImage(notificationModelList, TimeTypeEnum.ASR, dayType),
            pre = ogleNext,
            isToday = isToday,
            isExpired = isExpired,
            notificationEarlyTime = getNotificationEarlyTime(notificationModelList, TimeTypeEnum.ASR, dayType)
        )
        val aksamNext = binding.maghribComponent.setData(
            time = dateDetail.getTime(TimeTypeEnum.MAGHRIB)!!,
            icon = R.drawable.ic_aksam_com,
            title = getString(R.string.aksam_time),
            background = getNotificationImage(notificationModelList, TimeTypeEnum.MAGHRIB, dayType),
            pre = ikindiNext,
            isToday = isToday,
            isExpired = isExpired,
            notificationEarlyTime = getNotificationEarlyTime(notificationModelList, TimeTypeEnum.MAGHRIB, dayType)
        )
        binding.ishaComponent.setData(
            time = dateDetail.getTime(TimeTypeEnum.ISHA)!!,
            icon = R.drawable.ic_yatsi_com,
            title = getString(R.string.yatsi_time),
            background = getNotificationImage(notificationModelList, TimeTypeEnum.ISHA, dayType),
            pre = aksamNext,
            isToday = isToday,
            isExpired = isExpired,
            notificationEarlyTime = getNotificationEarlyTime(notificationModelList, TimeTypeEnum.ISHA, dayType)
        )
    }

    private fun initAds() {
        // setTest runs before the ad view is created, so it takes effect before the request below
        // is built.
        setTest(requireActivity().contentResolver)
        createAdView(
            activity = requireActivity(),
            adSize = AdSize.BANNER,
            adUnitId = AdvertisementManager.getAdUnit(AdUnitType.STICKY)
        ).also {
            // Clearing the container first means that recreating the view never stacks a second
            // banner.
            binding.adViewContainer.removeAllViews()
            binding.adViewContainer.addView(it)
            val adRequest = AdvertisementManager.handleAdRequest(AdCategory.VAKITLER)
            it.loadAd(adRequest)
            // The container is made visible only from onAdLoaded; if the ad never loads, the
            // container's visibility stays as it was.
            it.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    binding.adViewContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onDestroyView() {
        // The ad views are destroyed before super.onDestroyView while the binding still reaches
        // the container.
        binding.adViewContainer.children.filterIsInstance<AdManagerAdView>().forEach { it.destroy() }
        super.onDestroyView()
    }
}
