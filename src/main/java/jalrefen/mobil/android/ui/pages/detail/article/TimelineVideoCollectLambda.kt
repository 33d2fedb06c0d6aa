/*
 * Collects the fragment's timeline video flow with TimelineVideoCollector, which only logs each
 * emission.
 */
package jalrefen.mobil.android.ui.pages.detail.article

internal class TimelineVideoCollectLambda(private val fragment:ArticleDetailFragment) {
    suspend operator fun invoke() {
        fragment.articleDetailViewModel._timelineVideoNewsFLow.collect(
            TimelineVideoCollector
        )
    }
}
