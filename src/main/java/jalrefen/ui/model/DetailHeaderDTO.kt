/*
 * Gathers what an article detail header shows into one recycler display item of the detail-header
 * type: title, description, dates, media files, spot embed video, editor, tags, writers and an ad.
 * It also carries the hosting fragment and activity, plus optional listeners for tag clicks and
 * spot video loading, so the item holds UI references alongside its data. haveToRefresh and
 * isTimeline are mutable flags that default to false.
 */
package jalrefen.ui.model

import android.app.Activity
import androidx.fragment.app.Fragment
import jalrefen.listeners.OnContentTagClickListener
import jalrefen.listeners.OnLoadSpotVideoListener
import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.data.response.dataclasses.Files
import jalrefen.mobil.data.response.dataclasses.Writer

/**
 * In the secondary constructor the arguments cross over: passing startDate "A" and modifiedDate
 * "B" stores modifiedDate "A" and startDate "B". haveToRefresh is not passed there, so it stays
 * false.
 */
data class DetailHeaderDTO(
        var title: String,
        var description: String?,
        var modifiedDate: String?,
        var startDate: String,
        var files: List<Files>?,
        var spotEmbedVideo: String?,
        var editor: String?,
        var tagList: List<String>?,
        var adsDTO: AdmobAdsDTO,
        var writersList: List<Writer>?,
        var writer: Writer?,
        var fragment: Fragment,
        var contentTagClickListener: OnContentTagClickListener?,
        var onLoadSpotVideoListener: OnLoadSpotVideoListener?,
        var activity: Activity,
        var haveToRefresh: Boolean = false,
        var isTimeline: Boolean = false,
        ): DisplayItem(ItemTypes.TYPE_DetailHeader.value){
    /** The form the article page builds it in: its dates come in the other order. */
    constructor(
            title: String,
            description: String?,
            startDate: String?,
            modifiedDate: String,
            images: List<Files>?,
            videoUrl: String?,
            editor: String?,
            tags: List<String>?,
            admob: AdmobAdsDTO,
            writers: List<Writer>?,
            writer: Writer?,
            fragment: Fragment,
            contentTagClickHandler: OnContentTagClickListener?,
            onViewHolderCreated: OnLoadSpotVideoListener?,
            context: Activity,
            isTimeline: Boolean
    ) : this(title = title, description = description, modifiedDate = startDate, startDate = modifiedDate,
            files = images, spotEmbedVideo = videoUrl, editor = editor, tagList = tags, adsDTO = admob,
            writersList = writers, writer = writer, fragment = fragment, contentTagClickListener = contentTagClickHandler,
            onLoadSpotVideoListener = onViewHolderCreated, activity = context, isTimeline = isTimeline)
}
