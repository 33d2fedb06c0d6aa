/*
 * Shows the verses of one surah or juz in a scrolling list, plays each verse's audio in turn, and
 * appends the next surah or juz when the list is scrolled to its end. onViewCreated reads the
 * navigation argument, wires the list and player buttons, and requests the surah and juz lists. A
 * successful surah list then triggers the fetch of the actual content, so no verses appear until
 * that list has loaded. The surah and juz observers either build a new VerseAdapter or append to
 * the existing one, depending on isLoading. The currentIndex field is shared by the player, the
 * adapter's highlight and the skip buttons, so it must point at the right verse before
 * playAudioFromUrl or setPlayer runs.
 */
package com.lorlemex.norlavik.namazmodule.view.quran

import android.app.Dialog
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.databinding.FragmentVerseBinding
import com.lorlemex.norlavik.namazmodule.model.JuzListModel
import com.lorlemex.norlavik.namazmodule.model.QuranItemModel
import com.lorlemex.norlavik.namazmodule.model.QuranItemType
import com.lorlemex.norlavik.namazmodule.model.QuranVerseModel
import com.lorlemex.norlavik.namazmodule.model.SurahModel
import com.lorlemex.norlavik.namazmodule.model.getJuzDesc
import com.lorlemex.norlavik.namazmodule.model.getJuzName
import com.lorlemex.norlavik.namazmodule.networkModule.Status
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment
import com.lorlemex.norlavik.namazmodule.view.base.dismissProgressBarDialog
import com.lorlemex.norlavik.namazmodule.view.base.showDialogTutorial
import com.lorlemex.norlavik.namazmodule.view.base.showProgressBarDialog
import com.lorlemex.norlavik.namazmodule.viewModel.QuranViewModel
import unnamed.LocaleStorageManager

class VerseFragment : BaseFragment() {

    private lateinit var binding: FragmentVerseBinding
    private val viewModel : QuranViewModel by viewModels()
    /**
     * Starts as the navigation argument and is replaced after every successful surah or juz load,
     * so it names the most recently loaded item; loadMoreItems steps forward from its id.
     */
    private lateinit var quranItemModel: QuranItemModel
    /**
     * Neither this nor totalPageCount is changed anywhere in this class, so the page check in the
     * scroll listener always passes with 1 < 5; loading stops only when loadMoreItems finds no
     * next item.
     */
    private var currentPage: Int = 1
    private var totalPageCount: Int = 5
    /**
     * Set by loadMoreItems and cleared after a successful surah or juz result; while true, the
     * observers append verses instead of rebuilding the adapter, and the scroll listener sends no
     * further requests.
     */
    private var isLoading = false
    private lateinit var surahList: List<SurahModel>
    private lateinit var juzList: List<JuzListModel>
    private  var mediaPlayer: MediaPlayer? = null
    /**
     * Position in verseAdapter.verseList of the verse being played and highlighted; it is copied
     * into verseAdapter.currentIndex whenever it moves.
     */
    private var currentIndex: Int = 0
    private lateinit var verseAdapter: VerseAdapter
    /**
     * Filled by the scroll listener from the first visible verse; showSurahListDialog does nothing
     * until it is set.
     */
    private lateinit var currentSurah: SurahModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerseBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val arg = VerseFragmentArgs.fromBundle(it)
            quranItemModel = arg.quranItemModel

        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The flag is stored before the tutorial appears, so the tutorial shows only on the first
        // open. post defers the work until the list has been laid out, so getLocationInWindow
        // returns real coordinates and the list's top y can place the tutorial.
        if (!LocaleStorageManager.getPreferencesBoolVal("first_open")){
            LocaleStorageManager.setPreferences("first_open",true)
            binding.recyclerView.post {
                val location = IntArray(2)
                binding.recyclerView.getLocationInWindow(location)
                val x = location[0] // X koordinatı
                val y = location[1] // Y koordinatı
                showDialogTutorial(requireContext(),y)
            }
        }
        // Observers are attached before the requests. The surah list result is what triggers
        // loading of the verses, while the juz list is used only for paging through juz.
        observeData()
        viewModel.getSurahList()
        viewModel.getJuzList()

        binding.verseNameLayout.setOnClickListener {
            showSurahListDialog()
        }

        // Toggles the existing player and swaps the icon to match; it does nothing if no player
        // has been created yet.
        binding.playerPlayPause.setOnClickListener {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.pause()
                    binding.playerPlayPause.setImageResource(R.drawable.ic_player_play)
                } else {
                    it.start()
                    binding.playerPlayPause.setImageResource(R.drawable.ic_player_pause)
                }
            }
        }
        // Releases the current player, moves to the next verse and plays it at once, because
        // firstPlay defaults to false. setPlayer disables this button on the last verse, which
        // keeps the index inside the list.
        binding.playerSkipNext.setOnClickListener {
            mediaPlayer?.release()
            currentIndex++
            playAudioFromUrl(verseAdapter.verseList[currentIndex].soundUrl)
            verseAdapter.currentIndex = currentIndex
            verseAdapter.notifyDataSetChanged()
            binding.recyclerView.scrollToPosition(currentIndex)
        }
        // Mirrors skip next; setPlayer disables this button at index 0.
        binding.playerSkipBack.setOnClickListener {
            mediaPlayer?.release()
            currentIndex--
            playAudioFromUrl(verseAdapter.verseList[currentIndex].soundUrl)
            verseAdapter.currentIndex = currentIndex
            verseAdapter.notifyDataSetChanged()
            binding.recyclerView.scrollToPosition(currentIndex)

        }

        // Does two jobs: it keeps the header in step with the first visible verse, and it requests
        // the next surah or juz near the end of the list.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, so the header
                // update is skipped in that case.
                if (firstVisibleItemPosition != -1){
                    try {
                        val verseItem = verseAdapter.verseList[firstVisibleItemPosition]
                        // In a juz the verses span several surahs, so the header follows the
                        // scroll. For example, a first visible verse with surahId 2 shows surah
                        // 2's name, total verses and juz number.
                        val surah = surahList.find { it.id == verseItem.surahId }
                        surah?.let { currentSurah = it }
                        binding.apply {
                            surah?.let {
                            verseNumberTextView.text = it.totalVerses.toString()
                            verseNameTextView.text = it.suraName
                            juzNumberTextView.text = it.juzNo
                        }
                        }
                    }catch (e:Exception){
                    }
                }

                // Load the next surah or juz when the end of the list is reached
                val totalItemCount = layoutManager.itemCount
                val visibleItemCount = layoutManager.childCount
                if (!isLoading && currentPage < totalPageCount) {
                    // Fires when the last item is on screen. For example, 7 items with 5 visible
                    // and the first visible at 2 gives 5 + 2 >= 7, which triggers a load.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                        firstVisibleItemPosition >= 0
                    ) {
                        loadMoreItems()
                    }
                }
            }
        })


    }

    /**
     * Finds the loaded item's position in the surah or juz list and requests the item after it. If
     * the id is missing, indexOfFirst gives -1 and the element at 0 is requested. At the last item
     * nothing is requested and isLoading stays true, which stops further paging.
     */
    private fun loadMoreItems() {
        isLoading = true
        if (quranItemModel.type == QuranItemType.SURAH) {
            // This local variable shadows the field and is only a list position; the playback
            // index is untouched.
            val currentIndex = surahList.indexOfFirst { it.id == quranItemModel.id }
            if (surahList.size > currentIndex + 1) {
                viewModel.getSurah(surahList[currentIndex + 1].id)
            }

        } else {
            // juzList stays empty when the juz list returned no data, and then nothing is
            // requested.
            if (juzList.isNotEmpty()) {
                val currentIndex = juzList.indexOfFirst { it.id == quranItemModel.id }
                if (juzList.size>currentIndex+1){
                    viewModel.getJuz(juzList[currentIndex+1].id)
                }
            }
        }
    }


    fun observeData() {
        viewModel.surah.observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        dismissProgressBarDialog()
                        // Rebuilt from the loaded surah so the next loadMoreItems call steps from
                        // this surah rather than from the original argument.
                        resource.data?.let {
                            quranItemModel = QuranItemModel(
                                it.suraName.toString(),
                                it.suraDesc.toString(),
                                it.id,
                                QuranItemType.SURAH,
                                false
                            )
                        }
                        // Paging result: the new verses are appended, while currentIndex, scroll
                        // position and playback are left as they are.
                        if (isLoading && verseAdapter.verseList.isNotEmpty()) {
                            val newData = resource.data?.verses
                            newData?.let { verseAdapter.verseList += it }
                            verseAdapter.notifyDataSetChanged()
                        } else {
                            // Fresh result: the click callback either stores the verse's surah via
                            // saveSurah or, on a tap, prepares that verse's audio with firstPlay
                            // true, so it waits for the play button.
                            verseAdapter = VerseAdapter(
                                requireActivity(),
                                resource.data?.verses ?: emptyList(),
                                QuranItemType.SURAH
                            ) { model, isSaved ->
                                if (isSaved) {
                                    saveSurah(model.surahId)
                                } else {
                                    currentIndex = verseAdapter.verseList.indexOf(model)
                                    playAudioFromUrl(verseAdapter.verseList[currentIndex].soundUrl,true)
                                }
                            }
                            binding.recyclerView.adapter = verseAdapter

                            // The saved verse id is looked up in the new list. If it is found, the
                            // list scrolls to it and it becomes the current verse; short
                            // distances, under 40 rows, are animated, and longer ones jump.
                            val storedVerseId = LocaleStorageManager.getPreferencesIntVal("saved_verse_id")

                            val targetVerse = verseAdapter.verseList.find { it.id == storedVerseId }
                            // This is the same position as targetVerse; it is -1 only when
                            // targetVerse is null, and that case is excluded by the let below.
                            val index = verseAdapter.verseList.indexOf(verseAdapter.verseList.find { it.id == storedVerseId })

                            // Scroll to the saved verse if it is in this list
                            targetVerse?.let {
                                currentIndex = index
                                if (index < 40) {
                                    binding.recyclerView.smoothScrollToPosition(index)
                                }else {
                                    binding.recyclerView.scrollToPosition(index)
                                }
                                verseAdapter.currentIndex = index

                            } ?: run {
                                binding.recyclerView.scrollToPosition(0)
                            }
                            // Prepares, but does not start, the audio for currentIndex; setPlayer
                            // also refreshes the player labels and skip buttons for that verse.
                            playAudioFromUrl(verseAdapter.verseList[currentIndex].soundUrl, true)


                        }
                        // Clearing the flag here lets the scroll listener request the next item
                        // again.
                        isLoading = false
                    }

                    // An error only hides the progress dialog; the list and the flags are left
                    // unchanged.
                    Status.ERROR -> {
                        dismissProgressBarDialog()
                    }

                    Status.LOADING -> {
                        showProgressBarDialog(requireContext())
                    }
                }
            }
        }

        viewModel.juz.observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource.status) {
                    // Mirrors the surah observer, except that the title and description come from
                    // getJuzName and getJuzDesc, and the item type is JUZ.
                    Status.SUCCESS -> {

                        dismissProgressBarDialog()
                        resource.data?.let {
                            quranItemModel = QuranItemModel(
                                getJuzName(it).toString(),
                                getJuzDesc(it).toString(),
                                it.id,
                                QuranItemType.JUZ,
                                false
                            )
                        }
                        // Paging result for a juz: the verses are appended without touching
                        // playback or scroll.
                        if (isLoading && verseAdapter.verseList.isNotEmpty()) {
                            val newData = resource.data?.verses
                            newData?.let { verseAdapter.verseList += it }
                            verseAdapter.notifyDataSetChanged()
                        } else {
                            verseAdapter = VerseAdapter(
                                requireActivity(),
                                resource.data?.verses ?: emptyList(),
                                QuranItemType.JUZ
                            ) { model, isSaved ->
                                if (isSaved) {
                                    saveSurah(model.surahId)

                                } else {
                                    currentIndex = verseAdapter.verseList.indexOf(model)
                                    playAudioFromUrl(verseAdapter.verseList[currentIndex].soundUrl,true)
                                }
                            }
                            binding.recyclerView.adapter = verseAdapter

                            // Restores the saved verse inside the juz in the same way as for a
                            // surah.
                            val storedVerseId = LocaleStorageManager.getPreferencesIntVal("saved_verse_id")
                            val targetVerse = verseAdapter.verseList.find { it.id == storedVerseId }
                            val index = verseAdapter.verseList.indexOf(verseAdapter.verseList.find { it.id == storedVerseId })

                            targetVerse?.let {
                                currentIndex = index
                                if (index < 40) {
                                    binding.recyclerView.smoothScrollToPosition(index)
                                }else {
                                    binding.recyclerView.scrollToPosition(index)
                                }
                                verseAdapter.currentIndex = index

                            } ?: run {
                                binding.recyclerView.scrollToPosition(0)
                            }
                            // Prepares the current verse's audio without starting it.
                            playAudioFromUrl(verseAdapter.verseList[currentIndex].soundUrl, true)


                        }

                        isLoading = false
                    }

                    Status.ERROR -> {
                        dismissProgressBarDialog()

                    }

                    Status.LOADING -> {
                        showProgressBarDialog(requireContext())

                    }
                }
            }
        }

        // Entry point for the content: once the surah list exists, the surah or juz named by
        // quranItemModel is requested according to its type.
        viewModel.surahList.observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        dismissProgressBarDialog()
                        // Missing data becomes an empty list; in that case loadMoreItems requests
                        // nothing for surahs and saveSurah stores nothing.
                        surahList = resource.data ?: emptyList()
                        if (quranItemModel.type == QuranItemType.SURAH){
                            viewModel.getSurah(quranItemModel.id)
                        }else{
                            viewModel.getJuz(quranItemModel.id)
                        }
                    }

                    Status.ERROR -> {
                        dismissProgressBarDialog()
                    }

                    Status.LOADING -> {
                        showProgressBarDialog(requireContext())
                    }
                }
            }
        }

        viewModel.juzList.observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        dismissProgressBarDialog()
                        // juzList is read only by loadMoreItems.
                        juzList = resource.data ?: emptyList()
                    }

                    Status.ERROR -> {
                        dismissProgressBarDialog()
                    }

                    Status.LOADING -> {
                        showProgressBarDialog(requireContext())
                    }
                }
            }
        }


    }

    /**
     * Stores the verse's surah under the QURAN_ITEM key as a SURAH item whose last flag is true,
     * even when the list is showing a juz. A surahId that is not in surahList stores nothing.
     */
    private fun saveSurah(surahId: Int) {
        val savedSurah = surahList.find { it.id == surahId }
        savedSurah?.let {
            LocaleStorageManager.setPreferencesObjVal(
                QuranItemModel(
                    it.suraName,
                    it.suraDesc,
                    it.id,
                    QuranItemType.SURAH,
                    true
                ), "QURAN_ITEM"
            )
        }
    }


    private fun showSurahListDialog() {
        // currentSurah is set only by the scroll listener, so the dialog cannot open before the
        // first verse has been shown.
        if (!::currentSurah.isInitialized) return
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_surah_list)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // The dialog is full width, pinned to the top of the screen, and dims what is behind it by
        // half.
        dialog.window?.setGravity(Gravity.TOP)
        dialog.window?.setDimAmount(0.5f)
        dialog.window?.setBackgroundDrawableResource(R.color.trans)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        val okButton = dialog.findViewById<TextView>(R.id.okey_button)
        okButton.setOnClickListener {
            dialog.dismiss()
        }

        // Picking a surah switches to surah paging and resets the player position to 0. isLoading
        // is cleared, so the result builds a new adapter.
        val adapter = SurahDialogAdapter(currentSurah,requireContext()) {
            quranItemModel.type = QuranItemType.SURAH
            currentIndex = 0
            isLoading = false
            viewModel.getSurah(it.id)
            dialog.dismiss()
        }
        adapter.submitList(surahList)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The dialog opens scrolled to the surah shown in the header.
        recyclerView.scrollToPosition(surahList.indexOf(currentSurah))

        dialog.show()
    }

    /**
     * Each call releases the old player and builds a new one. setPlayer reads currentIndex, so
     * callers set the index before calling. prepareAsync returns at once, and with firstPlay true
     * the prepared audio waits for the play button.
     */
    private fun playAudioFromUrl(url: String,firstPlay: Boolean =false) {
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        setPlayer()
        try {
            mediaPlayer!!.setDataSource(url)
            mediaPlayer!!.prepareAsync() // Asenkron hazırlama
            mediaPlayer!!.setOnPreparedListener {
                if (!firstPlay ){
                    mediaPlayer!!.start()
                }
            }

            // When a verse finishes, playback advances by itself. For example, with 7 verses,
            // finishing index 6 makes currentIndex 7; since 7 < 7 is false, the player is released
            // and cleared.
            mediaPlayer!!.setOnCompletionListener {
                currentIndex++
                verseAdapter.currentIndex = currentIndex
                verseAdapter.notifyDataSetChanged()
                binding.recyclerView.scrollToPosition(currentIndex)
                if (currentIndex < verseAdapter.verseList.size) {
                    playAudioFromUrl(verseAdapter.verseList[currentIndex].soundUrl)
                } else {
                    mediaPlayer!!.release()
                    mediaPlayer = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Both the onDestroy and onDetach callbacks release the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
    }

    override fun onDetach() {
        super.onDetach()
        mediaPlayer?.release()
    }
    /**
     * Pausing here keeps the playback position and shows the play icon; onResume does not restart
     * playback, so the user presses play to continue.
     */
    override fun onPause() {
        super.onPause()
        mediaPlayer?.apply {
            if (isPlaying) {
                pause()
                binding.playerPlayPause.setImageResource(R.drawable.ic_player_play)
            }
        }

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Fills the player bar from the verse at currentIndex and sets the skip buttons from its
     * bounds. With 7 verses, index 0 disables back, and index 6 disables next.
     */
    private fun setPlayer() {

        val verseModel = verseAdapter.verseList[currentIndex]

        // A surah missing from surahList leaves surah null, and the name label is built from that
        // null value.
        val surah = surahList.find { it.id == verseModel.surahId }

        binding.playerSurahNumber.text = verseModel.surahIndex.toString()
        binding.playerSurahName.text = surah?.translation + " Sûresi "
        binding.playerSurahVerse.text = verseModel.verseNumberSurah

        binding.playerSkipBack.isEnabled = currentIndex != 0
        binding.playerSkipNext.isEnabled = currentIndex < verseAdapter.verseList.size - 1

    }

}
