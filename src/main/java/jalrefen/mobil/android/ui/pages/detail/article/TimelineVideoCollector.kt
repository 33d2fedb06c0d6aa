/*
 * Collector for timeline video responses that ignores each value, null or not, and only writes a
 * fixed debug line.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import android.util.Log
import jalrefen.mobil.data.response.newsdetail.DetailResponse
import kotlinx.coroutines.flow.FlowCollector

internal object TimelineVideoCollector : FlowCollector<DetailResponse?> {
    override suspend fun emit(value: DetailResponse?) {
        Log.d("TAG", "parseJsonData: ")
    }
}
