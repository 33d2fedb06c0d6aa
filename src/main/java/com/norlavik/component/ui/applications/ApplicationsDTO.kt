/*
 * Parcelable row for one application entry, with every field nullable; it always passes
 * ItemTypes.TYPE_APPLICATIONS.value to DisplayItem as its item type.
 */
package com.norlavik.component.ui.applications

import android.os.Parcelable
import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplicationsDTO(
    val title: String?,
    val ixName: String?,
    val logo: String?,
    val url: String?,
    val viewType: String?
) : DisplayItem(ItemTypes.TYPE_APPLICATIONS.value), Parcelable
