/*
 * Assigns each module kind an integer code from 0 to 15 that matches its declaration order, so
 * ordinal and value currently agree.
 */
package jalrefen.mobil.core.enums

enum class ModuleTypes(var value: Int) {
    AD_SIZE_BANNER(0),
    AD_SIZE_MEDIUM_RECTANGLE(1),
    STORIES_NEWS(2),
    ADVERTORIAL(3),
    ECONOMY_CONTROL(4),
    FEED_NEWS(5),
    FEED_NEWS_HORIZONTAL(6),
    NEWS_MODULE(7),
    NEWS_MODULE_ASTROLOGY(8),
    NEWS_MODULE_COLORFUL(9),
    NEWS_MODULE_WRITERS(10),
    SLIDER(11),
    CUSTOM_AD(12),
    HTML_CONTROL(13),
    SPECIAL_BAND(14),
    IFRAME(15)
}
