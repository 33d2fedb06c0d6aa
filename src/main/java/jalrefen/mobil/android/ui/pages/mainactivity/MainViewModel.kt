/*
 * Holds the main screen's state in flows and fills them from two repositories when asked. Most
 * fetch methods launch a coroutine in viewModelScope, collect a repository flow and write the
 * result into an internal mutable flow, which the UI reads through a read-only getter. The pantene
 * and super-app settings states are also merged into combinedData, which waits until both are
 * non-null. Menu trees arrive as nested Controls whose fields are looked up by property name, and
 * getChildes turns them into CategoryMenu trees. Newspaper methods pass a Part's id and date on to
 * the newspaper repository.
 */
package jalrefen.mobil.android.ui.pages.mainactivity

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsalio.ObsalioInbox
import com.obsalio.ObsalioPushObject
import dagger.hilt.android.lifecycle.HiltViewModel
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.dtos.CategoryMenu
import jalrefen.mobil.data.repositories.IJalrefenRepository
import jalrefen.mobil.data.repositories.INewspaperRepository
import jalrefen.mobil.data.response.HomePageResponse
import jalrefen.mobil.data.response.dataclasses.Controls
import jalrefen.mobil.data.response.egazete.Part
import jalrefen.mobil.data.response.newsdetail.DetailResponse
import jalrefen.mobil.data.response.notification.NotificationResponse
import jalrefen.mobil.data.response.pantene.PanteneResponse
import jalrefen.mobil.data.response.superapp.SuperAppSettingsResponse
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * Hilt supplies both repositories, and they stay public vals.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    val repo: IJalrefenRepository,
    val newspaperRepo: INewspaperRepository
) : ViewModel() {

    /**
     * Code inside the module writes the internal mutable flow, and the underscore-prefixed getter
     * exposes it read-only, starting from an empty list.
     */
    internal val postAllMenuStateFlow = MutableStateFlow<List<Controls>>(listOf())
    val _postAllMenuStateFlow: StateFlow<List<Controls>>
        get() = postAllMenuStateFlow

    internal val postSideMenuStateFlow = MutableStateFlow<List<CategoryMenu>>(arrayListOf())
    val _postSideMenuStateFlow: StateFlow<List<CategoryMenu>>
        get() = postSideMenuStateFlow

    internal val postTopMenuStateFlow = MutableStateFlow<List<CategoryMenu>>(arrayListOf())
    val _postTopMenuStateFlow: StateFlow<List<CategoryMenu>>
        get() = postTopMenuStateFlow

    internal val postDataSourceIdStateFlow = MutableStateFlow("")
    val _postDataSourceIdStateFlow: StateFlow<String>
        get() = postDataSourceIdStateFlow

    internal val panteneStateFlow = MutableStateFlow<PanteneResponse?>(null)
    val _panteneStateFLow: StateFlow<PanteneResponse?>
        get() = panteneStateFlow

    /**
     * Starts in the loading state so observers see loading until the first trends response
     * replaces it.
     */
    internal val postSearchTrendsStateFlow =
        MutableStateFlow<ApiResponse<HomePageResponse>>(ApiResponse.loading(true))
    val _postSearchTrendsStateFlow: StateFlow<ApiResponse<HomePageResponse>>
        get() = postSearchTrendsStateFlow

    /**
     * Without replay or buffer, emit suspends until current collectors take the value, and a
     * collector that subscribes later misses earlier notifications.
     */
    internal val postNotificationStateFlow = MutableSharedFlow<NotificationResponse>()
    val _postNotificationStateFlow: SharedFlow<NotificationResponse>
        get() = postNotificationStateFlow

    internal val postAppRateStateFlow = MutableStateFlow<String?>(null)
    val _postAppRateStateFlow: StateFlow<String?>
        get() = postAppRateStateFlow

    internal val expiredNewspapersStateFlow = MutableStateFlow<List<Part>>(emptyList())
    val _expiredNewspapersStateFlow: StateFlow<List<Part>>
        get() = expiredNewspapersStateFlow

    internal val downloadPagesStateFlow = MutableStateFlow<List<Part>>(emptyList())
    val _downloadPagesStateFlow: StateFlow<List<Part>>
        get() = downloadPagesStateFlow

    /**
     * Stays null until fetchSuperAppSettings stores a successful body; a non-success response
     * writes null again.
     */
    internal val _superAppSettingsStateFlow = MutableStateFlow<SuperAppSettingsResponse?>(null)
    val superAppSettingsStateFlow: StateFlow<SuperAppSettingsResponse?> get() = _superAppSettingsStateFlow

    // Expose a combined backed state that emits only when both are emitted by
    // the source flows.
    val combinedData = panteneStateFlow
        .filterNotNull()
        .combine(superAppSettingsStateFlow.filterNotNull()) { panteneResp, settingsResp ->
            Pair(panteneResp, settingsResp)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
            null
        )

    private val isLoadingFlow = MutableStateFlow(false)
    val _isLoadingFlow: StateFlow<Boolean> get() = isLoadingFlow

    /**
     * replay = 1 lets a screen that subscribes after fetchNewsDetail finishes still receive the
     * latest detail.
     */
    internal val _newsDetailFlow = MutableSharedFlow<DetailResponse>(replay = 1)
    val newsDetailFlow: SharedFlow<DetailResponse> = _newsDetailFlow.asSharedFlow()

    /**
     * Only responses carrying data are emitted, so loading and failure responses are skipped. Each
     * call launches a new collector, so repeated calls can run side by side.
     */
    fun fetchNewsDetail(newsId: String) {
        viewModelScope.launch {
            repo.getNewsDetailQuery(newsId).collect { response ->
                response.data?.let { _newsDetailFlow.emit(it) }
            }
        }
    }

    /**
     * collectLatest cancels the handling of a response if a newer one arrives first. Each response
     * is passed to the fetchMenuData overload that takes it.
     */
    fun fetchMenuData() {
        viewModelScope.launch {
            repo.postQuery(
                "GeneralGraphRequest",
                "/ana-sayfa/app-menu-sayfasi-v4"
            ).collectLatest { response ->
                fetchMenuData(response)
            }
        }
    }

    /**
     * Builds one CategoryMenu per control, in order, recursing into non-empty child lists. Name,
     * Title, IsNew and Url must exist with non-null values, or first or !! throws; CategoryImage
     * may be missing. IsNew maps to false only for "No", so "Yes" or any other value gives true. A
     * null input list throws at once.
     */
    private fun getChildes(allControls: List<Controls?>?): List<CategoryMenu> {
        val tmpList = arrayListOf<CategoryMenu>()
        allControls!!.forEach {
            // Color wins over CardColor: with Color "#fff" and CardColor "#000" the result is
            // "#fff", and with neither it is null.
            var cardColor: String? =
                if (it?.properties?.any { propFirst -> propFirst!!.ixName == "Color" } == true) {
                    it!!.properties!!.first { propName -> propName!!.ixName == "Color" }!!.value
                } else if (it?.properties?.any { propSecond -> propSecond!!.ixName == "CardColor" } == true) {
                    it!!.properties!!.first { propName -> propName!!.ixName == "CardColor" }!!.value
                } else {
                    null
                }

            if (it!!.properties!!.first { propName -> propName!!.ixName == "Name" }!!.value!! == "CUMARTESİ") {
                Log.d("", "")
            }

            // The last argument leaves controls null; the child step below replaces it only when
            // children exist.
            val menu = CategoryMenu(
                it.properties!!.first { propName -> propName!!.ixName == "Name" }!!.value!!,
                it.properties!!.first { propName -> propName!!.ixName == "Title" }!!.value!!,
                it.properties!!.first { propName -> propName!!.ixName == "IsNew" }!!.value!! != "No",
                it.properties!!.firstOrNull { propName -> propName!!.ixName == "CategoryImage" }?.value,
                it.properties!!.first { propName -> propName!!.ixName == "Url" }!!.value!!,
                cardColor,
                null
            )

            // This inner it is the child list, which shadows the outer control.
            it.controls?.let {
                if (it.isNotEmpty()) {
                    menu.controls = getChildes(it)
                }
            }
            tmpList.add(menu)
        }
        return tmpList
    }

    /**
     * A cold flow, so the conversion runs again on each collection, and any exception from
     * getChildes reaches the collector.
     */
    internal fun getMenuData(menuArr: List<Controls>): Flow<List<CategoryMenu>> = flow {
        val list = getChildes(menuArr)
        emit(list)
    }

    /**
     * Stores the whole ApiResponse, including loading and failure states, not just the body.
     */
    fun fetchSearchTrendsData() {
        viewModelScope.launch {
            repo.postQuery(
                "GeneralGraphRequest",
                "/app-sayfalari/trendler-servisi-v2"
            )
                .collectLatest {
                    postSearchTrendsStateFlow.value = it
                }
        }
    }

    fun getNotificationInfo() {
        viewModelScope.launch {
            repo.getNotificationQuery().collect { response ->
                response.data?.let { postNotificationStateFlow.emit(it) }
            }
        }
    }

    /**
     * Does nothing when inbox is null. deleteAll takes priority and passes every push object in
     * the inbox. Otherwise a given pushObjects list is passed, and failing that, an empty list.
     * Every branch passes status 1. Errors given to the callback are only logged, never rethrown.
     */
    fun setReadNotification(
        pushObjects: List<ObsalioPushObject>? = null,
        inbox: ObsalioInbox?,
        deleteAll: Boolean = false
    ) {
        if (inbox != null) {
            when {
                deleteAll -> {
                    inbox.updateStatus(
                        inbox.pushObjects(),
                        1
                    ) {
                        it?.let { e ->
                            Log.d("Obsalio", e.stackTraceToString())
                        }
                    }
                }

                pushObjects != null -> {
                    Log.d("Obsalio-size", pushObjects.size.toString())
                    inbox.updateStatus(
                        pushObjects,
                        1
                    ) {
                        it?.let { e ->
                            Log.d("Obsalio", e.stackTraceToString())
                        }
                    }

                }

                else -> {
                    inbox.updateStatus(
                        emptyList(),
                        1
                    ) {
                        it?.let { e ->
                            Log.d("Obsalio", e.stackTraceToString())
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-success response stores null here. combinedData filters that null out, and combine
     * keeps the last non-null pantene value, so the pair it holds is not cleared.
     */
    fun fetchPanteneData() {
        viewModelScope.launch {
            repo.panteneQuery(
                "GeneralGraphRequest",
                "/app-sayfalari/app-bottom-menu-sayfasi-v2"
            ).collectLatest {
                panteneStateFlow.value = it.data
            }
        }
    }

    fun fetchSuperAppSettings() {
        viewModelScope.launch {
            repo.getSuperAppSettings().collectLatest {
                _superAppSettingsStateFlow.value = it.data
            }
        }
    }

    /**
     * Depth-first search for a leaf whose Url equals urlName. It returns the Titles from top to
     * leaf, each followed by "_". For example, parent "Spor" with leaf "Futbol" gives
     * "Spor_Futbol_". A node with children is matched only through its children, and the result is
     * "" when nothing matches.
     */
    private fun getTargetData(menuArr: List<Controls?>, urlName: String): String {
        var title = ""
        menuArr.forEach {
            if (it!!.controls?.isNotEmpty() == true) {
                val recTitle = getTargetData(it.controls!!, urlName)
                if (recTitle.isNotEmpty()) {
                    title =
                        it.properties!!.firstOrNull { propName -> propName!!.ixName == "Title" }!!.value!! + "_" + recTitle
                    return title
                }
            } else {
                if (it.properties!!.firstOrNull { propName -> propName!!.ixName == "Url" }?.value == urlName) {
                    title = it.properties!!.firstOrNull { propName -> propName!!.ixName == "Title" }!!.value!! + "_"
                    return title
                }
            }
        }
        return title
    }

    /**
     * Copies every value from getRating into postAppRateStateFlow.
     */
    fun fetchAppRateData() {
        viewModelScope.launch {
            getRating().collectLatest {
                postAppRateStateFlow.value = it
            }
        }
    }

    /**
     * Emits a single null and completes.
     */
    private fun getRatingFlow(): Flow<String?> = flow {
        emit(null)
    }

    /**
     * flowOn moves the upstream emission onto Dispatchers.IO, while collection stays on
     * viewModelScope's dispatcher.
     */
    private fun getRating(): Flow<String?> = getRatingFlow().flowOn(Dispatchers.IO)

    /**
     * Null parts are dropped, and a non-success response stores an empty list, replacing the
     * previous one.
     */
    fun checkEgazetePages() {
        viewModelScope.launch {
            newspaperRepo.getAllNewspapers().collectLatest {
                downloadPagesStateFlow.value = it.data?.filterNotNull() ?: emptyList()
            }
        }
    }

    /**
     * The results are discarded, but collecting is needed because it is what runs the repository's
     * flow.
     */
    fun updateNewspaperDB(item: Part) {
        viewModelScope.launch {
            newspaperRepo.updateNewspaper(item.id, item.date).collectLatest { }
        }
    }

    /**
     * The part to delete is identified by both id and date.
     */
    fun deleteNewspaper(item: Part) {
        viewModelScope.launch {
            newspaperRepo.deleteNewspaper(item.id, item.date).collectLatest { }
        }
    }

    /**
     * As above, the flow is collected only so that the repository work runs.
     */
    fun deleteAllNewspapers() {
        viewModelScope.launch {
            newspaperRepo.deleteAllNewspapers().collectLatest { }
        }
    }
}

/**
 * The body of a successful response; null while loading or after a failure.
 */
private val <T> ApiResponse<T>.data: T? get() = (this as? ApiResponse.Success)?.data
