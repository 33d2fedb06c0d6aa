/*
 * Cycles an image view through a fixed list of local drawables. Each step fades the current image
 * out over one second, shows the next drawable and fades it in over one second, then waits one
 * second before the next step. All state lives in this singleton, so the position in the list
 * carries over between runs and between views. stopAnimation clears isAnimating and bumps
 * generation; each scheduled callback keeps the generation it was scheduled under and returns once
 * that no longer matches, so callbacks from an earlier run cannot continue after a stop or
 * restart.
 */
package jalrefen.mobil.android.ui.pages.mainactivity.custombottomview

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageView
import jalrefen.mobil.android.R

object ImageViewAnimator {

    /**
     * Durations in milliseconds, as AlphaAnimation and postDelayed expect.
     */
    private const val FADE_DURATION = 1000L
    private const val DELAY_DURATION = 1000L

    private const val NO_OPACITY = 0F
    private const val FULL_OPACITY = 1F

    private val LOCAL_IMAGES = listOf(
        R.drawable.ic_bottom_nav_superapp_apps,
        R.drawable.ic_bottom_nav_superapp_bigpara,
        R.drawable.ic_bottom_nav_superapp_eczane,
        R.drawable.ic_bottom_nav_superapp_astrology,
        R.drawable.ic_bottom_nav_superapp_kible,
        R.drawable.ic_bottom_nav_superapp_kelebek,
    )

    /**
     * Index into LOCAL_IMAGES; it wraps with modulo, so with six images index 5 is followed by 0.
     */
    private var currentIndex = 0
    internal var isAnimating = false
    private var generation = 0

    fun startAnimation(imageView: AppCompatImageView) {
        isAnimating = true
        // Shows the current image at once; the first fade starts only after DELAY_DURATION.
        imageView.setImageResource(LOCAL_IMAGES[currentIndex])
        val gen = generation
        imageView.postDelayed({ if (gen == generation) animateNextImage(imageView) }, DELAY_DURATION)
    }

    private fun animateNextImage(imageView: AppCompatImageView) {
        if (!isAnimating) return
        val gen = generation

        // Fade out the current image
        val fadeOutAnimation = AlphaAnimation(FULL_OPACITY, NO_OPACITY).apply {
            duration = FADE_DURATION
            // fillAfter keeps the view fully transparent after the fade-out, so the swapped image
            // does not flash before its fade-in.
            fillAfter = true
        }
        fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                if (!isAnimating || gen != generation) return

                // Set the next image
                currentIndex = (currentIndex + 1) % LOCAL_IMAGES.size
                imageView.setImageResource(LOCAL_IMAGES[currentIndex])

                // Fade in the new image
                val fadeInAnimation = AlphaAnimation(NO_OPACITY, FULL_OPACITY).apply {
                    duration = FADE_DURATION
                    fillAfter = true
                }
                fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        if (!isAnimating || gen != generation) return
                        // Wait for a second before starting the next animation cycle
                        imageView.postDelayed({ if (gen == generation) animateNextImage(imageView) }, DELAY_DURATION)
                    }
                })

                imageView.startAnimation(fadeInAnimation)
            }
        })

        imageView.startAnimation(fadeOutAnimation)
    }

    fun stopAnimation() {
        isAnimating = false
        generation++
    }
}
