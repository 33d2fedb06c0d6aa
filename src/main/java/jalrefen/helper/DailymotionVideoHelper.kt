/*
 * Builds Dailymotion player parameters from a Content item. The result holds two entries: a
 * query-style string of key-value pairs, and a fixed dynamic path. A null Content gives the same
 * map with an empty key-value string.
 */
package jalrefen.helper

import com.dailymotion.player.android.sdk.PlayerParameters
import jalrefen.mobil.core.enums.IxNames
import jalrefen.mobil.data.response.dataclasses.Content

object DailymotionVideoHelper {

    private const val CUSTOM_PARAMS_KEY = "keyvalues"
    private const val DYNAMIC_IU_KEY = "dynamiciu"
    /**
     * The backslash keeps ${context.position} as literal text, so Kotlin does not interpolate it.
     */
    private const val DYNAMIC_IU_VALUE = "/NETWORK_CODE,CHILD_NETWORK_CODE/jalrefen_android/diger/\${context.position}_640x360v"

    /**
     * Content nesnesinden, playerParameters objesini oluşturan fonksiyon.
     */
    fun createPlayerParams(content: Content?): PlayerParameters {

        if (content == null) return defaultPlayerParams()

        // For example, "/a/b/" splits to "", a, b, "", and filtering leaves a and b. A null path
        // gives no segments.
        val pathSegments = content
            .pathString
            ?.split("/")
            ?.filter { it.isNotEmpty() } ?: emptyList()

        // With the segments a and b, this gives c1_a and c2_b, and hrKategori becomes a_b.
        val catlistEntries = pathSegments.mapIndexed { i, value -> "c${i + 1}_$value" }
        val hrKategori = pathSegments.joinToString("_")
        // Tags x and y give Cct_x,Cct_y. Null or empty tags give just Cct_.
        val cctSource = (content.contentTags?.map { it.ixName } ?: emptyList()).let {
            "Cct_" + it.joinToString(",Cct_")
        }

        // context takes the value of the first DfpKeywordList property, and is empty when that
        // property is absent or its value is null.
        val parameters = mapOf(
            CUSTOM_PARAMS_KEY to
                    "contentid=${content.iid}" +
                    "&jalrefen_kategori=hr_$hrKategori" +
                    "&catlist=${catlistEntries.joinToString(",")},$cctSource" +
                    "&keywords=pagetype_newsvideo" +
                    "&context=${content.properties?.find { it.ixName == IxNames.DfpKeywordList.value }?.value.orEmpty()}",
            DYNAMIC_IU_KEY to DYNAMIC_IU_VALUE
        )

        return PlayerParameters(parameters, null, true)
    }

    private fun defaultPlayerParams(): PlayerParameters {
        val parameters = mapOf(
            CUSTOM_PARAMS_KEY to "",
            DYNAMIC_IU_KEY to DYNAMIC_IU_VALUE
        )
        return PlayerParameters(parameters, null, true)
    }
}
