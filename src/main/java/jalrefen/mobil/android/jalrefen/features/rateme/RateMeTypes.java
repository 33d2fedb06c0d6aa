/*
 * Three constants with no fields or behavior, used to tell rate-prompt variants apart.
 */
package jalrefen.mobil.android.jalrefen.features.rateme;

public enum RateMeTypes {

    RATE_ME_INITIAL,
    RATE_ME_STORE,
    RATE_ME_FEEDBACK
}
