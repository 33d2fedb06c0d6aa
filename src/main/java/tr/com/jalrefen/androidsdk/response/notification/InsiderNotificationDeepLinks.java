/*
 * Deep link target attached to an InsiderNotificationModel.
 */
package tr.com.jalrefen.androidsdk.response.notification;

public class InsiderNotificationDeepLinks {

  public String articleId;
  public String  linkType;
  public String  url;
}
