/*
 * Fieldless constants, distinguished only by their name and ordinal position.
 */
package jalrefen.mobil.core.enums

enum class HtmlParseTagType {
    olli, ulli, link, span, header, paragraph, image, advertisement, Content, Control, iframe, instagram, twitter,emp,audio
}
