/*
 * Kinds of category bubble, parsed from control names in the feed; each constant remembers the raw
 * name it was last parsed from and returns it from toString.
 */
package tr.com.jalrefen.androidsdk.model.content;

public enum CategoryBubbleFeedType {

    BUBBLE_REDIRECT,
    BUBBLE_LOCAL_NEWS,
    BUBBLE_WEATHER,
    BUBBLE_WEATHER_SELECTED,
    RAMADAN,
    LOAN,
    DEFAULT;

    /**
     * Stored on the shared enum constant, so it holds the argument of the latest generateInstance
     * call that resolved to that constant, and stays null until then.
     */
    private String stringValue;

    /**
     * For example "AppWeatherControl" gives BUBBLE_WEATHER, while "Foo" gives DEFAULT with
     * stringValue "Foo"; BUBBLE_WEATHER_SELECTED is never returned here, and a null string throws.
     */
    public static CategoryBubbleFeedType generateInstance(String string) {
        CategoryBubbleFeedType type = DEFAULT;

        switch (string){

            case "AppLocationControl":
                type = BUBBLE_LOCAL_NEWS;
                break;
            case "AppRamadanControl":
                type = RAMADAN;
                break;
            case "AppWeatherControl":
                type = BUBBLE_WEATHER;
                break;
            case "AppCategoryRedirect":
                type = BUBBLE_REDIRECT;
                break;
            case "AppCreditControl":
                type = LOAN;
                break;
            default:
                break;
        }

        type.stringValue = string;
        return type;
    }

    @Override
    public String toString() {
        // This constant has a fixed name because generateInstance never sets its stringValue.
        if (this == BUBBLE_WEATHER_SELECTED) {
            return "AppWeatherControlSelected";
        } else {
            return stringValue;
        }
    }
}
