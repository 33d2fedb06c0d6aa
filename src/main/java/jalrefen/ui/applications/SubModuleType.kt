/*
 * Ties each sub-module constant to the string held in ixName.
 */
package jalrefen.ui.applications

enum class SubModuleType(val ixName: String) {
    PHARMACY("pharmacy"),
    QIBLA("qiblaFinder")
}
