/*
 * Player layouts: embedded, sticky and two full-screen ones. isFullScreen is true for both
 * FULL_LAND and FULL_PORTRAIT, and each other predicate matches exactly one constant.
 */
package jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums;

public enum PlayerMode {
    EMBED,
    STICKY,
    FULL_LAND,
    FULL_PORTRAIT;

    public boolean isFullScreen(){
        return this == FULL_LAND || this == FULL_PORTRAIT;
    }

    public boolean isFullLand() {
        return this == FULL_LAND;
    }

    public boolean isFullPortrait() {
        return this == FULL_PORTRAIT;
    }

    public boolean isSticky() {
        return this == STICKY;
    }

    public boolean isEmbed() {
        return this == EMBED;
    }
}
