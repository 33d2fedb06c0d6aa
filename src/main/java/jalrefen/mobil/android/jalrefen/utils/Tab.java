package jalrefen.mobil.android.jalrefen.utils;

/**
 * The main screen's bottom tabs; AUTHORS_WITHOUT_BACKSTACK opens the authors tab without adding it
 * to the back stack.
 */
public enum Tab {
    NEWS,
    AUTHORS,
    AUTHORS_WITHOUT_BACKSTACK,
    VIDEOS,
    READING_LIST
}
