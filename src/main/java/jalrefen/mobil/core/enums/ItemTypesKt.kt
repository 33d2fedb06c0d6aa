/*
 * Registers, for each list item type, the objects that create and bind its view holder, keyed by
 * the integer value of an ItemTypes constant. binderFactoryMap and holderFactoryMap cover the same
 * twenty types in the same order, and each entry uses the nested BinderFactory or HolderFactory of
 * the same view holder class. Both maps are built once, when the facade class loads, so each type
 * has one shared factory instance. The JvmName keeps that facade named ItemTypesKt for Java
 * callers instead of the default ItemTypesKtKt.
 */
@file:JvmName("ItemTypesKt")

package jalrefen.mobil.core.enums

import com.norlavik.component.ui.applications.ApplicationsViewHolder
import jalrefen.ui.viewholder.AdmobAdsViewHolder
import jalrefen.ui.viewholder.AudioViewHolder
import jalrefen.ui.viewholder.ColumnDetailHeaderViewHolder
import jalrefen.ui.viewholder.ColumnShowAllButtonViewHolder
import jalrefen.ui.viewholder.DetailFeatuerNewsViewHolder
import jalrefen.ui.viewholder.DetailHeaderViewHolder
import jalrefen.ui.viewholder.GalleryDetailHeaderViewHolder
import jalrefen.ui.viewholder.GalleryImageViewHolder
import jalrefen.ui.viewholder.GalleryVideoViewHolder
import jalrefen.ui.viewholder.ImageViewHolder
import jalrefen.ui.viewholder.LinkImageViewHolder
import jalrefen.ui.viewholder.ParagraphViewHolder
import jalrefen.ui.viewholder.RelatedContentViewHolder
import jalrefen.ui.viewholder.RelatedControlViewHolder
import jalrefen.ui.viewholder.TaboolaViewHolder
import jalrefen.ui.viewholder.TimelineLiveViewHolder
import jalrefen.ui.viewholder.VerticalVideoCardViewHolder
import jalrefen.ui.viewholder.VideoCardViewHolder
import jalrefen.ui.viewholder.ViewHolderBinder
import jalrefen.ui.viewholder.ViewHolderFactory
import jalrefen.ui.viewholder.WebViewHolder

/**
 * This is the binder half of the registry. mutableMapOf gives a LinkedHashMap, so iteration
 * follows the put order below. get returns null for an item type with no entry. If two ItemTypes
 * constants shared a value, the later put would replace the earlier one.
 */
val binderFactoryMap = mutableMapOf<Int, ViewHolderBinder>().apply {
    // Keys are the Int values of ItemTypes constants rather than the enum entries, so lookups must
    // use the raw integer.
    put(
        ItemTypes.TYPE_TEXT.value,
        ParagraphViewHolder.BinderFactory()
    )
    put(
        ItemTypes.TYPE_IMAGE.value,
        ImageViewHolder.BinderFactory()
    )
    put(
        ItemTypes.TYPE_WEB_VIEW.value,
        WebViewHolder.BinderFactory()
    )
    put(
        ItemTypes.TYPE_VIDEO_CARD.value,
        VideoCardViewHolder.BinderFactory()
    )
    put(
        ItemTypes.TYPE_NEWS_RELATED_CONTENT.value,
        RelatedContentViewHolder.BinderFactory()
    )
    put(
        ItemTypes.TYPE_TABOOLA.value,
        TaboolaViewHolder.BinderFactory()
    )

    put(
        ItemTypes.TYPE_ADMOB_ADS.value,
        AdmobAdsViewHolder.BinderFactory()
    )
    put(
        ItemTypes.TYPE_DetailHeader.value,
        DetailHeaderViewHolder.BinderFactory()
    )
    put(
        ItemTypes.TYPE_DetailFeaturNews.value,
        DetailFeatuerNewsViewHolder.BinderFactory()
    )
    put(
        ItemTypes.TYPE_NEWS_RELATED_CONTROL.value,
        RelatedControlViewHolder.BinderFactory()
    )
    put(
        ItemTypes.TYPE_GALLERY_DETAIL_HEADER.value,
        GalleryDetailHeaderViewHolder.BinderFactory()
    )
    put(
        ItemTypes.TYPE_GALLERY_IMAGE.value,
        GalleryImageViewHolder.BinderFactory()
    )
    put(
        ItemTypes.TYPE_COLUMN_DetailHeader.value,
        ColumnDetailHeaderViewHolder.BinderFactory()
    )
    put(
        ItemTypes.TYPE_VIDEO_GALLERY.value,
        GalleryVideoViewHolder.BinderFactory()
    )
    put(
        ItemTypes.TYPE_COLUMN_SHOW_ALL_BUTTON.value,
        ColumnShowAllButtonViewHolder.BinderFactory()
    )
    put(
        ItemTypes.TYPE_LINK_IMAGE.value,
        LinkImageViewHolder.BinderFactory()
    )
    put(
        ItemTypes.TYPE_TIMELINE_LIVE.value,
        TimelineLiveViewHolder.BinderFactory()
    )
    put(
        ItemTypes.TYPE_VERTICAL_VIDEO_CARD.value,
        VerticalVideoCardViewHolder.BinderFactory()
    )
    put(
        ItemTypes.TYPE_AUDIO.value,
        AudioViewHolder.BinderFactory()
    )
    // ApplicationsViewHolder comes from com.norlavik.component rather than jalrefen.ui.viewholder,
    // yet its BinderFactory still has to be a ViewHolderBinder for this put to compile.
    put(
        ItemTypes.TYPE_APPLICATIONS.value,
        ApplicationsViewHolder.BinderFactory()
    )

}

/**
 * This is the holder half, mirroring binderFactoryMap key for key. A new item type needs an entry
 * here and in binderFactoryMap, or one of the two lookups for it returns null.
 */
val holderFactoryMap = mutableMapOf<Int, ViewHolderFactory>().apply {
    put(
        ItemTypes.TYPE_TEXT.value,
        ParagraphViewHolder.HolderFactory()
    )
    put(
        ItemTypes.TYPE_IMAGE.value,
        ImageViewHolder.HolderFactory()
    )
    put(
        ItemTypes.TYPE_WEB_VIEW.value,
        WebViewHolder.HolderFactory()
    )
    put(
        ItemTypes.TYPE_VIDEO_CARD.value,
        VideoCardViewHolder.HolderFactory()
    )
    put(
        ItemTypes.TYPE_NEWS_RELATED_CONTENT.value,
        RelatedContentViewHolder.HolderFactory()
    )
    put(
        ItemTypes.TYPE_TABOOLA.value,
        TaboolaViewHolder.HolderFactory()
    )

    put(
        ItemTypes.TYPE_ADMOB_ADS.value,
        AdmobAdsViewHolder.HolderFactory()
    )
    put(
        ItemTypes.TYPE_DetailHeader.value,
        DetailHeaderViewHolder.HolderFactory()
    )
    put(
        ItemTypes.TYPE_DetailFeaturNews.value,
        DetailFeatuerNewsViewHolder.HolderFactory()
    )
    put(
        ItemTypes.TYPE_NEWS_RELATED_CONTROL.value,
        RelatedControlViewHolder.HolderFactory()
    )
    put(
        ItemTypes.TYPE_GALLERY_DETAIL_HEADER.value,
        GalleryDetailHeaderViewHolder.HolderFactory()
    )
    put(
        ItemTypes.TYPE_GALLERY_IMAGE.value,
        GalleryImageViewHolder.HolderFactory()
    )
    put(
        ItemTypes.TYPE_COLUMN_DetailHeader.value,
        ColumnDetailHeaderViewHolder.HolderFactory()
    )
    put(
        ItemTypes.TYPE_VIDEO_GALLERY.value,
        GalleryVideoViewHolder.HolderFactory()
    )
    put(
        ItemTypes.TYPE_COLUMN_SHOW_ALL_BUTTON.value,
        ColumnShowAllButtonViewHolder.HolderFactory()
    )
    put(
        ItemTypes.TYPE_LINK_IMAGE.value,
        LinkImageViewHolder.HolderFactory()
    )
    put(
        ItemTypes.TYPE_TIMELINE_LIVE.value,
        TimelineLiveViewHolder.HolderFactory()
    )
    put(
        ItemTypes.TYPE_VERTICAL_VIDEO_CARD.value,
        VerticalVideoCardViewHolder.HolderFactory()
    )

    put(
        ItemTypes.TYPE_AUDIO.value,
        AudioViewHolder.HolderFactory()
    )
    // This is the same cross-package holder as in binderFactoryMap; its HolderFactory must be a
    // ViewHolderFactory to fit this map.
    put(
        ItemTypes.TYPE_APPLICATIONS.value,
        ApplicationsViewHolder.HolderFactory()
    )

}
