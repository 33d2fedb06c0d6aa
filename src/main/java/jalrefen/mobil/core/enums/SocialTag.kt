/*
 * Lists the social contact channels as plain constants with no values.
 */
package jalrefen.mobil.core.enums

enum class SocialTag {
    FacebookAddress,
    Email,
    TwitterAddress,
    InstagramAddress,
    WhatsappAddress
}
