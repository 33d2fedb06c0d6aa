/*
 * Describes one sports entry, maps its type strings to SporItemType, and can make a trimmed copy
 * whose name drops everything from the first parenthesis.
 */
package tr.com.misalor.androidsdk.model.init;

import android.text.TextUtils;

import java.io.Serializable;

public class SporItem implements Serializable
{
	public String id;
	public String name;
	public String type;
	public String redirectType;
	public String imgUrl;
	public String leagueId;
	public String leagueName;
	public boolean isSelected;

	public boolean isLiveVisible;
	public boolean isLeagueVisible;
	public boolean isOnboardingVisible;

	public SporItemType getTypeEnum()
	{
		return SporItemType.fromStr(type);
	}

	public SporItemType getRedirectEnum()
	{
		return SporItemType.fromStr(redirectType);
	}

	/**
	 * The copy carries only id, name, type, redirectType and imgUrl; the league fields and all
	 * flags stay at their defaults.
	 */
	public SporItem getWithoutParentheses()
	{
		SporItem item = new SporItem();
		item.id = this.id;
		item.name = getNameWithoutParentheses();
		item.type = this.type;
		item.redirectType = this.redirectType;
		item.imgUrl = this.imgUrl;
		return item;
	}

	public String getNameWithoutParentheses()
	{
		if (TextUtils.isEmpty(name))
			return "";

		int bracketIndex = name.indexOf("(");
		// An index of 0 or -1 keeps the whole name, so "(A) B" stays as it is, while "Lig (TR)"
		// becomes "Lig " with a trailing space.
		if (bracketIndex < 1)
			return name;

		return name.substring(0, bracketIndex);
	}
}
