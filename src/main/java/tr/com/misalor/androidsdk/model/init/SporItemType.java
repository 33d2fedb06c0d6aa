/*
 * Converts between lowercase type strings and enum constants; fromStr and toString undo each other
 * for the four known kinds.
 */
package tr.com.misalor.androidsdk.model.init;

import android.text.TextUtils;

import java.io.Serializable;

public enum SporItemType implements Serializable
{
	CATEGORY, COUNTRY, LEAGUE, TEAM, UNKNOWN;

	public static SporItemType fromStr(String str)
	{
		// A null, empty or unrecognised string maps to UNKNOWN, and matching is case-sensitive.
		if (TextUtils.isEmpty(str))
			return UNKNOWN;

		switch (str)
		{
			case "league":
				return LEAGUE;
			case "team":
				return TEAM;
			case "category":
				return CATEGORY;
			case "country":
				return COUNTRY;
			default:
				return UNKNOWN;
		}
	}

	@Override
	public String toString()
	{
		switch (this)
		{
			case CATEGORY:
				return "category";
			case LEAGUE:
				return "league";
			case TEAM:
				return "team";
			case COUNTRY:
				return "country";
			default:
				// UNKNOWN prints its constant name, which fromStr does not map back.
				return super.toString();
		}
	}
}
