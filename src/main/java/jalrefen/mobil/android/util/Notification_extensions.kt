/*
 * Merges a fetched notification list with the copy stored in preferences as JSON, keeping at most
 * 20 entries. setNotifications overwrites that stored copy and reports how many entries are
 * unread.
 */
package jalrefen.mobil.android.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jalrefen.mobil.core.utils.editPref
import jalrefen.mobil.core.utils.getPref
import jalrefen.mobil.data.response.notification.Notification

fun List<Notification>.compareNotifications(context: Context): List<Notification> {
	val lastList: List<Notification> = context.getPref("notification_list", "").let {
		if (!it.isNullOrEmpty()) {
			val listType = object : TypeToken<List<Notification>>() {}.type
			Gson().fromJson<List<Notification>>(it, listType) ?: emptyList()
		} else {
			emptyList()
		}
	}
	val newNotifications: MutableList<Notification> = mutableListOf()
	// New items are inserted at the front and then reversed, which restores their fetched order;
	// matching is by id only.
	indices.forEach {
		if (lastList.none { notification -> notification.id == this[it].id }) {
			newNotifications.add(0, this[it])
		}
	}
	newNotifications.reverse()
	var newFullList: MutableList<Notification> = mutableListOf()
	newFullList.addAll(newNotifications)
	newFullList.addAll(lastList)
	// New items come first, so trimming drops the oldest stored ones. For example, 3 new plus 19
	// stored gives 22 entries, and indices 21 and 20 are removed.
	if (newFullList.size > 20) {
		for (count in newFullList.size - 1 downTo 20) {
			newFullList.removeAt(count)
		}
	}

	context.editPref("notification_list", Gson().toJson(newFullList))
	return newFullList
}

fun List<Notification>.setNotifications(context: Context): Int {
	context.editPref("notification_list", Gson().toJson(this))
	// Counts only the entries whose isRead is false.
	return filter {
		!it.isRead
	}.size
}
