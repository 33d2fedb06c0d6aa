/*
 * Holds a titled item list; its fields match SporSection but it is a separate type.
 */
package tr.com.misalor.androidsdk.model.init;

import java.io.Serializable;
import java.util.ArrayList;

public class SporData implements Serializable
{
	public String title;
	public ArrayList<SporItem> data;
}
