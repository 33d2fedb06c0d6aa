/*
 * Shows mosque cluster items as cards with name, initial, address, image, distance from a
 * reference map location and estimated drive and walk times. updateMosqueList replaces the list
 * and the reference location together, and every row is then rebound so distances follow the new
 * location. Each row's navigation and share buttons hand the mosque to other apps through intents.
 * A tap on the row itself goes to the click callback supplied by the owner. The vertical flag
 * picks between the card layout and a vertical list layout when rows are inflated.
 */
package com.lorlemex.norlavik.namazmodule.view.mosques

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.maps.model.LatLng
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.KibleClusterItem
import com.lorlemex.norlavik.namazmodule.model.MapMosqueModel
import com.lorlemex.norlavik.namazmodule.view.base.downloadFromUrl
import com.lorlemex.norlavik.namazmodule.view.base.dpToPx

class MosqueAdapter(
    var mosqueList: List<KibleClusterItem>,
    private val itemClickListener: (KibleClusterItem) -> Unit,
    private var currentMapLocation: LatLng,
    private val vertical: Boolean = false,
) : RecyclerView.Adapter<MosqueAdapter.MosqueViewHolder>() {

    /**
     * Both values are swapped before notifyDataSetChanged because the rebind reads
     * currentMapLocation, so rows then show distances measured from selectedLocation.
     */
    fun updateMosqueList(newList: List<KibleClusterItem>, selectedLocation: LatLng) {
        mosqueList = newList
        this.currentMapLocation = selectedLocation
        notifyDataSetChanged()
    }

    class MosqueViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.title_textview)
        val address: TextView = itemView.findViewById(R.id.description_text)
        val distance: TextView = itemView.findViewById(R.id.distance_textview)
        val image: ImageView = itemView.findViewById(R.id.image)
        val timeByCar: TextView = itemView.findViewById(R.id.car_min_textview)
        val timeByWalk: TextView = itemView.findViewById(R.id.walk_min_textview)
        val shimmer: ShimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container)
        val openMapButton: ImageButton = itemView.findViewById(R.id.navigation_button)
        val shareButton: ImageButton = itemView.findViewById(R.id.share_button)
        val nameFirstChar: TextView = itemView.findViewById(R.id.name_first_char)
        /**
         * Captured once from the freshly inflated row so onBindViewHolder can restore it later,
         * and 0 when the layout params carry no margins.
         */
        val defaultLeftMargin: Int =
            (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MosqueViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mosques, parent, false)
        // Vertical lists use item_mosques_vertical, and otherwise the item_mosques card is
        // returned.
        if (vertical) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mosques_vertical, parent, false)
            return MosqueViewHolder(itemView)
        }
        return MosqueViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: MosqueViewHolder, position: Int) {
        val mosque = mosqueList[position]?.mosque
        mosque?.let {
            val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            // Only the first row gets the wider 25 dp leading inset. Other rows go back to the
            // stored default, because a recycled holder that once showed position 0 would
            // otherwise keep the wider margin.
            params.leftMargin = if (position == 0) {
                dpToPx(25f, holder.itemView.context.resources).toInt()
            } else {
                holder.defaultLeftMargin
            }
            holder.itemView.layoutParams = params
            holder.name.text = it.name
            holder.nameFirstChar.text = it.name.toString().first().toString()
            holder.address.text = it.address

            // The click reads the list at tap time using the bound position and passes the cluster
            // item, not the mosque model, to the owner's callback.
            holder.itemView.setOnClickListener {
                mosqueList[position]?.let { it1 -> itemClickListener(it1) }
            }
            holder.openMapButton.setOnClickListener {
                openMap(holder.itemView.context, mosque)
            }
            holder.shareButton.setOnClickListener {
                shareLocation(holder.itemView.context, mosque)
            }
            val distanceInKm = KibleMapHelper.calculateDistance(
                currentMapLocation.latitude,
                currentMapLocation.longitude,
                mosque.latitude,
                mosque.longitude
            )
            holder.distance.text = "%.2f km".format(distanceInKm)
            // Times assume 2 minutes per km by car and 10 per km on foot. 3 km gives 6 dk and 30
            // dk, while 0.05 km on foot is 0.5 minutes and shows as 1 dk.
            holder.timeByCar.text = KibleMapHelper.formatTime(2 * distanceInKm)
            holder.timeByWalk.text = KibleMapHelper.formatTime(distanceInKm * 10)
            holder.image.downloadFromUrl(mosque.imageUrl, holder.shimmer)
        }
    }

    private fun shareLocation(context: Context, mosque: MapMosqueModel) {
        // trimIndent strips the shared leading indent so each line starts flush. The location line
        // is a maps.google.com query URL built from the raw coordinates, so the shared text
        // carries a plain link.
        val shareText = """
            Cami Adı: ${mosque.name}
            Adres: ${mosque.address}
            Konum: https://maps.google.com/?q=${mosque.latitude},${mosque.longitude}
        """.trimIndent()

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
        }

        // Kullanıcının farklı uygulamalar (WhatsApp, Messenger vb.) seçme ekranı aktif hale gelir.
        context.startActivity(Intent.createChooser(shareIntent, "Cami Konumunu Paylaş"))
    }


    private fun openMap(context: Context, mosque: MapMosqueModel) {
        // Harita uygulamasında cami konumunu açma
        val gmmIntentUri =
            Uri.parse("geo:${mosque.latitude},${mosque.longitude}?q=${mosque.latitude},${mosque.longitude}(${Uri.encode(mosque.name.toString())})")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        context.startActivity(mapIntent)
    }

    override fun getItemCount() = mosqueList.size
}
