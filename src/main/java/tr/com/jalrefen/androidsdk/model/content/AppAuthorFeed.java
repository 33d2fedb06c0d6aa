/*
 * Feed entry that wraps one ContentView for an author row.
 */
package tr.com.jalrefen.androidsdk.model.content;

import tr.com.jalrefen.androidsdk.response.content.ContentView;

public class AppAuthorFeed implements Feed {

    public ContentView contentView;

}
