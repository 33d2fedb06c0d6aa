/*
 * Holds one pair of strings; as a data class it compares and hashes by both fields.
 */
package jalrefen.mobil.data.dtos

data class KeyValueString(val key: String, val value: String)
