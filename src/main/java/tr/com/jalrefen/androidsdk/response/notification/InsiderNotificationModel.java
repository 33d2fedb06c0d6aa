/*
 * Push campaign notification with title, message, image, campaign and variant ids and deep links.
 */
package tr.com.jalrefen.androidsdk.response.notification;

public class InsiderNotificationModel {

  public String  title;
  public String  message;
  public String  image_url;
  /**
   * Ids are primitive ints and default to 0 when unset.
   */
  public int     camp_id;
  public String  camp_type;
  public int     variant_id;
  public String  created_at;
  public InsiderNotificationDeepLinks  deep_links;

}
