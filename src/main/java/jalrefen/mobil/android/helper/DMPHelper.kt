/*
 * Sends DMP page views; origin and referral are both the fixed base address with the url path
 * appended.
 */
package jalrefen.mobil.android.helper

import android.app.Activity
import com.tortaren.dmpclient.DMP
import com.tortaren.dmpclient.requests.PageViewRequest
import com.tortaren.dmpclient.requests.base.PageViewInfo

class DMPHelper {

    companion object {

        /**
         * Shared and nullable; whatever value is set at call time goes with each page view.
         */
        var pageViewInfo: PageViewInfo? = null

        fun dmpPageView(activity: Activity, title: String = "", url: String = "") {
            val request = PageViewRequest(
                origin = "https://www.newsapp.example$url",
                referral = "https://www.newsapp.example$url",
                title = title
            )
            DMP.pageView(activity, request, pageViewInfo)
        }

    }

}
