/*
 * Sorts the parts from a successful response into those downloaded more than a day ago and those
 * still within a day but not yet downloaded, and publishes each non-empty group on the view
 * model's state flows. Failure and progress responses are ignored.
 */
package jalrefen.mobil.android.ui.pages.mainactivity

import android.util.Log
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.response.egazete.Part

suspend fun MainViewModel.checkEgazetePagesResponse(response: ApiResponse<List<Part>>) {
    when (response) {
        is ApiResponse.Success -> {
            try {
                response.data?.let { list ->
                    val currentTime = System.currentTimeMillis()
                    val expiredList = ArrayList<Part>()
                    val notExpiredAndNotDownloadedList = ArrayList<Part>()
                    for (part in list) {
                        // One day is 1000*60*60*24 = 86,400,000 ms, so a part with downloadDate 0
                        // always counts as expired. This check runs first, so an expired part is
                        // never put in the download list.
                        if ((part.downloadDate + (1000 * 60 * 60 * 24)) < currentTime) {
                            expiredList.add(part)
                        } else if (!part.isDownloadedNewspaper) {
                            notExpiredAndNotDownloadedList.add(part)
                        }
                    }
                    // When a group is empty, its flow keeps its previous value.
                    if (expiredList.isNotEmpty()) {
                        expiredNewspapersStateFlow.value = expiredList
                    }
                    if (notExpiredAndNotDownloadedList.isNotEmpty()) {
                        downloadPagesStateFlow.value = notExpiredAndNotDownloadedList
                    }
                }
            } catch (e: Exception) {
                Log.d("TAG", "checkEgazetePages: ")
            }
        }
        is ApiResponse.Failure -> {

        }
        is ApiResponse.Progress -> {

        }
    }
}
