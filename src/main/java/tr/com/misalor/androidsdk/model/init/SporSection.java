/*
 * Holds a section title and its item list, as used by SporAllSections.
 */
package tr.com.misalor.androidsdk.model.init;

import java.io.Serializable;
import java.util.ArrayList;

public class SporSection implements Serializable
{
	public String title;
	public ArrayList<SporItem> data;
}
