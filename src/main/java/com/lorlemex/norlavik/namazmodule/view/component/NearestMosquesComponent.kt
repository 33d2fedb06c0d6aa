package com.lorlemex.norlavik.namazmodule.view.component

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.MapMosqueModel
import com.lorlemex.norlavik.namazmodule.view.base.getLatLng
import com.lorlemex.norlavik.namazmodule.view.mosques.KibleMapHelper

/**
 * NearestMosquesComponent is a ConstraintLayout that displays the nearest mosque.
 *
 * This component shows the mosque's name, its distance from the user and the estimated
 * travel times by car and on foot.
 *
 * Usage:
 *
 * To use this component, include it in your layout file and set the data using the setData method.
 *
 * Example layout:
 *
 * ```xml
 * <com.lorlemex.norlavik.namazmodule.view.component.NearestMosquesComponent
 *     android:id="@+id/nearest_mosques_component"
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content" />
 * ```
 *
 * @param context The context in which the component is inflated.
 * @param attrs The attribute set from which the component obtains its attributes.
 */
class NearestMosquesComponent(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    init {
        inflate(context, R.layout.component_nearest_mosques, this)
        // The list button opens the mosques screen through the navigation host that contains this
        // view.
        findViewById<ImageButton>(R.id.all_moseques_button).setOnClickListener{
            Navigation.findNavController(it).navigate(R.id.nav_mosques)
        }
    }
    /**
     * Opens the default map application with the given mosque's location.
     *
     * @param context The context from which to start the intent.
     * @param mosque The mosque to display on the map.
     */

    private fun openMap(context: Context, mosque: MapMosqueModel){

        // The query repeats the coordinates and puts the encoded name in parentheses as the pin
        // label. Latitude 41.0, longitude 29.0 and name "X" give "geo:41.0,29.0?q=41.0,29.0(X)".
        val gmmIntentUri = Uri.parse("geo:${mosque.latitude},${mosque.longitude}?q=${mosque.latitude},${mosque.longitude}(${Uri.encode(mosque.name.toString())})")
        // Any app that handles geo: URIs may answer this ACTION_VIEW intent.
        return context.startActivity(Intent(Intent.ACTION_VIEW,gmmIntentUri))

    }

    /**
     * Sets the data to be displayed in the NearestMosquesComponent.
     *
     * @param mosque The mosque to display.
     */
    fun setData(mosque: MapMosqueModel){
        val name = findViewById<TextView>(R.id.mosques_name_textview)
        val button = findViewById<ImageButton>(R.id.navigation_button)
        name.text = mosque.name

        val distance = findViewById<TextView>(R.id.distance_textview)
        val car = findViewById<TextView>(R.id.car_min_textview)
        val walk = findViewById<TextView>(R.id.walk_min_textview)

        val userLocation = getLatLng()
        // The result is treated as kilometres: it is shown with a km suffix and scaled into travel
        // times.
        val distanceKm = KibleMapHelper.calculateDistance(
            userLocation.latitude,
            userLocation.longitude,
            mosque.latitude,
            mosque.longitude
        )

        // String.format uses the default locale, so 1.234 may appear as "1.23 km" or "1,23 km".
        val formattedDistance = String.format("%.2f km", distanceKm)
        distance.text = formattedDistance

        // Sürüş ve yürüyüş süreleri
        val carTravelTime = distanceKm * 2
        val walkTravelTime = distanceKm * 10

        // The travel values are fixed multipliers per km, 2 for car and 10 for walking. For 1.5 km
        // they are 3.0 and 15.0, and both go through formatTime.
        car.text = KibleMapHelper.formatTime(carTravelTime)
        walk.text = KibleMapHelper.formatTime(walkTravelTime)
        // The listener is replaced on every call, so it always opens the latest mosque.
        button.setOnClickListener{
            openMap(context,mosque)
        }






    }
}
