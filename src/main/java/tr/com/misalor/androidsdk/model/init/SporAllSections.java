/*
 * Groups three item sections and builds a copy of the popular leagues section whose item names are
 * cut at their first opening parenthesis, leaving the stored section unchanged.
 */
package tr.com.misalor.androidsdk.model.init;

import java.io.Serializable;
import java.util.ArrayList;

public class SporAllSections implements Serializable
{
	public SporSection sporCategories;

	public SporSection popularLeagues;

	public SporSection popularTeams;

	public SporSection getPopularLeaguesWithoutParentheses()
	{
		SporSection section = new SporSection();
		section.title = popularLeagues.title;
		section.data = getDataWithoutParentheses(popularLeagues.data);
		return section;
	}

	private ArrayList<SporItem> getDataWithoutParentheses(ArrayList<SporItem> data)
	{
		ArrayList<SporItem> result;
		// A null or empty list gives null rather than an empty list, so the copied section's data
		// must be null-checked.
		if (data == null || data.isEmpty())
			return null;

		result = new ArrayList<SporItem>();
		for (SporItem item : data)
			result.add(item.getWithoutParentheses());

		return result;
	}
}
