package jalrefen.mobil.data.response.economydatacalss

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by the quoted JSON keys, so Kotlin property names can change but the key
 * strings cannot. A key missing from the response leaves its non-null String as null.
 */
data class Data(
    @SerializedName("ACIKLAMA")
    var aCIKLAMA: String,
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
    val kAPANIS: Double,
    @SerializedName("NET")
    val nET: Double,
    @SerializedName("OrderId")
    val orderId: Int,
    @SerializedName("SATIS")
    var sATIS: Double,
    @SerializedName("SEMBOL")
    val sEMBOL: String,
    @SerializedName("SEMBOLID")
    val sEMBOLID: Int,
    @SerializedName("TARIH")
    val tARIH: String,
    @SerializedName("TARIHFORMAT")
    val tARIHFORMAT: String,
    @SerializedName("YUKSEK")
    val yUKSEK: Double,
    @SerializedName("YUZDEDEGISIM")
    val yUZDEDEGISIM: Double

)
