/*
 * Fragment that asks its view model for messages each time its view is created and shows them in a
 * vertical list. It watches the result for the view's lifetime: loading shows the progress dialog,
 * success or error dismisses it, and success with data installs a new adapter. Tapping a row or
 * its share button opens a share sheet for that message through the activity's fragment manager.
 */
package com.lorlemex.norlavik.namazmodule.view.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.MessageModel
import com.lorlemex.norlavik.namazmodule.networkModule.Status
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment
import com.lorlemex.norlavik.namazmodule.view.base.dismissProgressBarDialog
import com.lorlemex.norlavik.namazmodule.view.base.downloadFromUrl
import com.lorlemex.norlavik.namazmodule.view.base.showDialogFragment
import com.lorlemex.norlavik.namazmodule.view.base.showProgressBarDialog
import com.lorlemex.norlavik.namazmodule.viewModel.MessageViewModel

/**
 * The Friday messages; each one opens its image share sheet.
 */
class MessagesFragment : BaseFragment() {
    /**
     * Scoped to this fragment, so the view model and its last result outlive view recreation.
     */
    private val viewModel: MessageViewModel by viewModels()
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_messages, container, false)
        recyclerView = view.findViewById(R.id.message_recyclerview)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before observing; a result the LiveData already holds is delivered as soon as
        // observation starts.
        viewModel.getMessages()
        // viewLifecycleOwner removes the observer when the view is destroyed, so a recreated view
        // does not get duplicate callbacks.
        viewModel.messages.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.SUCCESS -> {
                    dismissProgressBarDialog()
                    // Null data on success dismisses the dialog but leaves the list as it was.
                    it.data?.let { list ->
                        recyclerView.layoutManager = LinearLayoutManager(context)
                        // Each success replaces the adapter and layout manager, so the list starts
                        // again from its first row.
                        recyclerView.adapter = MessagesAdapter(list, requireActivity())
                    }
                }
                Status.ERROR -> dismissProgressBarDialog()
                Status.LOADING -> showProgressBarDialog(requireContext())
                // A null resource changes nothing.
                null -> {}
            }
        }
    }
}

/**
 * Binds a fixed list of messages to rows; the activity is kept so its fragment manager can show
 * the share sheet.
 */
class MessagesAdapter(private val messages: List<MessageModel>, private val activity: FragmentActivity) :
    RecyclerView.Adapter<MessagesAdapter.MessageViewHolder>() {

    class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.message_image)
        val text: TextView = view.findViewById(R.id.message_textview)
        val shimmer: ShimmerFrameLayout = view.findViewById(R.id.shimmer_view_container)
        val shareButton: ImageButton = view.findViewById(R.id.share_button)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_messages, parent, false))

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = messages[position]
        holder.text.text = message.content
        holder.image.downloadFromUrl(message.imageUrl, holder.shimmer)
        // One listener per bind, shared by the row and its share button, so both open the same
        // sheet for this message.
        val share = View.OnClickListener {
            activity.supportFragmentManager.showDialogFragment(MessageShareBottomSheet(message))
        }
        holder.itemView.setOnClickListener(share)
        holder.shareButton.setOnClickListener(share)
    }

    override fun getItemCount() = messages.size
}
