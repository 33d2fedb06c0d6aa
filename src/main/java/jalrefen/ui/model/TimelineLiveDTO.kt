/*
 * Bundles one live-content entry with its news id, host fragment and repository as a display item
 * tagged TYPE_TIMELINE_LIVE. isFirst and isLast default to false only in the primary constructor.
 */
package jalrefen.ui.model

import androidx.fragment.app.Fragment
import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.data.repositories.IJalrefenRepository
import jalrefen.mobil.data.response.dataclasses.LiveContents

/**
 * The secondary constructor takes the repository before the fragment and puts isTimeline last,
 * then forwards all three to this constructor in its own order. Positional callers must match the
 * form they call.
 */
data class TimelineLiveDTO(
        var isFirst: Boolean = false,
        var isLast: Boolean = false,
        val liveContents: LiveContents,
        val newsId: String,
        val fragment: Fragment,
        var isTimeline: Boolean,
        var repo: IJalrefenRepository
) : DisplayItem(ItemTypes.TYPE_TIMELINE_LIVE.value) {
        /** The form the article page builds it in. */
        constructor(
                isFirst: Boolean,
                isLast: Boolean,
                liveContents: LiveContents,
                newsId: String,
                api: IJalrefenRepository,
                instaEmbedEventHandler: Fragment,
                isTimeline: Boolean
        ) : this(isFirst, isLast, liveContents, newsId, instaEmbedEventHandler, isTimeline, api)
}
