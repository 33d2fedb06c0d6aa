/*
 * Shows an archive of the e-newspaper: a snapping strip of the last 45 days, a header with the
 * chosen day, and the cover of that day's issue. initViews builds the calendar and restores or
 * picks the selected date. It then asks EGazeteArchiveViewModel for that date's newspaper and for
 * the downloaded ones, and collects the view model's flows to update the cover, progress bar and
 * download action. The chosen date and calendar position live in the SelectedDate companion, so
 * they outlast this fragment instance and are read again on the next initViews. Tapping the cover
 * returns the date to the caller as a fragment result and closes the page.
 */
package jalrefen.mobil.android.ui.pages.egazete.archive

import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentEGazeteArchiveBinding
import jalrefen.mobil.android.ui.pages.egazete.CalendarClickListener
import jalrefen.mobil.android.ui.pages.egazete.CalendarRecyclerAdapter
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.OnFileDownloadListener
import jalrefen.mobil.core.utils.downloadImage
import jalrefen.mobil.core.utils.getLoginType
import jalrefen.mobil.core.utils.getToken
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.core.utils.loadImageFromStorage
import jalrefen.mobil.core.utils.saveFirstLogin
import jalrefen.mobil.core.utils.saveLogin
import jalrefen.mobil.core.utils.saveToken
import jalrefen.mobil.data.dtos.KeyValueString
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The three constructor flags are forwarded unchanged to the base class along with the binding
 * type.
 */
@AndroidEntryPoint
class EGazeteArchiveFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) :
    Hilt_EGazeteArchiveFragment<FragmentEGazeteArchiveBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {
    override fun getViewBinding(): FragmentEGazeteArchiveBinding {
        return FragmentEGazeteArchiveBinding.inflate(layoutInflater)
    }
    private val eGazeteArchiveViewModel : EGazeteArchiveViewModel by viewModels()
    /**
     * Label for calendar cells: short weekday, day of month and standalone month name joined by
     * dashes, in the Turkish locale.
     */
    val formatter = SimpleDateFormat("EEE-dd-LLLL", Locale("tr", "TR"))
    /**
     * Key format yyyy-MM-dd used for SelectedDate.date, the calendar values and the date sent to
     * getNewspapers; every parse in this class goes through it.
     */
    val formatterValue = SimpleDateFormat("yyyy-MM-dd", Locale("tr", "TR"))
    /**
     * Header formats: full date here, weekday name below, both produced from a date parsed with
     * formatterValue.
     */
    val dateFormat = SimpleDateFormat("dd LLLL yyyy", Locale("tr", "TR"))
    val dayFormat = SimpleDateFormat("EEEE", Locale("tr", "TR"))
    val adapter = CalendarRecyclerAdapter()
    /**
     * Companion fields are process-wide, shared by every instance of this fragment; an empty date
     * means nothing has been chosen yet, and position indexes the calendar list built in
     * setupCalendar.
     */
    class SelectedDate {
        companion object {
            var date = ""
            var position = 0
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun initViews() {
        setupCalendar()
        adapter.setHasConnection(isConnected())
        // Clears the activity's archive flag before leaving, so the check further down sees false
        // on the next visit.
        requireActivity().onBackPressedDispatcher.addCallback(this, object  : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (requireActivity() as MainActivity).setEGazeteArchiveAllList(false)
                popBackStack()
            }
        })
        with(binding){
            // A stored date means the page is being reopened: the header, the request and the
            // highlighted cell are all rebuilt from SelectedDate.
            if (SelectedDate.date.isNotEmpty()){
                try {
                    val date = formatterValue.parse(SelectedDate.date)
                    // If the stored text is not yyyy-MM-dd, the parse throws and the catch shows
                    // the raw text with an empty weekday.
                    eGazeteTextViewDay.text = dayFormat.format(date!!)
                    eGazeteTextViewDate.text = dateFormat.format(date)
                }
                catch (e : Exception){
                    eGazeteTextViewDate.text = SelectedDate.date
                    eGazeteTextViewDay.text = ""
                }
                // The header is "Bearer " plus the stored token; a missing "token" entry makes the
                // !! throw.
                eGazeteArchiveViewModel.getNewspapers("Bearer ${getToken(requireContext())["token"]!!}",
                    SelectedDate.date
                )
                adapter.setSelectedPosition(SelectedDate.position)
            }else{
                // First visit: today becomes the selection, so position stays 0, which is today's
                // cell in setupCalendar.
                val date = Date(System.currentTimeMillis())
                eGazeteTextViewDay.text = dayFormat.format(date)
                eGazeteTextViewDate.text = dateFormat.format(date)
                SelectedDate.date = formatterValue.format(date)
                eGazeteArchiveViewModel.getNewspapers("Bearer ${getToken(requireContext())["token"]!!}",
                    formatterValue.format(date)
                )
            }
            // The activity flag works as a toggle: if it is already true when the views are built,
            // the page resets it and closes at once; otherwise it marks the archive as open.
            if ((requireActivity() as MainActivity).isEGazeteArchiveAllList
                )
                {
                    (requireActivity() as MainActivity).setEGazeteArchiveAllList(false)
                    popBackStack()
                }
            else {
                (requireActivity() as MainActivity).setEGazeteArchiveAllList(true)

            }
            // PagerSnapHelper snaps the calendar so one cell settles per fling.
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(eGazeteRecyclerViewCalendar)
            eGazeteImageViewSettingsImage.setOnClickListener {
                navigate(R.id.EGazeteSettingFragment)
            }
            todayNewsItemImage.setOnClickListener {
                // Sends the selected yyyy-MM-dd string under "date" with request key
                // "archiveSelected" to whoever listens for that result.
                setFragmentResult("archiveSelected", bundleOf("date" to SelectedDate.date))
                (requireActivity() as MainActivity).setEGazeteArchiveAllList(false)
                popBackStack()
            }
            eGazeteRecyclerViewCalendar.visibility = View.VISIBLE
            lifecycleScope.launchWhenStarted {
                eGazeteArchiveViewModel._userPackageFlow.collect {
                    Log.d("TAG", "initViews: ")
                }
            }
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            lifecycleScope.launchWhenStarted {
                // Only a non-null insert result shows the confirmation toast.
                eGazeteArchiveViewModel._insertNewspapersFlow.collect{ insertedId ->
                    insertedId?.let{
                        Toast.makeText(requireContext(), "Başarıyla kaydedildi", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            lifecycleScope.launchWhenStarted {
                // The progress bar follows the view model's loading flag, GONE rather than
                // INVISIBLE so it frees its space.
                eGazeteArchiveViewModel._isLoadingFlow.collect { isLoading ->
                    if(isLoading){
                        progressBar.visibility = View.VISIBLE
                    } else {
                        progressBar.visibility = View.GONE
                    }
                }
            }
            lifecycleScope.launchWhenStarted {
                eGazeteArchiveViewModel._downloadedNewspapersFlow.collect { newspaperList ->
                    if (newspaperList != null) {
                        // The adapter gets the downloaded list first, so the lookup below and any
                        // later offline click search the same items.
                        adapter.setNewsItems(newspaperList)
                        adapter.newsItems.find {
                            // Stored items may use slashes, so a selected yyyy-MM-dd also matches
                            // yyyy/MM/dd.
                            it.date == SelectedDate.date || it.date == SelectedDate.date.replace(
                                "-", "/"
                            )
                        }?.let {
                            val imageBitmap = loadImageFromStorage(requireContext(), it.pages.first().name)
                            // The stored first page is shown only while offline; in every other
                            // case, including a missing file, the placeholder drawable is set.
                            if (imageBitmap != null && !isConnected()) {
                                todayNewsItemImage.setImageBitmap(imageBitmap)
                            } else {
                                todayNewsItemImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gazete_load))
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            lifecycleScope.launchWhenStarted {
                eGazeteArchiveViewModel._newspapersFlow.collect { newspaper->
                    if (newspaper != null) {
                        // The cover is the first page thumbnail of the first part, loaded from its
                        // URL.
                        todayNewsItemImage.loadImage(newspaper.parts[0].pages[0].fullThumbNameUrl)
                        todayNewsItemDownloadImage.setOnClickListener {
                            // The download button is rebound on each emission to the latest
                            // newspaper. It asks the view model to save the first part and writes
                            // the first page image to storage under its name.
                            eGazeteArchiveViewModel.downloadNewspaper(newspaper.parts[0])
                            // runCatching swallows any exception here, including the !! on a null
                            // fullNameUrl, and both listener callbacks do nothing.
                            runCatching {requireContext().downloadImage(newspaper.parts[0].pages[0].name, newspaper.parts[0].pages[0].fullNameUrl!!, object  : OnFileDownloadListener{
                                override fun onDownloadComplete() {
                                }

                                override fun onDownloadError() {
                                }
                            })
                            }
                        }
                    }
                }
            }
            lifecycleScope.launchWhenStarted {
                // On an authentication error the user is told, signed out of the provider stored
                // as login type, and the saved login, token and first-login flag are cleared.
                eGazeteArchiveViewModel._authenticationErrorFlow.collect {
                    (requireActivity() as MainActivity).showToast("Oturumunuzun süresi dolmuş. Lütfen tekrar giriş yapınız.")
                    when(requireActivity().getLoginType()){
                        "Google" -> mGoogleSignInClient.signOut()
                        "Facebook" -> disconnectFromFacebook()
                    }
                    disconnectFromFacebook()
                    requireActivity().saveLogin("", "", false)
                    requireActivity().saveToken("")
                    requireActivity().saveFirstLogin(false)
                }
            }
        }
        adapter.setCalendarClickListener(object : CalendarClickListener {
            // Clicking a cell updates the header the same way as on open and stores the date and
            // the adapter's selected position for the next visit.
            override fun onCalendarClicked(date: String) {
                with(binding){
                    try {
                        val dateText = formatterValue.parse(date)
                        eGazeteTextViewDay.text = dayFormat.format(dateText!!)
                        eGazeteTextViewDate.text = dateFormat.format(dateText)
                    }
                    catch (e :Exception){
                        eGazeteTextViewDate.text = date
                        eGazeteTextViewDay.text = ""
                    }
                    SelectedDate.date = date
                    SelectedDate.position = adapter.getSelectedPosition()
                    // Online, the newspaper is fetched again and arrives through the newspaper
                    // flow.
                    if(isConnected())
                        eGazeteArchiveViewModel.getNewspapers("Bearer ${getToken(requireContext())["token"]!!}",
                            date
                        )
                    else{
                        // Offline, the clicked date must exist in the downloaded list set by the
                        // downloaded-newspapers flow; first throws if none matches.
                        val selectedItem = adapter.newsItems.first { it.date == date }
                        val imageBitmap = loadImageFromStorage(requireContext(), selectedItem.pages.first().name)
                        if (imageBitmap != null) {
                            todayNewsItemImage.setImageBitmap(imageBitmap)
                        } else {
                            todayNewsItemImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gazete_load))
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            }

            // An empty cell only changes the header; SelectedDate and the cover keep their
            // previous values and nothing is requested.
            override fun onEmptyClicked(date: String) {
                with(binding){
                    try {
                        val dateText = formatterValue.parse(date)
                        eGazeteTextViewDay.text = dayFormat.format(dateText!!)
                        eGazeteTextViewDate.text = dateFormat.format(dateText)
                    }
                    catch (e :Exception){
                        eGazeteTextViewDate.text = date
                        eGazeteTextViewDay.text = ""
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        })
        // Requested last, after the adapter and its click listener are set up, so the downloaded
        // list feeds both the cover lookup and offline clicks.
        eGazeteArchiveViewModel.getDownloadedNewspapers()
    }
    fun setupCalendar(){
        val arr = ArrayList<KeyValueString>()
        // Each iteration adds i days to a fresh Calendar, so i = -1 gives yesterday; entries pair
        // the formatter label with the yyyy-MM-dd value.
        arr.clear()
        // Today and the 44 days before it, newest first
        for (i in 0 downTo -44){
            val cal = Calendar.getInstance().clone() as Calendar
            cal.add(Calendar.DATE, i)
            val dateText = formatter.format(cal.time)
            val dateValue = formatterValue.format(cal.time)
            arr.add(KeyValueString(dateText,dateValue))
        }
        // The list is set before the adapter is attached, so the RecyclerView's first layout
        // already has all 45 cells.
        adapter.setCalendarList(arr)
        binding.eGazeteRecyclerViewCalendar.adapter = adapter
    }
}
