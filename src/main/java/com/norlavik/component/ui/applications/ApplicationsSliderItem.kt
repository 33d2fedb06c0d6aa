/*
 * Parcelable data for one slider page: a title, a short title and an image URL, all nullable.
 */
package com.norlavik.component.ui.applications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplicationsSliderItem(
    val title: String?,
    val shortTitle: String?,
    val imageUrl: String?
) : Parcelable
