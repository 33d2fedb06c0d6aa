/*
 * Default limits for the rate-me prompt. RateMeHelper passes DEFAULT_DELAY_FIELD directly as the
 * calendar field when postponing the prompt.
 */
package jalrefen.mobil.android.jalrefen.features.rateme;

public class RateMeConstants {

    public static final int DEFAULT_PV_THRESHOLD = 7;
    public static final int DEFAULT_REFUSE_THRESHOLD = 2;
    public static final int DEFAULT_VISIBILITY_THRESHOLD = 3;
    public static final int DEFAULT_DELAY_FIELD = 5;
    public static final int DEFAULT_DELAY_TIME_VALUE = 7;

}
