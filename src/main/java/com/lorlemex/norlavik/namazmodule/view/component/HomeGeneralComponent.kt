package com.lorlemex.norlavik.namazmodule.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.view.base.downloadFromUrl

/**
 * HomeGeneralComponent is a ConstraintLayout that displays a general card with a title, description,
 * image, and optional buttons.
 *
 * This component can be used to display various types of content on the home screen or other areas
 * of the app.
 *
 * Usage:
 *
 * To use this component, include it in your layout file and set the data using the setData method.
 * You can customize the component's appearance by providing different image URLs, text, and button
 * visibility settings.
 *
 * Example layout:
 *
 * ```xml
 * <com.lorlemex.norlavik.namazmodule.view.component.HomeGeneralComponent
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content" />
 * ```
 *
 * Example setting data:
 *
 * ```kotlin
 * homeGeneralComponent.setData(
 *     title = "Günün Ayeti",
 *     description = "1. ayet",
 *     description2 = "Kuran-I Kerim 1. Cüz",
 *     allButtonVisible = true,
 *     imageUrl = "https://example.com/image.jpg",
 *     shareButtonVisible = true,
 *     clickListenerAllButton = { // Handle click event },
 *     clickListenerShareButton = { // Handle share event },
 *     clickListenerImageView = { // Handle image click event }
 * )
 * ```
 *
 * @param context The context in which the component is inflated.
 * @param attrs The attribute set from which the component obtains its attributes.
 */
class HomeGeneralComponent(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    init {
        inflate(context, R.layout.component_home_general, this)
    }

    /**
     * Sets the data to be displayed in the HomeGeneralComponent.
     *
     * @param title The title of the component.
     * @param description The main text to be displayed.
     * @param description2 An optional secondary text; hidden when empty.
     * @param allButtonVisible Whether to show the "All" button.
     * @param imageUrl The URL of the image to be displayed.
     * @param shareButtonVisible Whether to show the share button.
     * @param clickListenerAllButton Click listener for the "All" button.
     * @param clickListenerShareButton Click listener for the share button.
     * @param clickListenerImageView Click listener for the image.
     */
    fun setData(
        title: String,
        description: String,
        description2: String,
        allButtonVisible: Boolean,
        imageUrl: String,
        shareButtonVisible: Boolean,
        clickListenerAllButton: OnClickListener,
        clickListenerShareButton: OnClickListener,
        clickListenerImageView: OnClickListener
    ){
        // The views are looked up on every call, so setData can be called again on the same
        // component.
        val titleText = findViewById<TextView>(R.id.title_textview)
        val descriptionText = findViewById<TextView>(R.id.description_text)
        val button = findViewById<TextView>(R.id.all_button)
        val image = findViewById<ImageView>(R.id.image)
        val shareImageButton = findViewById<ImageButton>(R.id.share_button)
        val shimmerView = findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
        val descriptionText2 = findViewById<TextView>(R.id.description2_text)

        // A new call replaces the listeners set by the previous call, because each view holds a
        // single click listener.
        button.setOnClickListener(clickListenerAllButton)
        shareImageButton.setOnClickListener(clickListenerShareButton)
        image.setOnClickListener(clickListenerImageView)

        titleText.text = title
        descriptionText.text = description

        // Visibility is set in both branches, so reusing the component with different flags always
        // shows the latest state.
        if (allButtonVisible){
            button.visibility = View.VISIBLE
        }else{
            button.visibility = View.GONE
        }
        // The shimmer container goes to the loader together with the target image.
        image.downloadFromUrl(imageUrl, shimmer = shimmerView)

        if (shareButtonVisible){
            shareImageButton.visibility = View.VISIBLE
        }else{
            shareImageButton.visibility = View.GONE
        }
        // The text is assigned before the check, so an empty string also clears any earlier text.
        descriptionText2.text = description2
        // Visibility is set in both cases, so non-empty text shows the view again after an empty
        // one hid it.
        if (description2.isEmpty()){
            descriptionText2.visibility = View.GONE
        }else{
            descriptionText2.visibility = View.VISIBLE
        }
    }
}
