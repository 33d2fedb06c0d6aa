/*
 * Maps each way an application can be opened to the string kept in viewType.
 */
package jalrefen.ui.applications

enum class ApplicationViewType(val viewType: String) {
    WEB_VIEW("webview"),
    BROWSER("browser"),
    EXTERNAL_LANDING_PAGE("externalLandingPage"),
    IN_APP_WITH_DEEPLINK("inAppWithDeeplink"),
    IN_APP("inapp")
}
