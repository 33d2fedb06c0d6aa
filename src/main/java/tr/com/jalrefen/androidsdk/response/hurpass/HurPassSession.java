/*
 * Session record nested in LoginData; ttl and createdOn are kept as Strings.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

public class HurPassSession {

    public String id;

    /**
     * Starts as an empty HurPassUser, so user is non-null unless replaced.
     */
    public HurPassUser user = new HurPassUser();

    public int[] portals;

    public String global_id;

    public String sessionId;

    public String sessionValue;

    public String ttl;

    public String createdOn;
}
