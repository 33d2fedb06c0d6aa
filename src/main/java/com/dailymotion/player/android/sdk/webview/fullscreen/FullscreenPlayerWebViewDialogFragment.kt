/*
 * Shows the player's container view in a borderless dialog that fills the window, and hands it
 * back to the player view on exit. onCreate saves the activity's requested orientation and builds
 * the orientation helper. onCreateView inflates the root layout, stores this fragment in a_2.a and
 * moves a_2.b's container view into it. onViewCreated, on a fresh start only, fades the view in
 * and locks the orientation from a_2.c. The back key or exitFullscreenDialogFragment undoes this:
 * it restores the orientation, dismisses the dialog, moves the container back and clears a_2.a and
 * a_2.b.
 */
package com.dailymotion.player.android.sdk.webview.fullscreen

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.dailymotion.player.android.sdk.Orientation
import com.dailymotion.player.android.sdk.R
import com.dailymotion.player.android.sdk.utils.e
import com.dailymotion.player.android.sdk.webview.bridge.f0

@e
class FullscreenPlayerWebViewDialogFragment : DialogFragment() {

    /**
     * Set only by addContainerView, and not cleared on exit, so the last step of
     * exitFullscreenDialogFragment can still reach its web view.
     */
    private var containerView: com.dailymotion.player.android.sdk.a_2? = null
    /**
     * Captured in onCreate and written back on exit; stays 0 if no activity was attached in
     * onCreate.
     */
    private var orientationBeforeFullscreen = 0
    private var orientationHelper: d? = null
    /**
     * Assigned in onCreateView; if addContainerView runs before that, the view is stored but not
     * added.
     */
    private var rootContainer: FrameLayout? = null

    /**
     * Starts fully transparent and animates to opaque over 300 ms.
     */
    private fun fadeInContainerView() {
        containerView?.apply {
            alpha = 0f
            animate().alpha(1f).setDuration(300).start()
        }
    }

    private fun removeActivityFullscreenSetup() {
        orientationHelper?.b()
        activity?.requestedOrientation = orientationBeforeFullscreen
    }

    /**
     * Runs in onCreateView and again in onStart, stretching the dialog window to match its parent
     * both ways and turning the back key into an exit from fullscreen instead of a plain
     * dismissal.
     */
    private fun setupActivityForFullscreen() {
        dialog?.apply {
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    exitFullscreenDialogFragment()
                    true
                } else false
            }
        }
    }

    internal fun addContainerView(containerView: com.dailymotion.player.android.sdk.a_2) {
        this.containerView = containerView
        rootContainer?.apply {

            val containerLayoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            addView(containerView, containerLayoutParams)
            bringChildToFront(containerView)
        }
    }

    /**
     * Order matters: the orientation is restored before dismissal, and the container is detached
     * from the dialog's root before registerContainerView, because an Android view can have only
     * one parent.
     */
    internal fun exitFullscreenDialogFragment() {
        removeActivityFullscreenSetup()
        dismiss()

        // get the main views and cleanup the references
        val playerView = a_2.b
        val containerView = playerView?.containerView

        if (containerView != null && playerView != null) {
            containerView.adContainerView?.showEnterFullscreenButton()

            // Remove from fullscreen fragment before re-registering to player view
            val containerViewParent = containerView.parent as? ViewGroup
            containerViewParent?.removeView(containerView)
            playerView.registerContainerView(containerView)
        }

        // Clears both references so no later call finds this fragment or the old player view.
        a_2.a = null
        a_2.b = null

        // Flips a.v again, undoing the flip made in onViewCreated, and sends a new f0 through
        // a.a.a.
        this.containerView?.playerWebView?.apply {
            a.v = !a.v
            a.a.a(f0())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame, with theme 0 so the default dialog theme is used.
        setStyle(STYLE_NO_FRAME, 0)
        activity?.let {
            orientationBeforeFullscreen = it.requestedOrientation
            orientationHelper = d(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setup dialog before inflating it
        setupActivityForFullscreen()

        val view = inflater.inflate(R.layout.dm_sdk_fragment_dialog_fullscreen_player_webview, container, false)
        this.rootContainer = view.findViewById(R.id.rootContainer)

        // register this fragment and move the player's container view into it
        a_2.a = this
        val containerView = a_2.b?.containerView
        val fullscreenFragment = a_2.a
        // If a_2.b or its container is null, nothing is moved, this.containerView stays null and
        // the resize step below is skipped.
        if (containerView != null && fullscreenFragment != null) {
            // Remove container view from existing parent before adding to Fullscreen fragment
            val containerViewParent = containerView.parent as? ViewGroup
            containerViewParent?.removeView(containerView)

            // add container to fullscreen fragment root container
            fullscreenFragment.addContainerView(containerView)
        }

        // resize the video view and show exit fullscreen button
        this.containerView?.adContainerView?.apply {
            resizeVideoView()
            showExitFullscreenButton()
        }

        return view
    }

    override fun onPause() {
        super.onPause()
        // Paired with a() in onResume, and also called on exit.
        orientationHelper?.b()
    }

    override fun onResume() {
        super.onResume()
        orientationHelper?.a()
    }

    override fun onStart() {
        super.onStart()
        setupActivityForFullscreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only on first creation; after a state restore the flag is not flipped again and the
        // orientation is not re-requested.
        if (savedInstanceState == null) {
            containerView?.playerWebView?.apply {
                a.v = !a.v
                a.a.a(f0())
            }

            fadeInContainerView()

            // Set orientation from the requested one, landscape by default
            val sdkLockedOrientation = a_2.c
            // With a_2.c null this yields SCREEN_ORIENTATION_LANDSCAPE; with Orientation.Portrait
            // it yields SCREEN_ORIENTATION_PORTRAIT.
            val activityOrientation = if (sdkLockedOrientation != null) when(sdkLockedOrientation) {
                is Orientation.Landscape -> SCREEN_ORIENTATION_LANDSCAPE
                is Orientation.Portrait -> SCREEN_ORIENTATION_PORTRAIT
                is Orientation.ReverseLandscape -> SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                is Orientation.ReversePortrait -> SCREEN_ORIENTATION_REVERSE_PORTRAIT
            } else SCREEN_ORIENTATION_LANDSCAPE
            // Same choice as above expressed as b values; null also falls back to b.LANDSCAPE.
            val screenOrientation = if (sdkLockedOrientation != null) when(sdkLockedOrientation) {
                is Orientation.Landscape -> b.LANDSCAPE
                is Orientation.Portrait -> b.PORTRAIT
                is Orientation.ReverseLandscape -> b.REVERSE_LANDSCAPE
                is Orientation.ReversePortrait -> b.REVERSE_PORTRAIT
            } else b.LANDSCAPE

            activity?.requestedOrientation = activityOrientation

            // Gives d and e the same chosen value and sets c.
            orientationHelper?.apply {
                d = screenOrientation
                e = screenOrientation
                c = true
            }
        }
    }
}
