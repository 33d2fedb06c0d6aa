/*
 * Holds a settable base image URL, defaulting from a system property.
 */
package jalrefen.mobil.core.utils

class ImageUtil {
    companion object {
        var BASE_IMAGE_URL: String = System.getProperty("jalrefen.image.url", "https://cdn.example/i/media/75/0x0/")
    }
}
