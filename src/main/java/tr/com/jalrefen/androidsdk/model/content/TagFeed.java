/*
 * Feed entry that carries a list of tag strings.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;
import java.util.ArrayList;

public class TagFeed implements Feed, Serializable {
	public ArrayList<String> tagList;
}
