/*
 * Drives the prayer-times home screen: it loads home content, prayer times and the nearest mosque
 * through KibleHomeViewModel, fills the layout from each result, and switches between a normal and
 * a Ramadan look. onViewCreated registers every LiveData observer once per view, while onResume
 * re-requests the data each time the screen returns, picking an automatic (GPS) or manually
 * selected location from LocaleStorageManager. When a device location is found, data flows
 * onLocation -> LocationViewModel -> locationModel observer -> getPrayerTimeList ->
 * prayerTimeListHome -> prayerTimeNotification. The six-entry prayerTimes list is shared state:
 * the countdown observer, the progress bar and the icon positions all read it by index. The banner
 * ad view is created in initAds and is paused, resumed and destroyed alongside the fragment's
 * lifecycle callbacks.
 */
package com.lorlemex.norlavik.namazmodule.view.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.databinding.FragmentKibleHomeBinding
import com.lorlemex.norlavik.namazmodule.model.LocationModel
import com.lorlemex.norlavik.namazmodule.model.PrayerTime
import com.lorlemex.norlavik.namazmodule.model.SponsoredContentModel
import com.lorlemex.norlavik.namazmodule.model.TimeTypeEnum
import com.lorlemex.norlavik.namazmodule.networkModule.Status
import com.lorlemex.norlavik.namazmodule.view.base.NamazActivity
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdCategory
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdUnitType
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdvertisementManager
import com.lorlemex.norlavik.namazmodule.view.base.createAdView
import com.lorlemex.norlavik.namazmodule.view.base.dismissProgressBarDialog
import com.lorlemex.norlavik.namazmodule.view.base.downloadFromUrl
import com.lorlemex.norlavik.namazmodule.view.base.getDateHome
import com.lorlemex.norlavik.namazmodule.view.base.getLatLng
import com.lorlemex.norlavik.namazmodule.view.base.getSelectedCity
import com.lorlemex.norlavik.namazmodule.view.base.openBrowser
import com.lorlemex.norlavik.namazmodule.view.base.prayerTimeNotification
import com.lorlemex.norlavik.namazmodule.view.base.setTest
import com.lorlemex.norlavik.namazmodule.view.base.shareTextWithSubject
import com.lorlemex.norlavik.namazmodule.view.base.showDialogFragment
import com.lorlemex.norlavik.namazmodule.view.base.showShareVerseDialog
import com.lorlemex.norlavik.namazmodule.view.location.WelcomeActivity
import com.lorlemex.norlavik.namazmodule.view.message.MessageShareBottomSheet
import com.lorlemex.norlavik.namazmodule.view.pray.PrayShareBottomSheet
import com.lorlemex.norlavik.namazmodule.view.verse.VerseShareBottomSheet
import com.lorlemex.norlavik.namazmodule.viewModel.KibleHomeViewModel
import com.lorlemex.norlavik.namazmodule.viewModel.LocationViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import unnamed.LocaleStorageManager

@AndroidEntryPoint
class KibleHomeFragment : Hilt_KibleHomeFragment() {
    /**
     * Built by initAds and released in onDestroyView; it is nullable so pause/resume calls before
     * creation or after destruction do nothing.
     */
    private var adView: AdManagerAdView? = null
    /**
     * Assigned in onCreateView, so every method that touches the layout must run after that point.
     */
    private lateinit var binding: FragmentKibleHomeBinding
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationManager: LocationManager
    private val viewModel: KibleHomeViewModel by viewModels()
    /**
     * Date used to build today's prayer times in the prayerTimesModel observer; onResume refreshes
     * it, so a screen left open past midnight gets the new day on return.
     */
    private var today = LocalDate.now()
    /**
     * When filled, it holds exactly six entries in the order Fajr, sunrise, Dhuhr, Asr, Maghrib
     * and Isha. getIconPosition and getProgressForCurrentTime index it from 0 to 5, so any change
     * to its size or order breaks them.
     */
    var prayerTimes: List<PrayerTime> = emptyList()
    /**
     * Used only for turning device coordinates into a LocationModel; its result comes back through
     * the locationModel observer.
     */
    private val locationViewModel: LocationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here; the fragment manager attaches the returned root itself.
        binding = FragmentKibleHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here rather than in onResume, because onLocation, which onResume may call, needs
        // it to exist already.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        // Observers bind to viewLifecycleOwner, so they are removed with the view and registered
        // again if the view is rebuilt.
        observeData()
        initAds()
        // Must be set before onResume runs, because onResume calls isProviderEnabled on it.
        locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Passing null makes setTheme apply the stored "is_ramadan" flag without changing it, so
        // the last known theme shows before any home data arrives.
        setTheme(null)

        binding.locationNameLayout.setOnClickListener {
            startActivity(Intent(requireContext(), WelcomeActivity::class.java).apply {
                // The "First" extra set to false starts WelcomeActivity as a location change, not
                // as first-run setup.
                putExtra("First",false)
            })
        }
        // Both date fields get the same text; setTheme decides which of the two is visible.
        binding.nowDateTextview.text = getDateHome()
        binding.ramadanNowDateTextview.text = getDateHome()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
        // getSelectedCity is called only for its side effects; its return value is not used.
        getSelectedCity()
        today = LocalDate.now()
        // With "location_service" on, a fresh GPS lookup starts only when the GPS provider is
        // enabled and fine-location permission is granted. If either check fails, the last stored
        // automatic location is still used.
        val locationModel = if (LocaleStorageManager.getPreferencesBoolVal("location_service")) {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // This call is asynchronous. The location name set below comes from the
                    // previously stored "auto_selected_location", and the new lookup updates
                    // storage only later through the locationModel observer.
                    onLocation()
                }
            }
            LocaleStorageManager.getPreferencesObjVal("auto_selected_location", LocationModel::class.java)
        } else {
            // In manual mode the notification prayer list is requested directly. In automatic mode
            // it is requested only after a location lookup succeeds.
            viewModel.getPrayerTimeList()
            LocaleStorageManager.getPreferencesObjVal("manuel_selected_location", LocationModel::class.java)
        }
        // When no location of the chosen kind has been stored, the label keeps its previous text.
        locationModel?.let {
            binding.locationNameText.text = it.toString()
        }
        getLatLng().let {
            // The home content (religious days, stream link, messages, verse, prayer, hadith,
            // sponsored content) and the mosque data arrive through homeModel and mosquesModel.
            viewModel.getHomeData(it.latitude,it.longitude)
        }
        // The answer goes to prayerTimesModel, which builds the list, starts the countdown and
        // draws the progress bar.
        viewModel.getPrayerTimes()

    }
    /**
     * The progress scale runs in minutes from the first prayer time, so Fajr sits at 0 and Isha at
     * the maximum. An empty list is skipped because every helper here indexes prayerTimes.
     * setTheme may call this before any times have arrived.
     */
    fun initProgress(){
        if(prayerTimes.isNotEmpty()){
            binding.progress.setPositions(positions = getIconPosition())
            // Example: Fajr at 05:10 and Isha at 20:40 give a maximum of 930 minutes.
            binding.progress.setProgressbarMaxscale(getMinutes(prayerTimes.last().time))
            binding.progress.setProgress(getProgressForCurrentTime())
            binding.progress.setProgressThickness(20f)

        }
    }
    private fun observeData() {
        // The view model gives a string resource id, which getString resolves here.
        viewModel.nextPrayerName.observe(viewLifecycleOwner) { name ->
            binding.timeText.text = getString(name)
        }
        viewModel.remainingTime.observe(viewLifecycleOwner) { time ->
            binding.remainingTime.text = time
            // Each countdown tick also moves the progress bar, as long as the times have been
            // loaded.
            if (prayerTimes.isNotEmpty()) {
                binding.progress.setProgress(getProgressForCurrentTime())
            }
        }
        viewModel.remainingTimeRelief.observe(viewLifecycleOwner){time ->
            binding.remorseText.text = time
            // An empty string hides the field completely instead of leaving a blank gap.
            if(time.isEmpty()){
                binding.remorseText.visibility = View.GONE
            }else{
                binding.remorseText.visibility = View.VISIBLE
            }
        }
        // Hours are not wrapped, so durations over a day show a total hour count. Example: 3725
        // seconds shows "01", "02" and "05", and 100 hours shows "100".
        viewModel.ramadanDuration.observe(viewLifecycleOwner) { duration ->
            val hours = duration.toHours()
            val minutes = duration.toMinutes() % 60
            val seconds = duration.seconds % 60

            binding.ramadanDateHour.text = "%02d".format(hours)
            binding.ramadanDateMin.text = "%02d".format(minutes)
            binding.ramadanDateSecond.text = "%02d".format(seconds)
        }
        viewModel.ramadanText.observe(viewLifecycleOwner) { time ->
            binding.ramadanDateText.text = getString(R.string.ramadan_date_text, time)
        }
        viewModel.homeModel.observe(viewLifecycleOwner) {
            // All network observers follow one pattern: SUCCESS and ERROR both dismiss the
            // progress dialog, and LOADING does nothing.
            it?.run {
                when (status) {
                    Status.SUCCESS -> {
                        dismissProgressBarDialog()
                        data?.run {
                            // The calendar is shown only when there is at least one religious day;
                            // a null or empty list hides it.
                            if (religiousDays.isNullOrEmpty().not()) {
                                binding.calendarComponent.visibility = View.VISIBLE
                                binding.calendarComponent.setData(religiousDays!!, requireActivity().supportFragmentManager,false)
                            } else {
                                binding.calendarComponent.visibility = View.GONE
                            }
                            // The live stream block is only ever switched to visible here. Without
                            // a link, it keeps whatever visibility it already has.
                            if(kabeLiveStreamLink != null){
                                binding.kabeLayout.visibility = View.VISIBLE
                                binding.kabeLayout.setData(kabeLiveStreamLink!!,requireActivity().supportFragmentManager)
                            }
                            if(fridayMessage != null){
                                binding.fridayComponent.visibility = View.VISIBLE
                                // The three lambdas passed here are, in order, an open action that
                                // navigates to the messages screen, a share action that opens a
                                // three-choice dialog, and a direct action that opens the message
                                // share sheet.
                                binding.fridayComponent.setData(
                                    getString(R.string.friday_messages),
                                    fridayMessage!!.content,
                                    "",
                                    true,
                                    fridayMessage!!.imageUrl,
                                    true,
                                    {
                                        // Here `it` is the view handed to the callback, which
                                        // findNavController uses to find the controller that owns
                                        // it.
                                        Navigation.findNavController(it).navigate(R.id.nav_messages)
                                    },
                                    {
                                        // The dialog's choices are: share as text, a second choice
                                        // that does nothing for messages, and open the share
                                        // bottom sheet.
                                        requireContext().showShareVerseDialog(
                                            {
                                                shareTextWithSubject(requireContext(),getString(R.string.friday_messages),fridayMessage!!.content)
                                            },
                                            {},
                                            {
                                                MessageShareBottomSheet(fridayMessage!!).also {
                                                    showDialogFragment(requireActivity().supportFragmentManager, it)
                                                }
                                            }
                                        )
                                    },{
                                        MessageShareBottomSheet(fridayMessage!!).also {
                                        showDialogFragment(requireActivity().supportFragmentManager, it)
                                    }
                                    }
                                )
                            }
                            if(dayVerse != null){
                                binding.verseComponent.visibility = View.VISIBLE
                                // Same callback layout as the Friday message. The share dialog's
                                // second and third choices open VerseShareBottomSheet with the
                                // boolean set to true and to false.
                                binding.verseComponent.setData(getString(R.string.daily_verse),dayVerse!!.verse,dayVerse!!.verseSource,false,dayVerse!!.imageUrl,true,{
                                    Navigation.findNavController(it).navigate(R.id.nav_quran)
                                },{
                                    requireContext().showShareVerseDialog({
                                        // The shared body is the verse object's toString(), with
                                        // its source used as the subject.
                                        shareTextWithSubject(requireContext(),dayVerse!!.verseSource,dayVerse!!.toString())
                                    },{
                                        VerseShareBottomSheet(dayVerse!!.verseSource,dayVerse!!.verse,true).also {
                                            showDialogFragment(requireActivity().supportFragmentManager, it)
                                        }
                                    },{
                                        VerseShareBottomSheet(dayVerse!!.verseSource,dayVerse!!.verse,false).also {
                                            showDialogFragment(requireActivity().supportFragmentManager, it)
                                        }
                                    })
                                },{
                                    VerseShareBottomSheet(dayVerse!!.verseSource,dayVerse!!.verse,false).also {
                                        showDialogFragment(requireActivity().supportFragmentManager, it)
                                    }
                                })
                            }
                            if(dayPrayer != null){
                                binding.prayComponent.visibility = View.VISIBLE
                                // Same callback layout as the verse block, navigating to the
                                // prayers screen and using PrayShareBottomSheet.
                                binding.prayComponent.setData(getString(R.string.daily_prayer),dayPrayer!!.pray,"",true,dayPrayer!!.imageUrl,true,{
                                    Navigation.findNavController(it).navigate(R.id.nav_prayers)
                                },{
                                    requireContext().showShareVerseDialog({
                                        shareTextWithSubject(requireContext(),dayPrayer!!.praySource,dayPrayer!!.toString())
                                    },{
                                        PrayShareBottomSheet(dayPrayer!!,true).also {
                                            showDialogFragment(requireActivity().supportFragmentManager, it)
                                        }
                                    },{
                                        PrayShareBottomSheet(dayPrayer!!,false).also {
                                            showDialogFragment(requireActivity().supportFragmentManager, it)
                                        }
                                    })
                                },{
                                    PrayShareBottomSheet(dayPrayer!!,false).also {
                                        showDialogFragment(requireActivity().supportFragmentManager, it)
                                    }
                                })
                            }
                            if(dayHadith.isNullOrEmpty().not()){
                                binding.hadithComponent.visibility = View.VISIBLE
                                binding.hadithComponent.setData(dayHadith!!,requireActivity())
                            }
                            // The home response sets the theme: sponsored content present means
                            // Ramadan mode. The flag is saved, so the next setTheme(null) in
                            // onViewCreated starts with the same look.
                            setTheme(sponsoredContents != null )
                            sponsoredContents?.run {
                                setRamadanLayout(this)
                            }
                        }

                    }
                    Status.ERROR -> {
                        dismissProgressBarDialog()
                    }

                    Status.LOADING -> {}
                }
            }
        }
        // This observer only updates an adapter that already exists. The adapter itself is created
        // in the prayerTimesModel observer, and the cast assumes that is the only adapter type set
        // on this list.
        viewModel.prayerTimes.observe(viewLifecycleOwner) {
            prayerTimes = it
            if(binding.prayerTimesRecyclerView.adapter != null){
                (binding.prayerTimesRecyclerView.adapter as PrayerTimeComponentAdapter).setPrayerTimes(prayerTimes)
                binding.prayerTimesRecyclerView.adapter?.notifyDataSetChanged()
            }
        }

        viewModel.mosquesModel.observe(viewLifecycleOwner){
            it?.run {
                when(status){
                    Status.SUCCESS -> {
                        dismissProgressBarDialog()
                        data?.run {
                            // Only the first mosque in the list is displayed; an empty list hides
                            // the component.
                            if(this.isNullOrEmpty().not()){
                                binding.nearMosequesView.setData(this[0])
                            }else{
                                binding.nearMosequesView.visibility = View.GONE
                            }
                        }
                    }
                    Status.ERROR  -> {
                        dismissProgressBarDialog()
                    }

                    Status.LOADING -> {}
                }

            }
        }
        viewModel.prayerTimesModel.observe(viewLifecycleOwner) {
            it?.run {
                when (status) {
                    Status.SUCCESS -> {
                        dismissProgressBarDialog()
                        data?.run {
                            if (this.isNullOrEmpty().not()) {
                                // Only the first model in the response is used, and its times are
                                // attached to today's date.
                                val prayerTimesModel = this[0]
                                // Each time string goes through LocalTime.parse, which expects ISO
                                // form such as "05:10" and throws DateTimeParseException on other
                                // formats. The order of this list is the index order that the
                                // progress helpers rely on.
                                prayerTimes = listOf(
                                    PrayerTime(getString(R.string.imsak_time), LocalDateTime.of(today,
                                        LocalTime.parse(prayerTimesModel.getTime(TimeTypeEnum.FAJR))), R.drawable.ic_imsak_com),
                                    PrayerTime(getString(R.string.gunes_time), LocalDateTime.of(today,LocalTime.parse(prayerTimesModel.getTime(TimeTypeEnum.SUNRISE))), R.drawable.ic_gunes_com),
                                    PrayerTime(getString(R.string.ogle_time), LocalDateTime.of(today,LocalTime.parse(prayerTimesModel.getTime(TimeTypeEnum.DHUHR))), R.drawable.ic_ogle_com),
                                    PrayerTime(getString(R.string.ikindi_time), LocalDateTime.of(today,LocalTime.parse(prayerTimesModel.getTime(TimeTypeEnum.ASR))), R.drawable.ic_ikindi_com),
                                    PrayerTime(getString(R.string.aksam_time), LocalDateTime.of(today,LocalTime.parse(prayerTimesModel.getTime(TimeTypeEnum.MAGHRIB))), R.drawable.ic_aksam_com),
                                    PrayerTime(getString(R.string.yatsi_time), LocalDateTime.of(today,LocalTime.parse(prayerTimesModel.getTime(TimeTypeEnum.ISHA))), R.drawable.ic_yatsi_com),
                                )
                                // A new adapter and layout manager are set on every successful
                                // response, replacing the previous ones.
                                val adapter = PrayerTimeComponentAdapter(
                                    prayerTimes
                                )
                                binding.prayerTimesRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                                binding.prayerTimesRecyclerView.adapter = adapter
                                // The list must reach the view model before startCountdown,
                                // because the countdown uses it for the next prayer name and the
                                // remaining time.
                                viewModel.setPrayerTimes(prayerTimes)
                                viewModel.startCountdown()
                                initProgress()
                            }
                        }
                    }

                    Status.ERROR -> {
                        dismissProgressBarDialog()
                    }

                    Status.LOADING -> {}
                }
            }
        }
        viewModel.prayerTimeListHome.observe(viewLifecycleOwner) {
            it?.run {
                when (status) {
                    Status.SUCCESS -> {
                        dismissProgressBarDialog()
                        data?.run {
                            // The full list is passed on to schedule prayer-time notifications for
                            // the activity.
                            prayerTimeNotification(requireActivity(),this)
                        }
                    }
                    Status.ERROR -> {
                        dismissProgressBarDialog()
                    }

                    Status.LOADING -> {}
                }
            }
        }
        locationViewModel.locationModel.observe(viewLifecycleOwner) {
            it?.run {
                when (status) {
                    Status.SUCCESS -> {
                        dismissProgressBarDialog()
                        data?.run {
                            // The resolved location becomes the stored automatic location, which
                            // the next onResume shows as the location name.
                            LocaleStorageManager.setPreferencesObjVal(this,"auto_selected_location")
                            viewModel.getPrayerTimeList()

                        }
                    }
                    Status.ERROR -> {
                        dismissProgressBarDialog()
                    }

                    Status.LOADING -> {}
                }
            }
        }
    }
    /**
     * Fills the sponsored Ramadan strip: a horizontal list of content items that open in the
     * browser when tapped, the sponsor logo and slogan, and links from the logo and from the "all"
     * control. A null contents list or logo URL leaves that part untouched.
     */
    fun setRamadanLayout(ramadanData : SponsoredContentModel){
        binding.ramadanLayoutRecyclerview.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        ramadanData.contents?.let {
            binding.ramadanLayoutRecyclerview.adapter = RamadanAdapter(it,{
                openBrowser(it,requireContext())
            })
        }
        ramadanData.logoUrl?.let {
            // The shimmer container is passed along with the URL so the download helper can handle
            // the placeholder while the image loads.
            binding.sponsorLogo.downloadFromUrl(it,binding.shimmerViewContainer)
        }
        binding.ramadanLayoutSponsorText.text = ramadanData.recipeSlogan
        binding.sponsorLogo.setOnClickListener {
            openBrowser(ramadanData.logoDeepLink.toString(),requireContext())
        }
        binding.ramadanLayoutAll.setOnClickListener {
            openBrowser(ramadanData.allContentUrl.toString(),requireContext())
        }
    }
    /**
     * With null, the stored "is_ramadan" preference is read. With true or false, that value is
     * saved first and then applied. Both branches set the same views, so either mode fully
     * overwrites the other.
     */
    fun setTheme(isRamadanTheme : Boolean?) {
        val isRamadan = if (isRamadanTheme == null) {
            LocaleStorageManager.getPreferencesBoolVal("is_ramadan")

        } else {
            LocaleStorageManager.setPreferences("is_ramadan", isRamadanTheme)
            isRamadanTheme

        }

        if (isRamadan) {
            // requireContext().getDrawable needs API 21 or higher, unlike the ContextCompat calls
            // used elsewhere in this file.
            binding.progressBackground.background = requireContext().getDrawable(R.drawable.bg_ramadan_home)
            binding.ramadanLayout.visibility = View.VISIBLE
            binding.nowDateTextview.visibility = View.GONE
            binding.ramadanNowDateTextview.visibility = View.VISIBLE
            binding.ramadanDateView.visibility = View.VISIBLE
            switchTheme(requireContext(), true)
            binding.progress.setBackgroundProgressColor(requireContext().getColor(R.color.ramadan_progress_background))
            // The progress bar is redrawn after its background colour changes; if no prayer times
            // are loaded yet, nothing happens.
            initProgress()
            requireActivity().window.setStatusBarColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ramadan_background
                )
            )
            (requireActivity() as NamazActivity).binding.toolbar.toolbar.setBackgroundColor(requireContext().getColor(R.color.ramadan_background))
            binding.locationNameLayout.visibility = View.GONE
        } else {
            binding.progressBackground.background = requireContext().getDrawable(R.drawable.bg_home_top)
            switchTheme(requireContext(), false)
            initProgress()
            binding.progress.setBackgroundProgressColor(requireContext().getColor(R.color.standart_progress_color))
            requireActivity().window.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.primary_color))
            (requireActivity() as NamazActivity).binding.toolbar.toolbar.setBackgroundColor(requireContext().getColor(R.color.primary_color))
            binding.ramadanLayout.visibility = View.GONE
            binding.nowDateTextview.visibility = View.VISIBLE
            binding.ramadanDateView.visibility = View.GONE
            binding.ramadanNowDateTextview.visibility = View.GONE
            binding.locationNameLayout.visibility = View.VISIBLE


        }

    }
    /**
     * Context.setTheme changes only style lookups made afterwards through this context; views
     * already inflated keep their attributes, which is why setTheme also sets colours and
     * backgrounds directly.
     */
    fun switchTheme(context: Context, isRamadan: Boolean) {
        context.setTheme(if (isRamadan) R.style.Theme_Ramazan else R.style.Theme_Namaz)
    }

    /**
     * Returns whole minutes from the first prayer time to the given time, with partial minutes
     * truncated. It needs a non-empty prayerTimes list. Example: Fajr 05:10 to sunrise 06:40 gives
     * 90f.
     */
    private fun getMinutes(time: LocalDateTime): Float {
        val difference = ChronoUnit.MINUTES.between(
            prayerTimes[0].time,
            time
        )
        return difference.toFloat()
    }

    /**
     * Builds one marker per prayer: its position on the progress scale, and an icon that switches
     * to the selected variant once the current time is no longer before that prayer. Example: at
     * 13:00 with Dhuhr at 12:50, the Fajr, sunrise and Dhuhr markers use selected icons. It needs
     * all six entries.
     */
    private fun getIconPosition(): List<Pair<Float, Drawable?>> {
        val imsakPosition = ContextCompat.getDrawable(requireContext(), R.drawable.ic_imsak)
        val imsakPositionSelect = ContextCompat.getDrawable(requireContext(), R.drawable.ic_imsak_selected)
        val gunesPosition = ContextCompat.getDrawable(requireContext(), R.drawable.ic_gunes)
        val gunesPositionSelect = ContextCompat.getDrawable(requireContext(), R.drawable.ic_gunes_select)
        val oglePosition = ContextCompat.getDrawable(requireContext(), R.drawable.ic_ogle)
        val oglePositionSelect = ContextCompat.getDrawable(requireContext(), R.drawable.ic_ogle_selected)
        val ikindiPosition = ContextCompat.getDrawable(requireContext(), R.drawable.ic_ikindi)
        val ikindiPositionSelect = ContextCompat.getDrawable(requireContext(), R.drawable.ic_ikindi_select)
        val aksamPosition = ContextCompat.getDrawable(requireContext(), R.drawable.ic_aksam)
        val aksamPositionSelect = ContextCompat.getDrawable(requireContext(), R.drawable.ic_aksam_select)
        val yatsiPosition = ContextCompat.getDrawable(requireContext(), R.drawable.ic_yatsi)
        val yatsiPositionSelect = ContextCompat.getDrawable(requireContext(), R.drawable.ic_yatsi_select)
        // The system default zone matches the LocalDate.now() used to build the prayer times, so
        // both sides of each comparison use local wall time.
        val now = LocalDateTime.now(ZoneId.systemDefault())
        return listOf(
            Pair(0f, if (now.isBefore(prayerTimes[0].time)) imsakPosition else imsakPositionSelect),
            Pair(getMinutes(prayerTimes[1].time), if (now.isBefore(prayerTimes[1].time)) gunesPosition else gunesPositionSelect),
            Pair(getMinutes(prayerTimes[2].time), if (now.isBefore(prayerTimes[2].time)) oglePosition else oglePositionSelect),
            Pair(getMinutes(prayerTimes[3].time), if (now.isBefore(prayerTimes[3].time)) ikindiPosition else ikindiPositionSelect),
            Pair(getMinutes(prayerTimes[4].time), if (now.isBefore(prayerTimes[4].time)) aksamPosition else aksamPositionSelect),
            Pair(getMinutes(prayerTimes[5].time), if (now.isBefore(prayerTimes[5].time)) yatsiPosition else yatsiPositionSelect)
        )
    }

    /**
     * Gives the progress value on the same minute scale as setProgressbarMaxscale. Before Fajr it
     * returns 0, after Isha it returns the maximum, and between them it returns the minutes since
     * Fajr.
     */
    private fun getProgressForCurrentTime(): Float {
        val now = LocalDateTime.now(ZoneId.systemDefault())
        val maxMin = getMinutes(prayerTimes[5].time)
        if(now.isBefore(prayerTimes[0].time)) return 0f
        if(now.isAfter(prayerTimes[5].time)) return maxMin
        val diffMin = ChronoUnit.MINUTES.between(
            prayerTimes[0].time,
            now,
        )
        // Dividing and then multiplying by maxMin gives diffMin back as a Float. Example: at 12:10
        // with Fajr at 05:10 and a maximum of 930, 420/930×930 gives about 420.
        val progress = diffMin/maxMin
        return progress * maxMin
    }
    /**
     * Runs once per view from onViewCreated. Any older ad view is destroyed before the container
     * is cleared and the new one added, so only one live ad view stays attached.
     */
    private fun initAds() {
        setTest(requireActivity().contentResolver)
        val adSize = AdSize.MEDIUM_RECTANGLE
        val adView = createAdView(requireActivity(),adSize, AdvertisementManager.getAdUnit(AdUnitType.ANASAYFA))
        this.adView?.destroy()
        this.adView = adView
        binding.adViewContainer.removeAllViews()
        binding.adViewContainer.addView(adView)
        // Both the ad unit and the request come from AdvertisementManager, keyed by the same
        // home-screen category.
        val adRequest = AdvertisementManager.handleAdRequest(AdCategory.ANASAYFA)
        adView.loadAd(adRequest)
       adView.adListener = object : AdListener() {
            // The container's visibility changes only here, on a successful load. A failed load
            // leaves it as the layout set it.
            override fun onAdLoaded() {
                // Show the container once an ad has loaded.
                binding.adViewContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The caller has already checked that GPS is enabled and fine-location permission is granted.
     * Any exception while registering the request is caught and ignored, so stored locations stay
     * unchanged.
     */
    private fun onLocation() {
        try {
            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                // The last known location can be null.
                if (location != null) {
                    // A found location switches the app to automatic mode and clears the manual
                    // choice, so onResume reads "auto_selected_location" from then on.
                    LocaleStorageManager.setPreferences("location_service",true)
                    LocaleStorageManager.setPreferences("manuel_selected_location",null)
                    // The reverse lookup result comes back through the locationModel observer,
                    // which saves it and requests the prayer list for notifications.
                    locationViewModel.getLocationLatLng(location.latitude, location.longitude)
                    // Raw coordinates are saved separately under "lat_lng".
                    LocaleStorageManager.setPreferencesObjVal(LatLng(location.latitude,location.longitude),"lat_lng")

                }
            }
        } catch (ex: Exception) {

        }
    }

    override fun onPause() {
        // The ad is paused before the fragment is paused, matching the resume call at the start of
        // onResume.
        adView?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        adView?.destroy()
        // Setting the field to null stops later pause or resume calls from reaching a destroyed ad
        // view.
        adView = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Resets the activity-wide status bar and toolbar colours, so the colours setTheme applied
        // do not stay on screens shown after this one.
        requireActivity().window.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.color_primary))
        (requireActivity() as NamazActivity).binding.toolbar.toolbar.setBackgroundColor(requireContext().getColor(R.color.color_primary))
    }


}
