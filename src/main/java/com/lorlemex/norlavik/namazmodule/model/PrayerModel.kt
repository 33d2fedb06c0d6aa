package com.lorlemex.norlavik.namazmodule.model

// Dua bilgilerini temsil eden veri sınıfı
data class PrayerModel(
    val dayOfYear: String, // Günlük sıra numarası
    val pray: String,      // Dua ifadesi
    val praySource: String, // Duaya ait kaynak bilgisi
    val imageUrl: String    // Duaya ait fotoğraf URL'si
) {
    /**
     * Replaces the data class default, giving pray and praySource separated by three spaces,
     * without dayOfYear or imageUrl.
     */
    override fun toString(): String {
        return "$pray   $praySource" // Obje yazdırılacağı zaman varsayılan toString metodu çağrıldığında string temsil edilecek şekil
    }
}
