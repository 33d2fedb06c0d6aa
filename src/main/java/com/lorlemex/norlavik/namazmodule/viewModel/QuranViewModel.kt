/*
 * Loads Quran surahs and juz parts through the injected ApiInterface and builds searchable item
 * lists from them. Each get method posts a loading Resource, then posts the repository's Resource
 * from a viewModelScope coroutine. filterSurah and filterJuz work only on data already held in
 * surahList and juzList, so getSurahList or getJuzList must have delivered a result before
 * filtering yields anything. Both filters mark each item as saved by matching it against the list
 * stored as JSON under the quran_item_list preference key.
 */
package com.lorlemex.norlavik.namazmodule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorlemex.norlavik.namazmodule.model.JuzListModel
import com.lorlemex.norlavik.namazmodule.model.QuranItemModel
import com.lorlemex.norlavik.namazmodule.model.QuranItemType
import com.lorlemex.norlavik.namazmodule.model.SurahModel
import com.lorlemex.norlavik.namazmodule.model.getJuzDesc
import com.lorlemex.norlavik.namazmodule.model.getJuzName
import com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface
import com.lorlemex.norlavik.namazmodule.networkModule.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.LocaleStorageManager

@HiltViewModel
class QuranViewModel @Inject constructor(private val repository: ApiInterface) : ViewModel() {

    private val _surahList = MutableLiveData<Resource<List<SurahModel>>>()
    val surahList: LiveData<Resource<List<SurahModel>>> get() = _surahList

    fun getSurahList() {
        _surahList.setValue(Resource.loading(null))
        viewModelScope.launch {
            val data = repository.getSurahList()
            _surahList.setValue(data)
        }
    }

    private val _surah = MutableLiveData<Resource<SurahModel>>()
    val surah: LiveData<Resource<SurahModel>> get() = _surah

    private val _juz = MutableLiveData<Resource<JuzListModel>>()
    val juz: LiveData<Resource<JuzListModel>> get() = _juz

    /**
     * Search result for surahs; it is null when filterSurah runs before surahList holds data.
     */
    private val _filteredSurahList = MutableLiveData<List<QuranItemModel>>()
    val filteredSurahList: LiveData<List<QuranItemModel>> get() = _filteredSurahList

    private val _juzList = MutableLiveData<Resource<List<JuzListModel>>>()
    val juzList: LiveData<Resource<List<JuzListModel>>> get() = _juzList

    private val _filteredJuzList = MutableLiveData<List<QuranItemModel>>()
    val filteredJuzList: LiveData<List<QuranItemModel>> get() = _filteredJuzList

    /**
     * Works synchronously on the caller's thread and calls setValue directly, so LiveData requires
     * it to be called on the main thread.
     */
    fun filterSurah(query: String) {
        val encodedList = LocaleStorageManager.prefs.getString("quran_item_list", "")
        val gson = Gson()
        val type = object : TypeToken<ArrayList<Any>>() {}.type
        // An absent or empty stored string gives an empty list, so no item is marked saved.
        val selectedItems: ArrayList<QuranItemModel> = if (!encodedList.isNullOrEmpty()) {
            // Gson yields generic maps here; each is re-serialized into a QuranItemModel
            val rawList = gson.fromJson<Any>(encodedList, type) as ArrayList<Map<*, *>>
            val converted = arrayListOf<QuranItemModel>()
            rawList.forEach {
                // Round-tripping each map through toJson lets Gson bind its fields to
                // QuranItemModel by name.
                converted.add(gson.fromJson(gson.toJson(it), QuranItemModel::class.java))
            }
            converted
        } else {
            arrayListOf()
        }
        // If surahList has no data yet, the safe calls make the published value null rather than
        // an empty list.
        _filteredSurahList.setValue(
            _surahList.value?.data?.filter {
                // Circumflex vowels in the name are folded to plain letters before matching, so
                // the query "fatiha" matches "Fâtiha". The query itself is not folded, so "fâtiha"
                // would not match. An empty query matches every surah.
                val tmp = it.suraName
                    .replace('â', 'a', false)
                    .replace('î', 'i', false)
                    .replace('û', 'u', false)
                    .replace('Â', 'A', false)
                    .replace('Î', 'I', false)
                    .replace('Û', 'U', false)
                    .contains(query, ignoreCase = true)
                tmp
            }?.map {
                // saved needs both id and type to match, so a saved juz with the same id as this
                // surah leaves the surah unsaved.
                QuranItemModel(
                    title = it.suraName,
                    desc = it.suraDesc,
                    id = it.id,
                    type = QuranItemType.SURAH,
                    saved = selectedItems.any { item ->
                        item.id == it.id &&
                            item.type == QuranItemType.SURAH
                    }
                )
            }
        )
    }

    fun getJuzList() {
        _juzList.setValue(Resource.loading(null))
        viewModelScope.launch {
            val data = repository.getJuzList()
            _juzList.setValue(data)
        }
    }

    /**
     * Mirrors filterSurah for juz entries: it matches the query against getJuzName without vowel
     * folding and tags items as JUZ.
     */
    fun filterJuz(query: String) {
        val encodedList = LocaleStorageManager.prefs.getString("quran_item_list", "")
        val gson = Gson()
        val type = object : TypeToken<ArrayList<Any>>() {}.type
        val selectedItems: ArrayList<QuranItemModel> = if (!encodedList.isNullOrEmpty()) {
            // Gson yields generic maps here; each is re-serialized into a QuranItemModel
            val rawList = gson.fromJson<Any>(encodedList, type) as ArrayList<Map<*, *>>
            val converted = arrayListOf<QuranItemModel>()
            rawList.forEach {
                converted.add(gson.fromJson(gson.toJson(it), QuranItemModel::class.java))
            }
            converted
        } else {
            arrayListOf()
        }
        // Null when juzList has no data yet.
        _filteredJuzList.setValue(
            _juzList.value?.data?.filter {
                it.getJuzName().contains(query, ignoreCase = true)
            }?.map {
                QuranItemModel(
                    title = it.getJuzName(),
                    desc = it.getJuzDesc(),
                    id = it.id,
                    type = QuranItemType.JUZ,
                    saved = selectedItems.any { item ->
                        item.id == it.id &&
                            item.type == QuranItemType.JUZ
                    }
                )
            }
        )
    }

    /**
     * Each call posts loading and then its own Resource; with overlapping calls, the result that
     * finishes last stays in surah.
     */
    fun getSurah(id: Int) {
        _surah.setValue(Resource.loading(null))
        viewModelScope.launch {
            val data = repository.getSurah(id)
            _surah.setValue(data)
        }
    }

    fun getJuz(id: Int) {
        _juz.setValue(Resource.loading(null))
        viewModelScope.launch {
            val data = repository.getJuz(id)
            _juz.setValue(data)
        }
    }
}
