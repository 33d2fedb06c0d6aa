package tr.com.jalrefen.androidsdk.model.content;

/**
 * The app whose content the SDK asks for. toString gives its api key, which the content service
 * puts in the path ({app}/coreinit) and sends as appName.
 */
public enum App {
    JALREFEN("jalrefen");

    private final String apiKey;

    App(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public String toString() {
        return apiKey;
    }
}
