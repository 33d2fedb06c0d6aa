/*
 * Plays an audio embed inside a list row. The item's url field is placed unchanged into the body
 * of a small HTML page, and that page's CSS stretches any iframe to fill the whole WebView. bind
 * turns on JavaScript, DOM storage, popup windows and file access, sets a client, changes the
 * layout params to wrap content with side margins, and then loads the page.
 */
package jalrefen.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.just.agentweb.AgentWeb

import jalrefen.mobil.component.databinding.ItemAudioBinding
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.ui.recyclerview.ViewHolder
import jalrefen.mobil.core.utils.dpToPx
import jalrefen.ui.model.AudioDTO

import javax.inject.Inject

class AudioViewHolder(
    val binding: ItemAudioBinding
) : ViewHolder<AudioDTO>(binding.root) {
    var mAgentWeb: AgentWeb? = null
    override fun bind(item: AudioDTO) {

        // item.url goes into the body unchanged, so it must be markup such as an iframe element,
        // not a bare address. The fixed position, full size and high z-index make that iframe
        // cover the whole viewport.
        val iframe =
            "<!DOCTYPE html><html>" +
                    "  <head><meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1, maximum-scale=1.0\"> <style> iframe {" +
                    "position:fixed; top:0; left:0; bottom:0; right:0; width:100%; height:100%; border:none; margin:0; padding:0; " +
                    "overflow:hidden; z-index:999999; }" +
                    "</style>" +
                    "    <title>My Page</title>" +
                    "  </head>" +
                    "  <body>${item.url}" +
                    "  </body>" +
                    "</html>"

        // These settings are applied again on every bind. Setting them is idempotent, so a
        // recycled row ends up with the same configuration.
        binding.audioItemWebView.settings?.javaScriptEnabled = true
        binding.audioItemWebView.settings?.pluginState = WebSettings.PluginState.ON
        binding.audioItemWebView.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding.audioItemWebView.settings?.setSupportMultipleWindows(true)
        binding.audioItemWebView.settings?.setSupportZoom(true)
        binding.audioItemWebView.settings?.domStorageEnabled = true
        binding.audioItemWebView.settings?.builtInZoomControls = false
        binding.audioItemWebView.settings?.allowFileAccess = true
        // Because a client is set, page navigations stay inside this WebView instead of going to
        // another app. The override only calls super.
        binding.audioItemWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

            }
        }

        // The cast assumes the WebView's parent is a ConstraintLayout. Clearing dimensionRatio
        // lets the WRAP_CONTENT height below take effect instead of a height derived from the
        // ratio.
        val params = binding.audioItemWebView.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = null
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.marginEnd = dpToPx(itemView.context,8f)
        params.marginStart = dpToPx(itemView.context,8f)
        binding.audioItemWebView.layoutParams = params

        // The page is loaded last, so the settings, client and layout above are in place before
        // the content loads.
        binding.audioItemWebView.loadData(iframe, "text/html", "UTF-8")

    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {

        override fun createViewHolder(parent: ViewGroup) = AudioViewHolder(
            ItemAudioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(viewHolder: RecyclerView.ViewHolder, item: DisplayItem) {
            val holder = viewHolder as AudioViewHolder
            holder.bind(item as AudioDTO)
        }
    }
}
