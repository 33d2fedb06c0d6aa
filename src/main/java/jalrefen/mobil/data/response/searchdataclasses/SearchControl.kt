/*
 * Describes one content item in search results as Gson reads it from JSON, with each property
 * bound by its serialized key. Nested lists hold this package's Ancestor, ContentTag, File,
 * MediaFile and Property types (File is not java.io.File), while the writer uses the shared Writer
 * class.
 */
package jalrefen.mobil.data.response.searchdataclasses

import com.google.gson.annotations.SerializedName
import jalrefen.mobil.data.response.dataclasses.Writer

/**
 * Every property and list element is nullable, so keys missing from the JSON and null entries come
 * through as null instead of failing, and callers must null-check each one. Properties typed Any?
 * get whatever Gson builds for the raw JSON, such as a String, Double, List or map, so they need a
 * cast before use.
 */
data class SearchControl(
    @field:SerializedName("Ancestors")
    val ancestors: List<Ancestor?>?,
    @field:SerializedName("CommentEnabled")
    val commentEnabled: Boolean?,
    @field:SerializedName("ContentTags")
    val contentTags: List<ContentTag?>?,
    @field:SerializedName("ContentType")
    val contentType: String?,
    @field:SerializedName("Description")
    val description: String?,
    @field:SerializedName("Duration")
    val duration: Int?,
    @field:SerializedName("Editor")
    val editor: String?,
    @field:SerializedName("EpisodeNumber")
    val episodeNumber: Int?,
    @field:SerializedName("Files")
    val files: List<File?>?,
    @field:SerializedName("FormPages")
    val formPages: Any?,
    @field:SerializedName("Hit")
    val hit: Any?,
    @field:SerializedName("IId")
    val iId: Int?,
    @field:SerializedName("Id")
    val id: String?,
    @field:SerializedName("IxName")
    val ixName: Any?,
    @field:SerializedName("MediaFiles")
    val mediaFiles: List<MediaFile?>?,
    @field:SerializedName("ModifiedDate")
    val modifiedDate: String?,
    @field:SerializedName("Path")
    val path: String?,
    @field:SerializedName("Properties")
    val properties: List<Property?>?,
    @field:SerializedName("Relations")
    val relations: Any?,
    @field:SerializedName("Schedule")
    val schedule: Any?,
    @field:SerializedName("SelfPath")
    val selfPath: String?,
    @field:SerializedName("ShortTitle")
    val shortTitle: String?,
    @field:SerializedName("Similars")
    val similars: String?,
    @field:SerializedName("StartDate")
    val startDate: String?,
    @field:SerializedName("Status")
    val status: String?,
    @field:SerializedName("Text")
    val text: String?,
    @field:SerializedName("Title")
    val title: String?,
    @field:SerializedName("Url")
    val url: String?,
    @field:SerializedName("ViewCount")
    val viewCount: Int?,
    @field:SerializedName("Writer")
    val writer: Writer?
)
