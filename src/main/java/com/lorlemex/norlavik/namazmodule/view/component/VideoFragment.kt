/*
 * A bottom sheet that inflates its binding in onCreateView, then, once the view exists, turns on
 * JavaScript, keeps navigation inside the web view and loads the constructor's address; a tap on
 * the head image closes it.
 */
package com.lorlemex.norlavik.namazmodule.view.component

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorlemex.norlavik.namazmodule.databinding.FragmentVideoBinding
import com.lorlemex.norlavik.subapplogmodule.SubAppLogger
import javax.inject.Inject

/**
 * The live stream page, loaded in a web view.
 */
class VideoFragment(private val url: String) : BottomSheetDialogFragment() {
    @set:Inject
    var logger: SubAppLogger? = null
    private lateinit var binding: FragmentVideoBinding

    // Used by the framework when it recreates the fragment; the address is not kept, so a
    // recreated sheet closes itself.
    constructor() : this("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state is how recreation is detected here.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webview.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links inside this web view instead of handing them
        // to another app.
        binding.webview.webViewClient = WebViewClient()
        binding.webview.loadUrl(url)
        binding.headImage.setOnClickListener { dismiss() }
    }
}
