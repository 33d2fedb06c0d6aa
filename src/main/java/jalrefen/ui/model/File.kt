/*
 * Pairs a Url string with an _id as one immutable value.
 */
package jalrefen.ui.model

data class File(
	val Url : String,
	val _id : String
)
