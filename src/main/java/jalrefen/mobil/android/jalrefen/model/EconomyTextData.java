/*
 * Holds a text fragment with its start and end index and a URL. These are set either directly on
 * the public fields or through the four-argument constructor.
 */
package jalrefen.mobil.android.jalrefen.model;

public class EconomyTextData {
	
	public String txt;
	public int 			startIndex;
	public int	 		endIndex;
	public String	 	url;
	
	public EconomyTextData(){}
	
	public EconomyTextData(String txt, int startIndex, int endIndex, String url){
		this.txt 			= txt;
		this.startIndex 	= startIndex;
		this.endIndex 		= endIndex;
		this.url 			= url;
	}
	
}
