/*
 * Shows a searchable RecyclerView list of Quran items. The list holds either surahs or juz loaded
 * through QuranViewModel, or a saved list read as JSON from LocaleStorageManager preferences.
 * onViewCreated loads the saved list, starts both fetches, builds the adapter and the search
 * watcher, and then calls observeData, which links the view model's LiveData to the adapter.
 * onResume clears the search and refreshes the list. In fetched mode, every query goes through the
 * view model's filter and arrives back through the filtered LiveData. In saved mode, filtering
 * runs locally over savedItemList. Tapping an item navigates to the verse screen with that item.
 */
package com.lorlemex.norlavik.namazmodule.view.quran

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorlemex.norlavik.namazmodule.databinding.FragmentSurahListBinding
import com.lorlemex.norlavik.namazmodule.model.QuranItemModel
import com.lorlemex.norlavik.namazmodule.model.QuranItemType
import com.lorlemex.norlavik.namazmodule.networkModule.Status
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment
import com.lorlemex.norlavik.namazmodule.view.base.dismissProgressBarDialog
import com.lorlemex.norlavik.namazmodule.viewModel.QuranViewModel
import unnamed.LocaleStorageManager

class SurahListFragment(
    quranItemType: QuranItemType = QuranItemType.SURAH,
    isSavedList: Boolean = false,
) : BaseFragment() {
    /**
     * The constructor values are kept in the arguments bundle and read back by the getters below
     * rather than being held in fields.
     */
    init { arguments = bundleOf("quranItemType" to quranItemType, "isSavedList" to isSavedList) }
    val quranItemType get() = requireArguments().getSerializable("quranItemType") as QuranItemType
    val isSavedList get() = requireArguments().getBoolean("isSavedList")
    private lateinit var binding: FragmentSurahListBinding
    private lateinit var surahAdapter: SurahListAdapter
    /**
     * Assigned in both onViewCreated and onResume, and read by the search watcher's local filter.
     */
    private lateinit var savedItemList: List<QuranItemModel>

    private val viewModel by viewModels<QuranViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSurahListBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // An empty query matches every title, because contains("") is always true.
        binding.searchEditText.text?.clear()
        if (isSavedList) {
            val json = LocaleStorageManager.prefs.getString("quran_item_list", "")
            val gson = Gson()
            savedItemList = if (!json.isNullOrEmpty()) {
                // Gson first parses the JSON into generic maps. Each map is then serialized again
                // and parsed as a QuranItemModel.
                val type = object : TypeToken<ArrayList<Map<String, Any>>>() {}.type
                val userMapList = gson.fromJson(json, type) as ArrayList<Map<String, Any>>

                userMapList.map { userMap -> gson.fromJson(gson.toJson(userMap), QuranItemModel::class.java) }
            } else {
                arrayListOf()
            }

            // The item stored under "QURAN_ITEM", when present, is appended to the end of the list
            // with plus, which does not check whether it is already there.
            val singlePageItem = LocaleStorageManager.getPreferencesObjVal("QURAN_ITEM", QuranItemModel::class.java)

            singlePageItem?.let { item ->
                savedItemList = savedItemList.plus(item)
            }
            // surahAdapter is created in onViewCreated, which runs before onResume.
            surahAdapter.submitList(savedItemList)
        } else {
            if (quranItemType == QuranItemType.SURAH) {
                // Filtering with an empty query makes the view model republish the full list,
                // which the filtered observer then submits.
                viewModel.filterSurah("")
            }
            if (quranItemType == QuranItemType.JUZ) {
                viewModel.filterJuz("")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val json = LocaleStorageManager.prefs.getString("quran_item_list", "")
        val gson = Gson()
        savedItemList = if (!json.isNullOrEmpty()) {
            val type = object : TypeToken<ArrayList<Map<String, Any>>>() {}.type
            val userMapList = gson.fromJson(json, type) as ArrayList<Map<String, Any>>

            userMapList.map { userMap -> gson.fromJson(gson.toJson(userMap), QuranItemModel::class.java) }
        } else {
            arrayListOf()
        }
        // Both lists are fetched whatever quranItemType is, but observeData observes only the one
        // that matches.
        viewModel.getSurahList()
        viewModel.getJuzList()

        // The click lambda receives the tapped item and passes it as the argument of the action to
        // the verse screen.
        surahAdapter = SurahListAdapter({
            val action = QuranFragmentDirections.actionNavQuranToVerseFragment(it)
            Navigation.findNavController(requireView()).navigate(action)
        }, isSavedList)

        if (isSavedList) {
            surahAdapter.submitList(savedItemList)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = surahAdapter

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                cs: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(cs: Editable?) {
                if (isSavedList) {
                    // Only the titles are normalized, not the query. For example, "Fâtiha" becomes
                    // "Fatiha", so "fati" matches it but "fâ" does not.
                    val filteredList = savedItemList.filter { quranItem ->
                        val itemWithoutCircumflex =
                            quranItem.title.replace('â', 'a').replace('î', 'i').replace('û', 'u')
                                .replace('Â', 'A').replace('Î', 'I').replace('Û', 'U')

                        itemWithoutCircumflex.contains(cs.toString(), ignoreCase = true)
                    }
                    surahAdapter.submitList(filteredList)
                } else {
                    if (quranItemType == QuranItemType.SURAH) {
                        viewModel.filterSurah(cs.toString())
                    }
                    if (quranItemType == QuranItemType.JUZ) {
                        viewModel.filterJuz(cs.toString())
                    }
                }
            }
        })

        observeData()
    }

    private fun observeData() {
        // Observers are registered only in fetched mode. The saved list never passes through the
        // view model.
        if (quranItemType == QuranItemType.SURAH && !isSavedList) {
            viewModel.surahList.observe(viewLifecycleOwner) { resource ->
                if (resource != null) {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // The progress dialog is dismissed on both SUCCESS and ERROR, while
                            // LOADING leaves it unchanged.
                            dismissProgressBarDialog()
                            // This filters with an empty query rather than the current search
                            // text, so a finished load shows the full list.
                            viewModel.filterSurah("")
                        }

                        Status.ERROR -> {
                            dismissProgressBarDialog()
                        }

                        Status.LOADING -> {
                        }
                    }
                }
            }

            // This observer is what actually puts items in the adapter, covering both the initial
            // load and each search.
            viewModel.filteredSurahList.observe(viewLifecycleOwner) {
                if (it != null) {
                    dismissProgressBarDialog()
                    surahAdapter.submitList(it)
                }
            }
        }

        if (quranItemType == QuranItemType.JUZ && !isSavedList) {
            // This follows the same flow as the surah branch, applied to the juz LiveData and
            // filterJuz.
            viewModel.juzList.observe(viewLifecycleOwner) { resource ->
                if (resource != null) {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            dismissProgressBarDialog()
                            viewModel.filterJuz("")
                        }

                        Status.ERROR -> {
                            dismissProgressBarDialog()
                        }

                        Status.LOADING -> {
                        }
                    }
                }
            }

            viewModel.filteredJuzList.observe(viewLifecycleOwner) {
                if (it != null) {
                    dismissProgressBarDialog()
                    surahAdapter.submitList(it)
                }
            }
        }
    }
}
