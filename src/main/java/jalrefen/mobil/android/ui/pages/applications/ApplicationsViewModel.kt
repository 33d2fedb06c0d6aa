/*
 * Asks the repository for home page data and turns the response into a page list that the screen
 * observes. fetchHomeData collects the repository's flow: progress sets the loading flag, and
 * success or failure clears it. A successful HomePageResponse goes to consumeApplicationsListing,
 * which reads the first template region's controls. It builds slider items and visible application
 * entries from them and publishes both as one ApplicationsPageList.
 */
package jalrefen.mobil.android.ui.pages.applications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norlavik.component.ui.applications.ApplicationsDTO
import com.norlavik.component.ui.applications.ApplicationsPageList
import com.norlavik.component.ui.applications.ApplicationsSliderItem

import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.data.repositories.IJalrefenRepository
import jalrefen.mobil.data.response.HomePageResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ApplicationsViewModel @Inject constructor(val repo: IJalrefenRepository) :
        ViewModel() {

    /**
     * Stays null until the first successful response is parsed, and each parse replaces the whole
     * list.
     */
    private val applicationsListingFlow = MutableStateFlow<ApplicationsPageList?>(null)
    val _applicationsListingFlow: StateFlow<ApplicationsPageList?> = applicationsListingFlow

    internal val isLoadingFlow = MutableStateFlow<Boolean>(false)
    val _isLoadingFlow: StateFlow<Boolean> = isLoadingFlow

    fun fetchHomeData(query: String, url: String) {
        viewModelScope.launch {
            // Each call launches its own collection, so repeated calls can run side by side and
            // the last to emit wins.
            repo.postQuery(query, url).collectLatest { result ->
                when (result) {
                    is ApiResponse.Failure -> {
                        result.e.printStackTrace()
                        isLoadingFlow.value = false
                    }
                    is ApiResponse.Success -> {
                        (result.data as? HomePageResponse)?.let {
                            consumeApplicationsListing(it)
                        }
                        isLoadingFlow.value = false
                    }
                    is ApiResponse.Progress -> {
                        isLoadingFlow.value = true
                    }
                }
            }
        }
    }

    internal fun consumeApplicationsListing(response: HomePageResponse) {
        val slider = ArrayList<ApplicationsSliderItem>()
        val data = ArrayList<DisplayItem>()

        // Only the first region is read; if it is missing, the result is an empty page list.
        val mainRegion = response.superContent?.template?.regions?.getOrNull(0)

        //Slider Control
        val controlContentList = mainRegion?.controls
        // find takes the first matching control, and no match leaves that section empty.
        val sliderControl = controlContentList?.find { it?.ixName == "AppNewSlider" }
        val applicationsControl = controlContentList?.find { it?.ixName == "SuperApps" }

        if (sliderControl?.contentViews?.isNotEmpty() == true) {
            sliderControl?.contentViews?.forEach {
                slider.add(
                    ApplicationsSliderItem(
                        title = it?.title,
                        shortTitle = it?.shortTitle,
                        imageUrl = it?.files?.getOrNull(0)?.url
                    )
                )
            }
        }

        applicationsControl?.controls?.forEach {
            // appName and ixName both come from the first selected value of the same AppName
            // property.
            val appName = it?.properties?.find { it?.ixName == "AppName" }?.selectValues?.getOrNull(0)?.value
            val ixName = it?.properties?.find { it?.ixName == "AppName" }?.selectValues?.getOrNull(0)?.ixName
            val logo = it?.properties?.find { it?.ixName == "Logo" }?.value
            // An app is kept only when the first isVisibility value is exactly "Açık", so a
            // missing property hides it.
            val visibility = it?.properties?.find { it?.ixName == "isVisibility" }?.selectValues?.getOrNull(0)?.value == "Açık"
            val url = it?.properties?.find { it?.ixName == "Url" }?.value
            val viewType = it?.properties?.find { it?.ixName == "ViewType" }?.selectValues?.getOrNull(0)?.ixName
            if (visibility) {
                data.add(
                    ApplicationsDTO(
                        appName,
                        ixName,
                        logo,
                        url,
                        viewType
                    )
                )
            }
        }

        // Published even when both lists are empty.
        applicationsListingFlow.value = ApplicationsPageList(slider,data)
    }

}
