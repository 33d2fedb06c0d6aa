package jalrefen.mobil.android.ui.pages.notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.obsalio.ObsalioInbox
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentNotificationBinding
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.android.util.compareNotifications
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.response.dataclasses.Files
import jalrefen.mobil.data.response.notification.Notification
import javax.inject.Inject

@AndroidEntryPoint
class NotificationFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) :
    Hilt_NotificationFragment<FragmentNotificationBinding>(
        isShowActionBar,
        isBottomNavigation,
        isUseInsideViewPager
    ) {

    private val viewModel by viewModels<NotificationViewModel>()

    private var notificationRequestQueryJson: String? = null
    private lateinit var notificationAdapter: NotificationAdapter

    var notifications: ObsalioInbox? = null

    override fun getViewBinding() = FragmentNotificationBinding.inflate(layoutInflater)

    override fun initViews() {
        (requireActivity() as MainActivity).hideActionBar()
        (requireActivity() as MainActivity).setRefreshHomePage(true)

        val notificationList = mutableListOf<Notification>()

        lifecycleScope.launchWhenStarted {
            viewModel._postNotificationStateFlow.collect { response ->
                if (response != null) {

                    val firstData = response.notifications

                    val compareNotifications = firstData.compareNotifications(requireContext())
                    (requireActivity() as MainActivity).setNotificationCount(
                        compareNotifications.filterNot { it.isRead }.size
                    )

                    notificationAdapter.setNotificationList(compareNotifications)
                    notificationAdapter.notifyDataSetChanged()
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel._setNotificationStateFlow.collect { response ->
                notificationAdapter.setNotificationList(response?.first?.toMutableList() ?: mutableListOf())
                notificationAdapter.notifyDataSetChanged()
                (requireActivity() as MainActivity).setNotificationCount(
                    response?.second?.toInt() ?: 0
                )
            }
        }

        lifecycleScope.launchWhenStarted {
            (requireActivity() as MainActivity)._isNotificationLoadingFlow.collect { isLoading ->
                if (isLoading) binding.homeProgressBar.visibility = View.VISIBLE
                else binding.homeProgressBar.visibility = View.GONE
            }
        }

        viewModel.getNotifications()

        binding.notificationSwipeRefreshLayout.setOnRefreshListener {
            binding.notificationSwipeRefreshLayout.isRefreshing = false
            viewModel.getNotifications()
        }

        notificationAdapter = NotificationAdapter()

        val itemDecoration = DividerItemDecoration(binding.notificationReceycler.context, DividerItemDecoration.VERTICAL)
        binding.notificationReceycler.addItemDecoration(itemDecoration)

        notificationAdapter.setOnNotificationClickListener(object :
            NotificationAdapter.OnNotificationClickListener {
            override fun onNotificationClickListener(
                pushId: String?,
                id: String?,
                contentType: String?,
                url: String?,
                title: String?,
                description: String?,
                imageUrl: String?
            ) {

                viewModel.setReadNotification(
                    notificationAdapter.notificationList,
                    pushId!!,
                    requireContext()
                )

                val bundle = Bundle()
                bundle.apply {

                    val newId = id!!.replace("\"", "")
                    val pictureList = listOf(Files(imageUrlId = imageUrl))
                    val content = Content(
                        files = pictureList,
                        title = title,
                        contentType = contentType,
                        id = newId,
                        url = url
                    )
                    putParcelable("current", content)
                }

                navigate(R.id.action_notificationFragment_to_detailFragment, bundle)
            }
        })
        binding.notificationReceycler.adapter = notificationAdapter
    }


    override fun onResume() {
        super.onResume()
        if (isVisible)
            setDmpPageView("https://www.news.example/bildirimler/?utm_source=androidApp&utm_medium=AppBildirimler", "BİLDİRİMLER")
    }
}
