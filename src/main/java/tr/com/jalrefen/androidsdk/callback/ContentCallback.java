/*
 * Receives a content feed result: the content type string, the content, its Feed items, the menu
 * and side menu lists and a DataLayer; otherwise it receives an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.init.Menu;
import tr.com.jalrefen.androidsdk.response.init.SideMenu;

public abstract class ContentCallback {

    public abstract void onSuccessFeed(String contentType, Content content, ArrayList<Feed> feed, ArrayList<Menu> menu, ArrayList<SideMenu> sideMenu, DataLayer dataLayer);

    public abstract void onFailure(ErrorResponse errorResponse);

    /**
     * Optional hook with an empty body, so subclasses that ignore editor contents need not
     * override it.
     */
    public void onSuccessEditorContent(ArrayList<Content> editorContents){
        //Do nothing
    }

}
