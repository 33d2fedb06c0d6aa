/*
 * Collects the fragment's spot video flow, handing every emitted response to a new
 * SpotVideoCollector built from the same fragment, path parts, tags and counters.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import kotlin.jvm.internal.Ref

internal class SpotVideoCollectLambda(private val fragment: ArticleDetailFragment, private val pathSplitted: List<String>,private val tags: String,private val photoCount: Ref.IntRef,private val videoCount: Ref.IntRef) {
    suspend operator fun invoke() {
        fragment.articleDetailViewModel._videoSpotFLow.collect(
            SpotVideoCollector(fragment,pathSplitted,tags,photoCount,videoCount)
        )
    }
}
