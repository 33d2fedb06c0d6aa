/*
 * Holds one team's standings row, with every figure kept as a string.
 */
package tr.com.misalor.androidsdk.model.leagues;

import java.io.Serializable;

public class LeagueSummary implements Serializable
{
	public String id;

	public String teamName;

	public String positionLogo;

	public String point;

	public String played;

	public String average;

	public String position;

	public String round;
}
