/*
 * Runs the launch screen: it asks for ad consent, plays a logo animation, then loads remote
 * configuration in a fixed chain and finally navigates to the home screen. Control passes from the
 * consent callbacks to startAnimation, from the animation's end to the image-path and author
 * requests, and from the image-path result to the version request, whose result triggers
 * navigation. Results are written into static fields of Utils and ImageUtil. The collectors are
 * registered before any request that feeds them is made.
 */
package jalrefen.mobil.android.ui.pages.splash

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentSplashBinding
import jalrefen.mobil.core.utils.ImageUtil
import jalrefen.mobil.core.utils.Utils
import jalrefen.mobil.core.utils.getPref
import jalrefen.mobil.core.utils.handlerDelay
import jalrefen.mobil.core.utils.launchCollect
import javax.inject.Inject

/**
 * The constructor flags are passed straight to the generated Hilt base class.
 */
@AndroidEntryPoint
class SplashFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) :
    Hilt_SplashFragment<FragmentSplashBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {
    /**
     * Supplies the three flows observed below and the requests that fill them.
     */
    private val splashViewModel: SplashViewModel by viewModels()

    /**
     * Loaded in setupAnimation and started in startAnimation, so setupAnimation must run before
     * either consent callback can fire.
     */
    private lateinit var splashAnimation: Animation
    /**
     * Kept as a field because the consent form callback reads it again after the update request
     * has finished.
     */
    private lateinit var consentInformation: ConsentInformation

    override fun getViewBinding(): FragmentSplashBinding =
        FragmentSplashBinding.inflate(layoutInflater)

    /**
     * Order matters: collectors come first, and the animation is loaded before arrangeUI can reach
     * startAnimation.
     */
    override fun initViews() {
        observeVersionFlow()
        observeImagePath()
        observeAuthorContentId()
        setupAnimation()
        arrangeUI()
    }

    private fun setupAnimation() {
        binding.apply {
            splashAnimation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.splash_logo_anim)
            splashAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {

                }

                // The data chain starts only when the logo animation ends, after a further
                // SPLASH_ANIMATION_DELAY, while the progress bar is shown.
                override fun onAnimationEnd(p0: Animation?) {
                    splashProgressBar.visibility = View.VISIBLE
                    handlerDelay(SPLASH_ANIMATION_DELAY) {
                        splashViewModel.getImagePath()
                        splashViewModel.getAuthorContentId()
                    }
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }

            })
        }
    }

    /**
     * Nothing happens unless the fragment is attached and still has an activity.
     */
    private fun arrangeUI() {
        binding.apply {
            if (isAdded) {
                activity?.let {
                    val params = ConsentRequestParameters
                        .Builder()
                        .setTagForUnderAgeOfConsent(false)
                        .build()
                    consentInformation = UserMessagingPlatform.getConsentInformation(it)
                    // Both the success and the failure callbacks end in startAnimation, so the
                    // splash continues whether or not the consent update succeeds.
                    consentInformation.requestConsentInfoUpdate(
                        it,
                        params,
                        {
                            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                it
                            ) { formError ->
                                if (consentInformation.canRequestAds()) {
                                    // Analytics collection is switched on only when consent allows
                                    // ad requests; otherwise it is left unchanged.
                                    Firebase.analytics.setAnalyticsCollectionEnabled(true)
                                }
                                startAnimation()
                            }
                        },
                        {
                            if (consentInformation.canRequestAds()) {
                                Firebase.analytics.setAnalyticsCollectionEnabled(true)
                            }
                            startAnimation()
                        })
                }

            }
        }
    }

    private fun startAnimation() {
        binding.apply {
            // Waits SPLASH_ANIMATION_DELAY before making the logo visible and animating it.
            handlerDelay(SPLASH_ANIMATION_DELAY) {
                splashImageViewLogo.startAnimation(splashAnimation)
                splashImageViewLogo.visibility = View.VISIBLE
            }
        }
    }

    private fun observeAuthorContentId() {
        launchCollect(splashViewModel._authorContentIdFlow) { authors ->
            authors?.apply {
                // The value holds three comma-separated entries for today, all and archive, each a
                // semicolon pair whose second part is the content id; for example "a;10,b;20,c;30"
                // sets the three ids to 10, 20 and 30.
                globalConfigurations?.value?.let { value ->
                    val imageSplit = value.split(",")

                    val todayAuthor = imageSplit[0]
                    val allAuthor = imageSplit[1]
                    val archiveAuthor = imageSplit[2]

                    Utils.TODAY_AUTHORS_CONTENT_ID = todayAuthor.split(";")[1]
                    Utils.ALL_AUTHORS_CONTENT_ID = allAuthor.split(";")[1]
                    Utils.ARCHIVE_AUTHORS_CONTENT_ID = archiveAuthor.split(";")[1]
                }
            }
        }
    }

    private fun observeImagePath() {
        launchCollect(splashViewModel._imagePathFlow) { image ->
            val imagePath = image?.globalConfigurations?.value

            if (imagePath == null) { // no image path configured, use the default host
                ImageUtil.BASE_IMAGE_URL = "https://img.example/i/news/75/0x0/"
            } else {
                // The configured value gets a trailing slash, so "cdn/img" becomes "cdn/img/".
                ImageUtil.BASE_IMAGE_URL = "$imagePath/"
            }

            // The version is requested only after BASE_IMAGE_URL has been set, so navigation never
            // happens before it.
            splashViewModel.getVersion()
        }
    }

    private fun observeVersionFlow() {
        launchCollect(splashViewModel._versionFlow) { it ->
            handlerDelay(100) {
                if (requireContext().getPref("isOnboarding", false)) {
                    // Missing version data is passed on as empty strings for update_version and
                    // description.
                    navigate(
                        R.id.action_splashFragment_to_homeFragment,
                        bundleOf(
                            Pair("update_version", it?.globalConfigurations?.value ?: ""),
                            Pair("description", it?.globalConfigurations?.description ?: "")
                        )
                    )
                } else {
                    navigate(
                        R.id.action_splashFragment_to_homeFragment,
                        bundleOf(
                            Pair("update_version", it?.globalConfigurations?.value ?: ""),
                            Pair("description", it?.globalConfigurations?.description ?: "")
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Milliseconds, used both before the logo animation starts and after it ends.
         */
        private const val SPLASH_ANIMATION_DELAY = 1000
        private const val FAKE_DELAY_AFTER_ANIMATION = 1000
    }
}
