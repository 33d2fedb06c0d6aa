package jalrefen.mobil.android.ui.pages.egazete

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener2
import jalrefen.mobil.data.response.egazete.Part

/**
 * Follows the serial download of one newspaper's pages: each page written moves the item's bar one
 * step, and with the last page the newspaper counts as downloaded.
 */
open class NewsDownloadListener(
    private val item: Part,
    private val fragment: EGazeteFragment
) : DownloadListener2() {
    override fun taskStart(task: DownloadTask) {}

    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
        if (cause == EndCause.COMPLETED) {
            item.pages.firstOrNull { it.name == task.filename }?.isDownloaded = true
            item.progress = item.pages.count { it.isDownloaded }
            item.isDownloadedNewspaper = item.progress >= item.pages.size
        }
        if (fragment.isAdded) {
            fragment.todaysNewsAdapter.updateProgress(item)
        }
    }
}
