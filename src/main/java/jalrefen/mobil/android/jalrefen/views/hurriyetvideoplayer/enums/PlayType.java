/*
 * Four play types, each with a predicate that tests this constant against one value by identity.
 */
package jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums;

public enum PlayType {
    NONE,
    AUTO,
    SOFT,
    FORCE;

    public boolean isNone(){
        return this == NONE;
    }

    public boolean isAuto(){
        return this == AUTO;
    }

    public boolean isSoft(){
        return this == SOFT;
    }

    public boolean isForce(){
        return this == FORCE;
    }
}
