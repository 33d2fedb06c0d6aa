/*
 * Each function builds a loader or lambda object around the fragment and its arguments and runs it
 * right away, so the caller suspends until that object's work returns.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import kotlin.jvm.internal.Ref

// The loaders ArticleDetailFragment starts once its rows are built, each collecting one video flow
// of its view model.

internal suspend fun loadRelatedItems(view: ArticleDetailFragment, listData: List<DisplayItem>) =
    ArticleRelatedVideoLoader(view, listData).load()

internal suspend fun loadSpotItems(view: ArticleDetailFragment, listData: List<DisplayItem>) =
    ArticleWebViewVideoLoader(view, listData).load()

/**
 * Fresh Ref.IntRef boxes hold the counts, so nothing the lambda writes to them reaches the
 * caller's imageCount or videoCount.
 */
internal suspend fun trackPathAndTags(
    fragment: ArticleDetailFragment,
    splitted: List<String>,
    tittle: String,
    imageCount: Int,
    videoCount: Int
) = SpotVideoCollectLambda(
    fragment,
    splitted,
    tittle,
    Ref.IntRef().apply { element = imageCount },
    Ref.IntRef().apply { element = videoCount }
)()

/**
 * Takes only the fragment, with no row list.
 */
internal suspend fun loadSpotVideo(view: ArticleDetailFragment) = TimelineVideoCollectLambda(view)()
