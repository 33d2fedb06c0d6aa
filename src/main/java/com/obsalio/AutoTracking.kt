/*
 * Turns shown views and view actions into tracking events sent through the request sender, reading
 * the app config from the state manager on every call. Action paths join the hosting activity
 * class name, the fragment class name and the view's resource entry name with "|". On test devices
 * the raw path is sent in a test event. Otherwise the path must equal a configured tracked entry's
 * path, and only a match sends an event, carrying that entry's short code.
 */
package com.obsalio

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obsalio.events.tracking.ShowViewEvent
import com.obsalio.events.tracking.ShowViewTestEvent
import com.obsalio.events.tracking.ViewActionEvent
import com.obsalio.events.tracking.ViewActionTestEvent
import com.obsalio.events.tracking.ViewActionType

internal class AutoTracking {
    
    private val requestSender = NMSDKModule.getRequestSender()
    private val stateManager = NMSDKModule.getStateManager()

    /**
     * Returns null when the view is not inside a fragment, since findFragment throws in that case.
     */
    private fun getFragmentName(view: View): String? = try { FragmentManager.findFragment<Fragment>(view).javaClass.name } catch (ex: Exception) { null }
    /**
     * Returns null when the view id has no resource entry name (for example a view without an id),
     * since the lookup throws.
     */
    private fun getViewResourceName(view: View): String? = try { view.resources.getResourceEntryName(view.id) } catch (ex: Exception) { null }
    
    fun trackView(viewPath: String) {
        
        val appConfig = stateManager.appConfig
        
        if (appConfig.isTestDevice) {
            
            val testEvent = ShowViewTestEvent()
            testEvent.path = viewPath
            requestSender.send(testEvent)

        } else {
        
            val event = ShowViewEvent()
    
            // A null trackedViews list or no path match sends nothing; a matching entry without a
            // short code sends an empty code.
            appConfig.trackedViews?.let { trackedViews ->
                trackedViews.firstOrNull { it.path == viewPath }?.let { trackedView ->
                    event.code = trackedView.shortCode ?: ""
                    requestSender.send(event)
                }
            }
            
        }
            
    }
    
    fun trackViewAction(view: View, actionType: ViewActionType) {
        
        // Views whose resource name can't be resolved are never tracked, not even on test devices.
        val viewPath = getViewResourceName(view) ?: return
        val fragmentName = getFragmentName(view)
        
        // Fragment is prepended before activity, so activity ends outermost, e.g.
        // "com.app.MainActivity|com.app.HomeFragment|login_button"; missing parts are simply left
        // out.
        var finalPath = viewPath
        
        if (!fragmentName.isNullOrEmpty())
            finalPath = "${fragmentName}|${finalPath}"
        
        // If the view's context is not an Activity itself (such as a wrapping context), the
        // activity segment is dropped and the path changes accordingly.
        val activity = view.context as? Activity
        val activityPath = activity?.javaClass?.name ?: ""
        
        if (activityPath.isNotEmpty())
            finalPath = "${activityPath}|${finalPath}"
        
        val appConfig = stateManager.appConfig
        
        if (appConfig.isTestDevice) {
            
            val testEvent = ViewActionTestEvent()
            testEvent.actionType = actionType
            testEvent.path = finalPath
            requestSender.send(testEvent)

        } else {
            
            val event = ViewActionEvent()
            event.actionType = actionType
    
            // Same matching rule as trackView, applied to the full composite path; the action type
            // is set even when no match is found and nothing is sent.
            appConfig.trackedActions?.let { trackedActions ->
                trackedActions.firstOrNull { it.path == finalPath }?.let { trackedAction ->
                    event.code = trackedAction.shortCode ?: ""
                    requestSender.send(event)
                }
            }
            
        }
        
    }
    
}
