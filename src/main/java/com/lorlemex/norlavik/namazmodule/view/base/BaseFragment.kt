/*
 * Common base for the module's Hilt-injected fragments. When the view is created, it reads a
 * back-button flag and a log tag from the arguments and logs the tag. On attach, it installs a
 * back handler whose behaviour depends on that flag.
 */
package com.lorlemex.norlavik.namazmodule.view.base

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation

import com.lorlemex.norlavik.namazmodule.view.home.KibleHomeFragment
import com.lorlemex.norlavik.subapplogmodule.SubAppLogger

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment() {
    /**
     * Injected through the setter; the ?. below skips logging while it is still null.
     */
    @set:Inject
    var logger: SubAppLogger? = null
    private var TAG: String? = null
    private var showBackButton: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            showBackButton = it.getBoolean("showBackButton", false)
            TAG = it.getString("tag", null)
        }
        // Runs on every view creation, so coming back from the back stack logs the tag again.
        TAG?.let {
            logger?.logEvent(it.toString(), requireActivity())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (showBackButton) {
                    Navigation.findNavController(requireView()).navigateUp()
                } else {
                    if (this@BaseFragment is KibleHomeFragment) {
                        requireActivity().finish()
                    } else {
                        navigateToHome(Navigation.findNavController(requireView()))
                    }
                }
            }
        }
        // Registered with this fragment as lifecycle owner, so it stops intercepting back presses
        // once the fragment is gone.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }
}
