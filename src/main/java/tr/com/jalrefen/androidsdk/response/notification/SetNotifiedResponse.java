/*
 * Empty reply type with no fields.
 */
package tr.com.jalrefen.androidsdk.response.notification;

public class SetNotifiedResponse {}
