/*
 * Response model with no fields or methods, so it carries no data beyond its type.
 */
package tr.com.jalrefen.androidsdk.model;

public class AssociatePushIdWithDeviceResponse   {
}
