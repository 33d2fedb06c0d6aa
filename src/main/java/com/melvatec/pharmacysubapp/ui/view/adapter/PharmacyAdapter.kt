/*
 * Shows pharmacies as RecyclerView rows with name, address, district, distance, a closing-time
 * label and either a remote icon or a drawable with the name's first letter. Tapping a row passes
 * its cluster item to the caller's listener. The map, call and share buttons build Android intents
 * straight from the row's Pharmacy. Distance is computed at bind time against the LatLng fixed at
 * construction, so every row measures from the same point.
 */
package com.melvatec.pharmacysubapp.ui.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.melvatec.pharmacysubapp.R
import com.melvatec.pharmacysubapp.data.model.Pharmacy
import com.melvatec.pharmacysubapp.databinding.PharmacyItemBinding
import com.melvatec.pharmacysubapp.ui.view.cluster.MyPharmacyClusterItem
import com.melvatec.pharmacysubapp.utils.extentions.loadFromUrl
import com.melvatec.pharmacysubapp.utils.helper.MapHelper

/**
 * Positions index straight into pharmacyList, and the element type allows null entries.
 */
class PharmacyAdapter(
    private val pharmacyList: List<MyPharmacyClusterItem?>,
    private val itemClickListener: (MyPharmacyClusterItem) -> Unit,
    private val currentMapLocation: LatLng
) : RecyclerView.Adapter<PharmacyAdapter.PharmacyViewHolder>() {

    private val TAG = "___"

    class PharmacyViewHolder(val binding: PharmacyItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PharmacyViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself.
         */
        val binding = PharmacyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PharmacyViewHolder(binding)
    }

    @SuppressLint("DefaultLocale", "SetTextI18n")
    override fun onBindViewHolder(holder: PharmacyViewHolder, position: Int) {
        val item = pharmacyList[position]
        // A null entry gives a null pharmacy, so name and address are set to null text.
        val pharmacy = item?.pharmacy

        holder.binding.apply {
            pharmacyName.text = pharmacy?.name
            pharmacyAddress.text = pharmacy?.address

            // The list is read again at click time, using the position captured when this row was
            // bound.
            pharmacyItem.setOnClickListener {
                itemClickListener(pharmacyList[position]!!)
            }

            openMapButton.setOnClickListener {
                Log.d(TAG, "Open map button clicked for pharmacy: $position")
                if (pharmacy != null) {
                    openMap(holder.itemView.context, pharmacy)
                }
            }

            callButton.setOnClickListener {
                // When the phone is null, the click returns early and does nothing.
                val phoneNumber = pharmacy?.phone ?: return@setOnClickListener
                startPhoneCall(holder.itemView.context, phoneNumber)
            }

            shareButton.setOnClickListener {
                if (pharmacy != null) {
                    shareLocation(holder.itemView.context, pharmacy)
                }
            }

            // Precondition: pharmacy and both coordinates are non-null here, or the !! operators
            // throw; after this call pharmacy is smart-cast to non-null, which is why later lines
            // drop the ?. operator.
            val distance = MapHelper.calculateDistance(
                currentMapLocation.latitude,
                currentMapLocation.longitude,
                pharmacy?.latitude!!,
                pharmacy.longitude!!
            )

            // Two decimals in the device locale, for example 3.456 becomes "3.46 km", or "3,46 km"
            // under a Turkish locale.
            pharmacyDistance.text = String.format("%.2f km", distance)
            districtText.text = pharmacy.districtName
            // isOnDuty is a nullable Boolean, so only true picks the first label; false and null
            // both get the second.
            closeTimeTextView.text = if (pharmacy.isOnDuty == true) "Kapanış: 09:00" else "Kapanış: 19:00"

            // Advertised pharmacies show a remote image, preferring iconDetails and falling back
            // to companyIconDetails. The letter text is cleared so it does not overlay the image.
            if (pharmacy.isAdvertisement){
                Log.d(TAG, "onBindViewHolder: ${pharmacy.iconDetails}")
                if (pharmacy.iconDetails != null){
                    pharmacyImage.loadFromUrl(pharmacy.iconDetails)
                    pharmacyLogoText.text = ""
                }else{
                    pharmacyImage.loadFromUrl(pharmacy.companyIconDetails)
                    pharmacyLogoText.text = ""
                }
            }else{
                if (pharmacy.isOnDuty == true){
                    pharmacyImage.setImageDrawable(holder.itemView.context.getDrawable(R.drawable.duty_pharmacy_image))
                }else{
                    pharmacyImage.setImageDrawable(holder.itemView.context.getDrawable(R.drawable.normal_pharmacy_image))
                }

                // A null name leaves the letter text null.
                pharmacyLogoText.text = pharmacy.name?.substring(0, 1)

                // Letters with a dot or diaeresis above need extra top padding
                when(pharmacy.name?.substring(0,1)){
                    "Ü" ,"Ö", "İ" ->{
                        pharmacyLogoText.setPadding(0,36,0,0)
                    }
                    else -> {
                        // Holders are recycled, so the padding must be reset here, or a row last
                        // bound to one of those letters would keep the extra top padding.
                        pharmacyLogoText.setPadding(0,0,0,0)
                    }
                }
            }
        }
    }

    private fun calculateWalkTime(distance: Double): String {
        val minutes = if (distance > 1) {
            (10 * distance) + ((distance - 1) * 4)
        } else {
            10 * distance
        }

        return formatTime(minutes)
    }

    private fun calculateCarTime(distance: Double): String {
        val minutes = if (distance > 1) {
            (2 * distance) + ((distance - 1) * 2)
        } else {
            2 * distance
        }

        return formatTime(minutes)
    }

    private fun shareLocation(context: Context, pharmacy: Pharmacy) {
        // Name, address and coordinates are always appended, even when null. The phone line
        // appears only when a phone is present.
        val shareText = buildString {
            append("Eczane Adı: ${pharmacy.name}\n")
            pharmacy.phone?.let { append("Telefon: $it\n") }
            append("Adres: ${pharmacy.address}\n")

            val lat = pharmacy.latitude
            val lng = pharmacy.longitude
            append("Konum: https://maps.google.com/?q=$lat,$lng")
        }

        // ACTION_SEND with type text/plain lets any app that accepts plain text receive the
        // message.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
        }

        // Wrapping in a chooser shows the app picker on every share instead of reusing a default
        // app.
        context.startActivity(Intent.createChooser(shareIntent, "Eczane Konumunu Paylaş"))
    }


    private fun openMap(context: Context, pharmacy: Pharmacy) {
        // Eczane konumunu al
        val latitude = pharmacy.latitude
        val longitude = pharmacy.longitude
        val pharmacyName = pharmacy.name

        // Genel bir harita Intent'i oluştur
        val mapUri = Uri.parse("geo:0,0?q=$latitude,$longitude($pharmacyName)")
        // The geo URI centres on 0,0 but searches q=lat,lng(name), so map apps place a pin at the
        // pharmacy with its name as the label.
        val mapIntent = Intent(Intent.ACTION_VIEW, mapUri)

        // Harita uygulamalarını kontrol et ve Intent'i başlat
        val chooser = Intent.createChooser(mapIntent, "Navigasyon için bir uygulama seçin")
        // The check is made on the bare map intent, not the chooser, so the toast appears only
        // when no installed app handles geo URIs.
        if (mapIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(chooser)
        } else {
            Toast.makeText(context, "Herhangi bir harita uygulaması bulunamadı.", Toast.LENGTH_LONG).show()
        }
    }

    private fun startPhoneCall(context: Context, phoneNumber: String) {
        // Telefon numarası formatı "tel:" ile başlamalı
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // ACTION_DIAL opens the dialer with the number filled in but places no call, so no
            // call permission is needed.
            data = Uri.parse("tel:$phoneNumber")
        }
        context.startActivity(intent)
    }


    private fun formatTime(minutes: Double): String {
        val totalMinutes = minutes.toInt()
        val hours = totalMinutes / 60
        val remainingMinutes = totalMinutes % 60

        return if (hours > 0) {
            "%d saat %d dk".format(hours, remainingMinutes)
        } else {
            "%d dk".format(remainingMinutes)
        }
    }

    /**
     * Null entries are counted as rows too.
     */
    override fun getItemCount(): Int = pharmacyList.size
}
