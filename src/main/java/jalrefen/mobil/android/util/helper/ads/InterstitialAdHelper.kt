/*
 * Declares an empty class with no members or behavior.
 */
package jalrefen.mobil.android.util.helper.ads

class InterstitialAdHelper
