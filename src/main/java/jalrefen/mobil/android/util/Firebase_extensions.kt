/*
 * Builds Firebase Analytics events from Activity extensions. autoPlayStopEvent turns the article
 * content, screen categories and user details into a "video_start" event with string-valued keys.
 * Null fields mostly become empty strings, and the optional keys are added only when their source
 * data exists. videoPercentEvent and loginAndSignupEvent log events whose names come from the
 * caller.
 */
package jalrefen.mobil.android.util

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import jalrefen.mobil.android.helper.LogScreenModel
import jalrefen.mobil.data.response.dataclasses.Content
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Activity.autoPlayStopEvent(
	previousUrl: String?,
	isFromHomePage: String,
	hHurid: String,
	userId: String,
	logScreenModel: LogScreenModel,
	hasLoggedIn: String,
	paragraphCount: String,
	userIp: String,
	userName: String,
	content: Content
) {
	val bundle = Bundle()

	// HfromURL is left out entirely when there is no previous URL, rather than stored as an empty
	// string.
	if (!previousUrl.isNullOrEmpty()) {
		bundle.putString("HfromURL", previousUrl)
	}

	bundle.putString("hinfinitehome", isFromHomePage)
	bundle.putString("Hhurid", hHurid)
	bundle.putString("userid", userId)
	bundle.putString("hauthor", content.writer?.fullName ?: "")
	bundle.putString("hcat1", logScreenModel.hcat1 ?: "")
	bundle.putString("hcat2", logScreenModel.hcat2 ?: "")
	bundle.putString("hcat3", logScreenModel.hcat3 ?: "")
	// When text is null, the safe call yields null and toString stores the literal string "null".
	bundle.putString("hcharactercount", content.text?.length.toString())

	// Convert date and time format before adding to bundle
	content.startDate?.let { startDate ->
		try {
			// The Z in the pattern is a quoted literal, so the time is read and then written in
			// the default time zone, and the clock digits pass through unchanged. If parsing
			// fails, both the date and time keys are left out.
			val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("tr", "TR"))
			val date: Date = inputDateFormat.parse(startDate)

			val dateFormat = SimpleDateFormat("yyyyMMdd", Locale("tr", "TR"))
			val timeFormat = SimpleDateFormat("HH:mm:ss", Locale("tr", "TR"))

			val formattedDate = dateFormat.format(date)
			val formattedTime = timeFormat.format(date)

			bundle.putString("hcreateddate", formattedDate)
			bundle.putString("hcreatedtime", formattedTime)
		} catch (e: Exception) {
		}
	}

	bundle.putString("heditor", content.editor ?: "")
	// hfoto is "0" only when the count string is exactly "0"; any other value, including null,
	// gives "1". hvideo follows the same rule.
	bundle.putString(
		"hfoto",
		if (logScreenModel.hfotocount == "0") {
			"0"
		} else {
			"1"
		}
	)
	bundle.putString("hfotocount", logScreenModel.hfotocount)
	bundle.putString("hlogin", hasLoggedIn)
	bundle.putString("hnewsid", content.id ?: "")
	bundle.putString("hpagetype", content.contentType)
	bundle.putString("hparagprah", paragraphCount)
	// joinToString uses its default ", " separator; htag2 holds only the first tag's name.
	bundle.putString(
		"htag",
		content.contentTags?.joinToString { it.name.toString() } ?: ""
	)
	bundle.putString(
		"htag2",
		content.contentTags?.firstOrNull()?.name ?: ""
	)
	bundle.putString("htitle", content.title)
	bundle.putString("huserip", userIp)
	bundle.putString("husername", userName)
	bundle.putString(
		"hvideo",
		if (logScreenModel.hvideocount == "0") {
			"0"
		} else {
			"1"
		}
	)
	bundle.putString("hvideocount", logScreenModel.hvideocount)
	// The amp key is added only when an AmpEnabled property with non-null selectValues exists; it
	// is "1" when the first value's text equals the fixed literal, otherwise "0".
	content.properties?.firstOrNull { it?.ixName == "AmpEnabled" }?.selectValues?.let { selectValues ->
		bundle.putString(
			"amp",
			if (selectValues.firstOrNull().toString() == "Evet") {
				"1"
			} else {
				"0"
			}
		)
	}
	// Log the event
	FirebaseAnalytics.getInstance(this.applicationContext).logEvent("video_start", bundle)
}

/**
 * The caller's string is the event name itself, and the event carries no parameters.
 */
fun Activity.videoPercentEvent(videoPercent: String) {
	val bundle = Bundle()
	// Log the event
	FirebaseAnalytics.getInstance(this.applicationContext).logEvent(videoPercent, bundle)
}

/**
 * The form the log-in and sign-up handlers call, with the activity as the first argument.
 */
@JvmName("loginAndSignupEventOf")
fun loginAndSignupEvent(activity: Activity, userId: String, type: String) =
	activity.loginAndSignupEvent(userId, type)

fun Activity.loginAndSignupEvent(
	userId: String,
	type: String
) {
	// The event name is the type argument; the only parameter is userid.
	val bundle = Bundle()
	bundle.putString("userid", userId)
	FirebaseAnalytics.getInstance(this.applicationContext).logEvent(type, bundle)
}
