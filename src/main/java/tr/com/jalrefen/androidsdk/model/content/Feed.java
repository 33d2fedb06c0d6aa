/*
 * Marker interface with no methods that lets the different feed entry models share one list type.
 */
package tr.com.jalrefen.androidsdk.model.content;

public interface Feed {

}
