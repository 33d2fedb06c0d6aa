/*
 * Declares an empty class with no fields, constructor arguments or behaviour.
 */
package jalrefen.mobil.data.dtos

class DetailFolderModel
