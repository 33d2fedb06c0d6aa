/*
 * Serializable init settings: page and popup display limits, delay and reject counts, an author
 * hash key and cache flags.
 */
package tr.com.jalrefen.androidsdk.response.init;

import java.io.Serializable;

public class InitSettings implements Serializable {

    public int pageDisplayLimit;

    public boolean popupEnable;

    public int popupDisplayLimit;

    public int delayDayCount;

    public int rejectLimit;

    public String authorHashKey;

    /**
     * Separate cache clearing flags per app area; as primitives they default to false when unset.
     */
    public boolean othersClearCache;
    public boolean clearCache;
    public boolean menuClearCache;
    public boolean welcomeClearCache;
    public boolean offlineClearCache;

}
