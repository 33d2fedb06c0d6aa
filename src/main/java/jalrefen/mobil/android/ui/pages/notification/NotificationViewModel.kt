/*
 * Loads notifications from the repository into a state flow and marks single notifications as
 * read. getNotifications publishes only successful payloads. setReadNotification edits the given
 * list, saves it to preferences as JSON, and emits it with the unread count on a shared flow.
 */
package jalrefen.mobil.android.ui.pages.notification

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.core.utils.editPref
import jalrefen.mobil.data.repositories.IJalrefenRepository
import jalrefen.mobil.data.response.notification.Notification
import jalrefen.mobil.data.response.notification.NotificationResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationViewModel @Inject constructor(
    val repo: IJalrefenRepository
) : ViewModel() {

    internal val postNotificationStateFlow = MutableStateFlow<NotificationResponse?>(null)
    /**
     * Read-only view for observers; it holds null until the first successful response.
     */
    val _postNotificationStateFlow: StateFlow<NotificationResponse?> = postNotificationStateFlow

    fun getNotifications() {
        viewModelScope.launch {
            // Progress is ignored and failures are only logged, so the state keeps its last
            // successful value.
            repo.getNotificationQuery().collect { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        postNotificationStateFlow.value = response.data
                    }
                    is ApiResponse.Failure -> {
                        response.e.printStackTrace()
                    }
                    is ApiResponse.Progress -> {

                    }
                }
            }
        }
    }

    /**
     * Has no replay, so an emission reaches only the collectors active at that moment.
     */
    internal val setNotificationStateFlow =
        MutableSharedFlow<Pair<List<Notification>, Int>>()
    val _setNotificationStateFlow: SharedFlow<Pair<List<Notification>, Int>> = setNotificationStateFlow

    fun setReadNotification(notifications: List<Notification>, id: String, context: Context) {
        viewModelScope.launch {
            // Mark the notification as read
            notifications.firstOrNull { it.id == id }?.isRead = true
            // The flag is set on the caller's own objects, so the count sees it: with three items,
            // one already read, marking another leaves 1. An unknown id changes nothing, yet the
            // list is still saved and emitted.
            val count = notifications.filter { !it.isRead }.size
            // Persist the updated notification list
            val notificationList = Gson().toJson(notifications)
            editPref(context, "notification_list", notificationList)
            setNotificationStateFlow.emit(Pair(notifications, count))
        }
    }
}
