/*
 * Holds one row of a market data response that Gson fills by matching each JSON key to its
 * @SerializedName field. Only ACIKLAMA and SATIS are var, so only they can change after parsing,
 * either by assignment or through the setters below.
 */
package jalrefen.mobil.data.response.economydatacalss

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("ACIKLAMA")
    var ACIKLAMA: String,
    @SerializedName("ACILIS")
    val aCILIS: Double,
    @SerializedName("ALIS")
    val aLIS: Double,
    @SerializedName("DUNKUKAPANIS")
    val dUNKUKAPANIS: Double,
    @SerializedName("DUSUK")
    val dUSUK: Double,
    @SerializedName("HACIMTL")
    val hACIMTL: Double,
    @SerializedName("KAPANIS")
    val KAPANIS: Double,
    @SerializedName("NET")
    val nET: Double,
    @SerializedName("OrderId")
    val orderId: Int,
    @SerializedName("SATIS")
    var SATIS: Double,
    @SerializedName("SEMBOL")
    val SEMBOL: String,
    @SerializedName("SEMBOLID")
    val sEMBOLID: Int,
    @SerializedName("TARIH")
    val tARIH: String,
    @SerializedName("TARIHFORMAT")
    val tARIHFORMAT: String,
    @SerializedName("YUKSEK")
    val yUKSEK: Double,
    @SerializedName("YUZDEDEGISIM")
    val YUZDEDEGISIM: Double

) {
    // The accessor form some callers use.
    @JvmName("sembol") fun getSEMBOL(): String = SEMBOL
    @JvmName("aciklama") fun getACIKLAMA(): String = ACIKLAMA
    @JvmName("aciklama") fun setACIKLAMA(value: String) {
        ACIKLAMA = value
    }
    @JvmName("satis") fun getSATIS(): Double = SATIS
    @JvmName("satis") fun setSATIS(value: Double) {
        SATIS = value
    }
    @JvmName("kapanis") fun getKAPANIS(): Double = KAPANIS
}
