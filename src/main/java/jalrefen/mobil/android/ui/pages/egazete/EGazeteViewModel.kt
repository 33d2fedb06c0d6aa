/*
 * Connects three repositories to a screen that lists newspaper parts and user packages. Each
 * public method launches a coroutine in viewModelScope, collects one repository flow of
 * ApiResponse values, and passes the results on through a matching SharedFlow. The remote calls
 * send HTTP 401 failures to one shared authentication-error flow, and two of them also switch the
 * base class loading flag. The shared flows are built without replay, so a value emitted while
 * nothing collects is lost, and a screen must collect before it calls a method.
 */
package jalrefen.mobil.android.ui.pages.egazete

import android.util.Log
import androidx.lifecycle.viewModelScope
import jalrefen.mobil.android.ui.base.BaseViewModel
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.dtos.LoadPackageRequest
import jalrefen.mobil.data.repositories.IEGazeteRepository
import jalrefen.mobil.data.repositories.INewspaperRepository
import jalrefen.mobil.data.repositories.IVoltranRepository
import jalrefen.mobil.data.response.egazete.NewspaperResponseModel
import jalrefen.mobil.data.response.egazete.Part
import jalrefen.mobil.data.response.egazete.UserPackagesResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * The three repositories come in through the constructor, and each method below uses exactly one
 * of them.
 */
class EGazeteViewModel @Inject constructor(
    val eGazeteRepo: IEGazeteRepository,
    val voltranRepo: IVoltranRepository,
    val newspaperRepo: INewspaperRepository
) :
    BaseViewModel() {


    /**
     * Private mutable flows are paired with public read-only views whose names start with an
     * underscore; a Success with null data emits null.
     */
    private val userPackageFlow = MutableSharedFlow<UserPackagesResponse?>()
    val _userPackageFlow: SharedFlow<UserPackagesResponse?> = userPackageFlow

    /**
     * getUserPackage, getNewspapers and loadPackage emit Unit here for a 401. A Failure with null
     * data gives a null code and falls to the silent else branch.
     */
    private val authenticationErrorFlow = MutableSharedFlow<Unit?>()
    val _authenticationErrorFlow: SharedFlow<Unit?> = authenticationErrorFlow


    /**
     * Parses the incoming date and formats the previous day, so both strings share the
     * "yyyy-MM-dd" shape.
     */
    private var dottedDate = SimpleDateFormat("yyyy-MM-dd", Locale("tr", "TR"))


    private val newspapersFlow = MutableSharedFlow<NewspaperResponseModel?>()
    val _newspapersFlow: SharedFlow<NewspaperResponseModel?> = newspapersFlow

    private val downloadedNewspapersFlow = MutableSharedFlow<List<Part>?>()
    val _downloadedNewspapersFlow: SharedFlow<List<Part>?> = downloadedNewspapersFlow

    private val insertNewspapersFlow = MutableSharedFlow<Long?>()
    val _insertNewspapersFlow: SharedFlow<Long?> = insertNewspapersFlow

    private val updateNewspapersFlow = MutableSharedFlow<Int?>()
    val _updateNewspapersFlow: SharedFlow<Int?> = updateNewspapersFlow

    private val loadPackageFlow = MutableSharedFlow<ResponseBody?>()
    val _loadPackageFlow: SharedFlow<ResponseBody?> = loadPackageFlow


    /**
     * A Progress sets loading to true, and any Failure or Success sets it back to false; a 401
     * also signals the authentication error.
     */
    fun getUserPackage(auth: String) {
        viewModelScope.launch {
            voltranRepo.getUserPackages(auth).collectLatest { apiResponse ->
                when (apiResponse) {
                    is ApiResponse.Progress -> isLoadingFlow().value = true
                    is ApiResponse.Failure -> {
                        when (apiResponse.data?.code()) {
                            401 -> {
                                authenticationErrorFlow.emit(Unit)
                            }
                            else -> {}
                        }

                        isLoadingFlow().value = false
                    }

                    is ApiResponse.Success -> {
                        userPackageFlow.emit(apiResponse.data)
                        isLoadingFlow().value = false

                    }
                }
            }

        }
    }


    /**
     * The date must be "yyyy-MM-dd", because it is split on dashes below and parsed with
     * dottedDate.
     */
    fun getNewspapers(auth: String, date: String) {
        viewModelScope.launch {
            eGazeteRepo.getNewspapers(auth, date).collectLatest { apiResponse ->
                when (apiResponse) {
                    is ApiResponse.Progress -> isLoadingFlow().value = true
                    is ApiResponse.Failure -> {
                        when (apiResponse.data?.code()) {
                            401 -> {
                                authenticationErrorFlow.emit(Unit)
                            }
                            else -> {}
                        }
                        isLoadingFlow().value = false
                    }
                    is ApiResponse.Success -> {

                        // Splitting "yyyy-MM-dd" gives [yyyy, MM, dd], so year and year2 become
                        // "dd.MM.yyyy" and "dd/MM/yyyy". The server's date is tested against both
                        // prefixes.
                        val currentDate = date.split("-")
                        val year = currentDate[2] + "." + currentDate[1] + "." + currentDate[0]
                        val year2 = currentDate[2] + "/" + currentDate[1] + "/" + currentDate[0]
                        // Server returned a different issue date: all parts except id 2 belong to the previous day
                        if (apiResponse.data?.date?.startsWith(year) == false &&
                            apiResponse.data?.date?.startsWith(year2) == false
                        ) {
                            // Subtracting one day through Calendar crosses month and year
                            // boundaries, so the first day of a month yields the last day of the
                            // month before. If parsing throws, the catch only logs, the parts keep
                            // their earlier dates, and the data is still emitted.
                            try {
                                var parsedDate = dottedDate.parse(date)
                                val cal = Calendar.getInstance()
                                cal.time = parsedDate
                                cal.add(Calendar.DATE, -1)
                                parsedDate = cal.time
                                val previousDay = dottedDate.format(parsedDate)
                                apiResponse.data!!.parts.forEach {
                                    if (it.id == 2) {
                                        it.date = date
                                    } else {
                                        it.date = previousDay
                                    }
                                }

                            } catch (e: Exception) {
                                Log.d("TAG", "getNewspapers: ")
                            }

                        } else apiResponse.data?.parts?.forEach {
                            // This branch also runs when data or its date is null, because "==
                            // false" is then false. With null data nothing is stamped.
                            it.date = date
                        }

                        // Emission happens only after stamping, so collectors receive parts whose
                        // date fields are already set, and the loading flag is cleared afterwards.
                        newspapersFlow.emit(apiResponse.data)
                        isLoadingFlow().value = false
                    }
                }
            }
        }

    }

    /**
     * Reads locally stored parts for the given date; Progress and Failure are ignored, and the
     * loading flag is not touched.
     */
    fun getDownloadedNewspapers(date: String) {
        viewModelScope.launch {
            newspaperRepo.getTodayNewspapers(date).collectLatest { apiResponse ->
                when (apiResponse) {
                    is ApiResponse.Progress -> {}
                    is ApiResponse.Failure -> {}
                    is ApiResponse.Success -> {
                        // Each Success delivers two values, null and then the list, so collectors
                        // must expect a null between lists.
                        downloadedNewspapersFlow.emit(null)
                        downloadedNewspapersFlow.emit(apiResponse.data)
                    }
                }
            }
        }
    }


    /**
     * Stores a part through newspaperRepo and republishes the Long returned on success; failures
     * are only logged.
     */
    fun downloadNewspaper(item: Part) {
        viewModelScope.launch {
            newspaperRepo.insertNewsPaper(item).collectLatest { apiResponse ->
                when (apiResponse) {
                    is ApiResponse.Progress -> {}
                    is ApiResponse.Failure -> Log.d("Error", apiResponse.toString())
                    is ApiResponse.Success -> {
                        insertNewspapersFlow.emit(apiResponse.data)
                    }
                }
            }
        }
    }

    /**
     * Updates the stored record for the given id and date, emits the Int from a success, and drops
     * failures silently.
     */
    fun updateNewspaper(id: Int, date: String) {
        viewModelScope.launch {
            newspaperRepo.updateNewspaper(id, date).collectLatest { apiResponse ->
                when (apiResponse) {
                    is ApiResponse.Progress -> {}
                    is ApiResponse.Failure -> {}
                    is ApiResponse.Success -> updateNewspapersFlow.emit(apiResponse.data)
                }
            }
        }
    }

    /**
     * Unlike the other remote calls, this one never touches the loading flag. Only a 401 failure
     * is reported, through the authentication flow.
     */
    fun loadPackage(auth: String, loadPackageRequest: LoadPackageRequest) {
        viewModelScope.launch {
            voltranRepo.loadPackage(auth, loadPackageRequest).collectLatest { apiResponse ->
                when (apiResponse) {
                    is ApiResponse.Progress -> {}
                    is ApiResponse.Failure -> {
                        when (apiResponse.data?.code()) {
                            401 -> {
                                authenticationErrorFlow.emit(Unit)
                                return@collectLatest
                            }
                            else -> {}
                        }
                    }
                    is ApiResponse.Success -> {
                        loadPackageFlow.emit(apiResponse.data)
                    }
                }
            }
        }
    }
}
