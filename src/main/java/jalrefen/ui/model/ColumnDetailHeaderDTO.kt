/*
 * Describes the header row of a column detail list, with writer name, writer files, title,
 * description and dates, carried as a DisplayItem of the column detail header type.
 */
package jalrefen.ui.model

import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.data.response.dataclasses.Files

/**
 * The secondary constructor passes tags into title, profileImage into writerFiles and
 * writerModifiedDate into modifiedDate.
 */
data class ColumnDetailHeaderDTO(
    var writerFullName: String?,
    var title: String?,
    var writerFiles: List<Files>?,
    var modifiedDate: String?,
    var description: String?,
    var startDate: String?
) : DisplayItem(ItemTypes.TYPE_COLUMN_DetailHeader.value) {
    /** The form the column page builds it in, the same values under their older names. */
    constructor(
        profileImage: List<Files>?,
        writerFullName: String?,
        writerModifiedDate: String?,
        description: String?,
        tags: String?,
        startDate: String?
    ) : this(writerFullName, tags, profileImage, writerModifiedDate, description, startDate)
}
