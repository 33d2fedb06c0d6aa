/*
 * Gathers the app's shared extension and top-level helpers: preference storage, unit conversion,
 * view and text styling, Glide image loading, ad view creation, Dailymotion player fullscreen
 * switching, network detection, browser launching and Gson-based conversion. editPref and getPref
 * share one preference file reached through the no-argument getSharedPreferences, while every
 * named save/get or set/get pair below uses its own file, so a value can be read back only through
 * the getter that matches its setter. The only mutable top-level state is globalBalloon, which
 * showCustomBalloon fills and dismissGlobalBalloon clears; while it is set, further balloon
 * requests are ignored. dailymotionFullscreen toggles: on entering it returns the player's former
 * parent, and on leaving it reinserts the player into videoParentView.
 */
package jalrefen.mobil.core.utils

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.ContextMenu
import android.view.ContextMenu.ContextMenuInfo
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dailymotion.player.android.sdk.PlayerView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation

import jalrefen.mobil.core.R
import jalrefen.mobil.core.enums.NetworkTypes

import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Default passed to the string getters below, so a key that was never written reads back as this
 * value rather than null.
 */
const val EMPTY = ""

/**
 * Multiplies by density and truncates toward zero. For example, 10 at density 2.75 gives 27.5,
 * which becomes 27.
 */
fun Int.dpToPx(displayMetrics: DisplayMetrics): Int = (this * displayMetrics.density).toInt()

/**
 * Divides by density and truncates, so a round trip can lose a unit: 27 px at density 2.75 gives
 * 9.8, which becomes 9 dp, not 10.
 */
fun Int.pxToDp(displayMetrics: DisplayMetrics): Int = (this / displayMetrics.density).toInt()

/**
 * requireContext throws IllegalStateException while the fragment is not attached, so this may only
 * be called between attach and detach.
 */
fun Fragment.getColor(@ColorRes source: Int) = ContextCompat.getColor(requireContext(), source)

fun View.getColor(@ColorRes source: Int) = ContextCompat.getColor(context, source)

fun Fragment.getDrawable(@DrawableRes source: Int) = ContextCompat.getDrawable(requireContext(), source)

/**
 * The one shared file behind every editPref and getPref overload; the named login, token, theme
 * and similar helpers further down never touch it.
 */
fun Context.getSharedPreferences(): SharedPreferences =
    this.getSharedPreferences("JalrefenPrefs", Context.MODE_PRIVATE)

/**
 * The KTX edit block commits with apply(), so the in-memory value changes at once and the disk
 * write happens asynchronously.
 */
fun Context.editPref(key: String, status: Boolean) =
    this.getSharedPreferences().edit { putBoolean(key, status) }

/**
 * Same write as the Context overload; Activity is a Context, so this one is chosen only because
 * its receiver is more specific.
 */
fun Activity.editPref(key: String, status: Boolean) =
    this.getSharedPreferences().edit { putBoolean(key, status) }


fun Context.editPref(key: String, value: Int) =
    this.getSharedPreferences().edit { putInt(key, value) }

fun Context.editPref(key: String, value: Long) =
    this.getSharedPreferences().edit { putLong(key, value) }

fun Context.editPref(key: String, value: String) =
    this.getSharedPreferences().edit { putString(key, value) }

/**
 * status is the value returned when the key is absent, not a value that gets stored.
 */
fun Context.getPref(key: String, status: Boolean) =
    this.getSharedPreferences().getBoolean(key, status)

fun Activity.getPref(key: String, status: Boolean) =
    this.getSharedPreferences().getBoolean(key, status)


/**
 * Nullable because SharedPreferences.getString is declared nullable, even though a non-null
 * default is passed.
 */
fun Context.getPref(key: String, default: String): String? =
    this.getSharedPreferences().getString(key, default)

fun Context.getPref(key: String, defaultValue: Int) =
    this.getSharedPreferences().getInt(key, defaultValue)

fun Context.getPref(key: String, defaultValue: Long) =
    this.getSharedPreferences().getLong(key, defaultValue)

/**
 * The first apply is Kotlin's scope function, which returns the same editor after the puts; the
 * trailing apply() is Editor.apply, which persists all three values together to the separate
 * loginInfo file.
 */
fun Context.saveLogin(usermail: String, password: String, isRemember: Boolean) {
    val sharedPreferences = this.getSharedPreferences("loginInfo", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.apply {
        putString("usermail", usermail)
        putString("password", password)
        putBoolean("isRemember", isRemember)
    }.apply()
}

/**
 * The userId written here lives in userInfo and is not the one getUserId returns; that getter
 * reads the separate file filled by saveUserId.
 */
fun Context.saveUserInfo(username: String, usersurname: String, usermail: String, userId: String) {
    val sharedPreferences = this.getSharedPreferences("userInfo", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.apply {
        putString("username", username)
        putString("usersurname", usersurname)
        putString("usermail", usermail)
        putString("userId", userId)
    }.apply()
}

/**
 * The key is the lowercase logintype, and getLoginType must use exactly the same spelling to read
 * it back.
 */
fun Context.saveLoginType(loginType: String) {
    val sharedPreferences = this.getSharedPreferences("loginType", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.apply {
        putString("logintype", loginType)
    }.apply()
}

fun Context.saveFirstLogin(firstLogin: Boolean) {
    val sharedPreferences = this.getSharedPreferences("firstLoginInfo", MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.apply {
        putBoolean("firstLogin", firstLogin)
    }.apply()
}

fun Context.saveEmail(email: String) {
    val sharedPreferences = this.getSharedPreferences("emailInfo", MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.apply {
        putString("email", email)
    }.apply()
}

/**
 * All three keys are written together, so a call must pass every key even when only one has
 * changed.
 */
fun Context.saveLoginAuthKEy(googleKey: String, facebookKey: String, appleKey:  String) {
    val sharedPreferences = this.getSharedPreferences("authInfo", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.apply {
        putString("googleKey", googleKey)
        putString("facebookKey", facebookKey)
        putString("appleKey", appleKey)
    }.apply()
}

/**
 * Every entry is converted to String: isRemember becomes "true" or "false", and the loginLogin
 * entry comes from the separate firstLoginInfo file through getFirstLogin, so it reads "true"
 * until saveFirstLogin(false) runs.
 */
fun Context.getLogin(): HashMap<String, String> {
    val sharedPreferences = this.getSharedPreferences("loginInfo", Context.MODE_PRIVATE)
    return hashMapOf(
        "usermail" to sharedPreferences.getString("usermail", EMPTY).toString(),
        "password" to sharedPreferences.getString("password", EMPTY).toString(),
        "isRemember" to sharedPreferences.getBoolean("isRemember", false).toString(),
        "loginLogin" to getFirstLogin().toString(),
    )
}

/**
 * Missing keys come back as EMPTY, so all four entries are always present in the map.
 */
fun Context.getUserInfo(): HashMap<String, String> {
    val sharedPreferences = this.getSharedPreferences("userInfo", Context.MODE_PRIVATE)
    return hashMapOf(
        "username" to sharedPreferences.getString("username", EMPTY).toString(),
        "usersurname" to sharedPreferences.getString("usersurname", EMPTY).toString(),
        "usermail" to sharedPreferences.getString("usermail", EMPTY).toString(),
        "userId" to sharedPreferences.getString("userId", EMPTY).toString()
    )
}

/**
 * toString on the nullable result keeps the return type non-null; with the EMPTY default, an
 * unsaved type reads as EMPTY.
 */
fun Context.getLoginType(): String {
    return this.getSharedPreferences("loginType", MODE_PRIVATE)
        .getString("logintype", EMPTY)
        .toString()
}

/**
 * Defaults to true, so a fresh install reports a first login until saveFirstLogin stores false.
 */
fun Context.getFirstLogin(): Boolean {
    return this.getSharedPreferences("firstLoginInfo", MODE_PRIVATE).getBoolean("firstLogin", true)
}

/**
 * Needs both a non-empty token from accessTokenInfo and a non-empty usermail from loginInfo;
 * clearing either file makes this false.
 */
fun Activity.hasLoggedIn(): Boolean {
    return this.getToken()["token"]!!.isNotEmpty() && this.getLogin()["usermail"].toString()
        .isNotEmpty()
}

/**
 * Stored in its own preference file, so editPref and getPref on the shared file cannot see this
 * flag.
 */
fun Activity.setFromPantene(isPanteneOpen: Boolean) {
    val sharedPreferences = this.getSharedPreferences("panteneStatus", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.apply {
        putBoolean(
            "isFromPantene",
            isPanteneOpen
        )
    }.apply()
}

/**
 * Reads back the flag written by the setter above; it is false when that setter has never run.
 */
fun Activity.getPanteneOpen(): Boolean {
    return this.getSharedPreferences("panteneStatus", MODE_PRIVATE).getBoolean(
        "isFromPantene",
        false
    )
}

fun Context.getEmail(): String {
    return this.getSharedPreferences("emailInfo", MODE_PRIVATE)
        .getString("email", EMPTY)
        .toString()
}

/**
 * Absent keys default to their own key names, except facebookKey, which falls back to
 * "faceBookKey". An empty check therefore cannot detect a key that was never saved.
 */
fun Context.getLoginAuthKey(): HashMap<String, String> {
    val sharedPreferences = this.getSharedPreferences("authInfo", Context.MODE_PRIVATE)
    return hashMapOf(
        "googleKey" to sharedPreferences.getString("googleKey", "googleKey").toString(),
        "facebookKey" to sharedPreferences.getString("facebookKey", "faceBookKey").toString(),
        "appleKey" to sharedPreferences.getString("appleKey", "appleKey").toString(),
    )
}

/**
 * Overwrites the single token entry; getToken below and hasLoggedIn both read this file.
 */
fun Context.saveToken(token: String) {
    val sharedPreferences = this.getSharedPreferences("accessTokenInfo", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.apply {
        putString("token", token)
    }.apply()
}

/**
 * Returns a one-entry map keyed by token, which always holds a string, EMPTY when nothing has been
 * saved.
 */
fun Context.getToken(): HashMap<String, String> {
    val sharedPreferences = this.getSharedPreferences("accessTokenInfo", Context.MODE_PRIVATE)
    return hashMapOf(
        "token" to sharedPreferences.getString("token", EMPTY).toString(),
    )
}

fun Context.saveUserId(userId: String) {
    val sharedPreferences = this.getSharedPreferences("userId", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.apply {
        putString("userId", userId)
    }.apply()
}

/**
 * The elvis fallback covers the nullable declaration of getString, so callers always get a String.
 */
fun Context.getUserId(): String {
    val sharedPreferences = this.getSharedPreferences("userId", Context.MODE_PRIVATE)
    return sharedPreferences.getString("userId", EMPTY) ?: EMPTY
}

fun Context.saveRefreshToken(token: String) {
    val sharedPreferences = this.getSharedPreferences("refreshTokenInfo", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.apply {
        putString("refreshToken", token)
    }.apply()
}

/**
 * Reads the refresh token from its own file, independent of the access token kept in
 * accessTokenInfo.
 */
fun Context.getRefreshToken(): String {
    val sharedPreferences = this.getSharedPreferences("refreshTokenInfo", Context.MODE_PRIVATE)
    return sharedPreferences.getString("refreshToken", EMPTY).toString()
}

/**
 * Writes to the eGazeteInfo file; the offline and Wi-Fi mode flags below live in a different file
 * named EGazete.
 */
fun Context.setEGazeteAppUserId(id: String) {
    val sharedPreferences = this.getSharedPreferences("eGazeteInfo", MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putString("appUserId", id).apply()
}

fun Context.getEGazeteAppUserId(): String {
    val sharedPreferences =
        this.getSharedPreferences("eGazeteInfo", Context.MODE_PRIVATE)
    return sharedPreferences.getString("appUserId", EMPTY).toString()
}

/**
 * Defaults to false; the offline and Wi-Fi flags share the EGazete file but use separate keys, so
 * each can be toggled independently.
 */
fun Context.getEGazeteOfflineMode(): Boolean {
    return this.getSharedPreferences("EGazete", Context.MODE_PRIVATE)
        .getBoolean("OfflineMode", false)
}

fun Context.setEGazeteOfflineMode(offline: Boolean) {
    this.getSharedPreferences("EGazete", Context.MODE_PRIVATE).edit()
        .putBoolean("OfflineMode", offline).apply()
}

fun Context.getEGazeteWifiMode(): Boolean {
    return this.getSharedPreferences("EGazete", Context.MODE_PRIVATE)
        .getBoolean("WifiMode", false)
}

fun Context.setEGazeteWifiMode(wifi: Boolean) {
    this.getSharedPreferences("EGazete", Context.MODE_PRIVATE).edit()
        .putBoolean("WifiMode", wifi).apply()
}


/**
 * Records whether the notification permission request has already been shown; it says nothing
 * about whether permission was granted, which areDeviceNotificationsEnabled reports.
 */
fun Context.saveNotificationPermissionIsAsked(permission: Boolean) {
    val sharedPreferences =
        this.getSharedPreferences("notificationPermissionInfo", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.apply {
        putBoolean("permission", permission)
    }.apply()
}

/**
 * Defaults to false, so the request counts as never asked until the setter stores true.
 */
fun Context.getNotificationPermissionIsAsked(): Boolean {
    val sharedPreferences =
        this.getSharedPreferences("notificationPermissionInfo", Context.MODE_PRIVATE)
    return sharedPreferences.getBoolean("permission", false)
}

/**
 * Stores an opaque integer; its meaning is decided by whoever calls this and getThemeMode.
 */
fun Context.saveThemeMode(status: Int) {
    val sharedPreferences = this.getSharedPreferences("appThemeMode", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.apply {
        putInt("mode", status)
    }.apply()
}

/**
 * Returns 0 when no mode was ever saved.
 */
fun Context.getThemeMode(): Int {
    val sharedPreferences = this.getSharedPreferences("appThemeMode", Context.MODE_PRIVATE)
    return sharedPreferences.getInt("mode", 0)
}

/**
 * The list is kept as one string whose format is set by the caller; an unsaved value reads as
 * EMPTY.
 */
fun Context.getLastSeenNews(): String {
    val sharedPreferences = this.getSharedPreferences("lastSeenNews", Context.MODE_PRIVATE)
    return sharedPreferences.getString("lastSeenNewsList", EMPTY)!!
}

fun Context.saveLastSeenNews(listString: String) {
    val sharedPreferences = this.getSharedPreferences("lastSeenNews", Context.MODE_PRIVATE)
    sharedPreferences.edit().putString("lastSeenNewsList", listString).apply()
}

/**
 * Falls back to a new View when nothing in the activity has focus, so currentFocus being null does
 * not stop the call.
 */
fun Context.hideKeyboard(activity: Activity) {
    val imm =
        activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
}

/**
 * Resolves selectableItemBackground from the given context's theme and sets it as this view's
 * background. If the theme lacks the attribute, the id is 0 and setBackgroundResource(0) clears
 * the background.
 */
fun View.effectOnClick(context: Context) {
    context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
        .apply {
            getResourceId(0, 0).also {
                setBackgroundResource(it)
            }
        }
}

/**
 * Reads the whole asset as text, with Kotlin's bufferedReader defaulting to UTF-8, and closes it
 * through use. It returns null when the asset cannot be opened or read.
 */
fun Context.getJsonDataFromAsset(fileName: String): String? {
    var jsonString: String? = EMPTY
    try {
        val inputStream = this.assets.open(fileName)
        jsonString = inputStream.bufferedReader().use { it.readText() }
    } catch (f: IOException) {
        f.printStackTrace()
        return null
    }
    return jsonString
}

/**
 * Lowercases everything first, then uppercases the first letter after each whitespace, period or
 * apostrophe. For example, "hello o'neil.jr" gives "Hello O'Neil.Jr", and "3rd" gives "3Rd",
 * because a digit is not a letter and leaves the flag unset.
 */
fun Context.capitalizeAllWord(string: String): String {
    val chars = string.lowercase(Locale.getDefault()).toCharArray()
    var found = false
    for (i in chars.indices) {
        if (!found && chars[i].isLetter()) {
            chars[i] = chars[i].uppercaseChar()
            found = true
        } else if (chars[i].isWhitespace() || chars[i] == '.' || chars[i] == '\'') {
            found = false
        }
    }
    return String(chars)
}

/**
 * Builds a centred, weight-1 ad view sized by adsize; the caller still has to add it to a layout
 * and load an ad request.
 */
fun Activity.createAdView(adsize: AdSize, url: String): AdManagerAdView {
    val adManagerAdView = AdManagerAdView(this@createAdView)
    // A BANNER request allows any of four sizes, leaving the server to pick the creative; every
    // other size is requested on its own.
    if (adsize == AdSize.BANNER) {
        adManagerAdView.setAdSizes(
            AdSize.BANNER,
            AdSize.LARGE_BANNER,
            AdSize.MEDIUM_RECTANGLE,
            AdSize(320, 200)
        )
    } else {
        adManagerAdView.setAdSize(adsize)
    }
    // url is appended directly after the fixed prefix, so it must carry its own leading path
    // separator if one is needed.
    adManagerAdView.adUnitId = "/NETWORK_CODE_PLACEHOLDER/AD_UNIT_PLACEHOLDER$url"
    val layoutParams =
        LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    // Weight only takes effect when the parent is a LinearLayout, since these are LinearLayout
    // params.
    layoutParams.weight = 1f
    layoutParams.gravity = Gravity.CENTER
    adManagerAdView.layoutParams = layoutParams
    adManagerAdView.setOnCreateContextMenuListener { menu: ContextMenu?, v1: View?, menuInfo: ContextMenuInfo? -> }
    return adManagerAdView
}

/**
 * Clears every checked item, which a menu in exclusive mode would otherwise refuse to leave empty.
 */
fun BottomNavigationView.uncheckAllItems() {
    // Turning off exclusive checking for group 0 lets each item be unchecked individually;
    // exclusive mode is restored once all items are cleared.
    menu.setGroupCheckable(0, true, false)
    for (i in 0 until menu.size()) {
        menu.getItem(i).isChecked = false
    }
    menu.setGroupCheckable(0, true, true)
}

/**
 * Lets neighbouring pages peek in at each side. Padding must leave room for them, because clipping
 * is turned off so pages can draw outside the content area.
 */
fun ViewPager2.setShowSideItems(pageMarginPx: Int, offsetPx: Int) {
    clipToPadding = false
    clipChildren = false
    // Keeps up to three pages on each side laid out, so the peeking neighbours exist before they
    // scroll into view.
    offscreenPageLimit = 3
    setPageTransformer { page, position ->
        val offset = position * -(2 * offsetPx + pageMarginPx)
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // In right-to-left layouts horizontal pages advance the other way, so the shift is
            // negated.
            if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            page.translationY = offset
        }
    }

}

/**
 * Legacy mode separates block elements such as paragraphs with blank lines.
 */
fun String.toHtml(): CharSequence =
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)


/**
 * The extras lambda runs on the new Intent before launch, so callers can add data to it. T must be
 * an Activity class declared in the manifest.
 */
inline fun <reified T> Context.startActivity(extras: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.extras()
    startActivity(intent)
}

/**
 * Returns null when either argument is null. Otherwise it cleans the HTML, wraps it with the
 * content id in a JSON object and Base64-encodes that JSON as UTF-8.
 */
fun Fragment.contentToBase64(htmlText: String?, contentId: String?) : String?{
    return if(htmlText != null && contentId != null) {
        // Order matters: the whole empty paragraph "<p>&nbsp;</p>" is replaced before lone &nbsp;,
        // and the escaped href-iframe sequence is rewritten before the general &lt; and &gt;
        // unescaping would alter it.
        htmlText.replace("\n","")
            .replace("\r","")
            .replace("<p>&nbsp;</p>"," ")
            .replace("&nbsp;"," ")
            .replace("a href=\\\"/&lt;iframe","<iframe")
            .replace("&lt;","<")
            .replace("&gt;",">")
            .let { text ->
                JSONObject().apply {
                    put("HtmlText", text)
                    put("ContentId", contentId)
                }.toString()
                    .toByteArray(Charsets.UTF_8)
                    .let { data ->
                        Base64.encodeToString(data, Base64.DEFAULT)
                    }
            }
    }
    else{
        null
    }
}

/**
 * The adapter receiver is not used; this only replaces the fragment's arguments, dropping any
 * bundle set earlier, and returns the same fragment.
 */
fun FragmentPagerAdapter.setFragment(args: Bundle?, fragment: Fragment): Fragment {
    fragment.arguments = args
    return fragment
}

fun FragmentStateAdapter.setFragment(args: Bundle?, fragment: Fragment): Fragment {
    fragment.arguments = args
    return fragment
}

/**
 * Loads url with a placeholder shown while loading and on error. The default type selects the
 * static path, and hasZoomable also makes a tap open the image full screen.
 */
fun ImageView.loadImage(
    url: String?,
    type: String = "image/png",
    hasZoomable: Boolean = false,
) {
    val context = this.context
    // Any type string containing gif takes the animated GifDrawable path; matching is a
    // case-sensitive substring test.
    if (type.contains("gif")) {
        Glide.with(context).asGif()
            .load(url)
            .dontTransform()
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d("TAG", "onLoadFailed: ")
                    // Returning false lets Glide continue its normal handling, so the error
                    // drawable is still set on the target.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d("TAG", "onResourceReady: ")
                    // Returning false lets Glide still set the loaded resource on the view.
                    return false
                }
            })
            .into(this)
    } else {
        Glide.with(context)
            .load(url)
            .dontTransform()
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d("TAG", "onLoadFailed: ")
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d("TAG", "onResourceReady: ")
                    return false
                }
            })
            .into(this)
    }

    // A null url passes an empty string to the dialog, whose image then goes through Glide's error
    // handling.
    if (hasZoomable) {
        this.setOnClickListener {
            zoomImage(url ?: "", context)
        }
    }
}

/**
 * Finds each pair's text within the TextView's current text and makes it underlined, link-coloured
 * and clickable. The text must already be set before this is called.
 */
fun TextView.makeLinks(context: Context,vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.isUnderlineText = true
            }

            override fun onClick(view: View) {
                // Clearing the selection to offset 0 drops the highlight LinkMovementMethod leaves
                // on the tapped span before the caller's listener runs.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // Each search begins just past the previous match's start, so pairs must be given in the
        // order their texts appear; repeated texts then map to successive occurrences.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        spannableString.setSpan(clickableSpan,startIndexOfLink, startIndexOfLink + link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.link_color)), startIndexOfLink, startIndexOfLink + link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // ClickableSpan only receives taps when a LinkMovementMethod is installed.
    this.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Hides the keyboard owned by the given view's window; a detached view has no window token, and
 * then nothing is hidden.
 */
fun Context.hideKeyboard(view: View) {
    val imm =
        this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Arguments are dp values converted to px; a null argument leaves that side unchanged, and nothing
 * happens unless the view's params are MarginLayoutParams.
 */
fun View.margin(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    layoutParams<ViewGroup.MarginLayoutParams> {
        left?.run { leftMargin = dpToPx(this) }
        top?.run { topMargin = dpToPx(this) }
        right?.run { rightMargin = dpToPx(this) }
        bottom?.run { bottomMargin = dpToPx(this) }
    }
}



/**
 * Round-trips through JSON, so fields are matched by name; the reified TypeToken keeps O's generic
 * arguments, such as list element types.
 */
inline fun <I, reified O> I.convert(): O {
    return Gson().run { fromJson(toJson(this@convert), object : TypeToken<O>() {}.type) }
}

/**
 * Runs block on the view's current params only when they are of type T; otherwise the call is
 * silently skipped. Params changed in place need a later layout pass to show.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    if (layoutParams is T) block(layoutParams as T)
}

fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)

/**
 * DIP scaling is value times density, truncated. For example, 8.5 dp at density 3 gives 25.5,
 * which becomes 25 px.
 */
fun Context.dpToPx(dp: Float): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp,
    resources.displayMetrics
).toInt()

/**
 * Shows the image in a borderless dialog with a close button.
 */
private fun zoomImage(src: String?, context: Context) {
    Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_big_photo)
        // The window is stretched to full screen and made transparent, so only the dialog layout's
        // own content is drawn.
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<ImageView>(R.id.bigPhoto_close).setOnClickListener { dismiss() }
        findViewById<ImageView>(R.id.bigPhoto_image).apply {
            // Calls loadImage with its default static type and without zoom, so tapping the
            // enlarged image opens nothing further.
            loadImage(src)
        }
        show()
    }
}

/**
 * Looks in the NavHostFragment at containerViewId for the first visible child fragment that is a
 * T, and calls block with it. If the container is not a NavHostFragment or no match exists, block
 * is not called.
 */
inline fun <reified T> AppCompatActivity.filterAndApply(
    containerViewId: Int,
    block: (T) -> Unit
) where T : Fragment, T : DeepLinkHandler {

    (supportFragmentManager.findFragmentById(containerViewId) as? NavHostFragment)?.let {
        var currentFragment: T? = null
        for (fragment in it.childFragmentManager.fragments) {
            // Hidden fragments left on the back stack are skipped, so only the one on screen can
            // be chosen.
            if (!fragment.isVisible) continue
            if (fragment is T) {
                currentFragment = fragment
                break
            }
        }
        return@let currentFragment
    }?.let {
        block.invoke(it)
    }
}

/**
 * Uses reflection on the private mRecyclerView field of ViewPager2 and mTouchSlop field of
 * RecyclerView, which throws if those names are missing in the library version in use.
 */
fun ViewPager2.reduceDragSensitivity() {
    // viewpager2'nin içerdiği recyclerview'a erişmek gerek
    val recyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView").let {
        it.isAccessible = true
        it.get(this) as RecyclerView
    }

    // touch sensitivity değişkenine erişmek gerek
    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop").apply {
        isAccessible = true
    }

    val touchSlop = touchSlopField.get(recyclerView) as Int
    // Multiplies the current slop, so repeated calls compound: a slop of 8 px becomes 48 after one
    // call and 288 after two.
    touchSlopField.set(recyclerView, touchSlop * 6)

}

/**
 * Assigns the whole flag set, replacing any other system UI flags set earlier.
 */
fun Activity.setFullscreen(isFullscreen: Boolean) {
    if (isFullscreen) {
        // Enter fullscreen mode
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    } else {
        // Exit fullscreen mode
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}

/**
 * Shared by showCustomBalloon and dismissGlobalBalloon; it holds the last balloon shown until it
 * is explicitly dismissed.
 */
private var globalBalloon: Balloon? = null



/**
 * Toggles the player in and out of fullscreen. If rootView already holds a PlayerView, it leaves
 * fullscreen and returns null; otherwise it moves dailymotionView into rootView and returns the
 * player's former parent.
 */
fun Activity.dailymotionFullscreen(
    rootView: View,
    dailymotionView: PlayerView,
    parentVideoLayout: View,
    viewsNeedToHide: ArrayList<out View?> = ArrayList(),
    videoParentView: ViewGroup?,
    isVideoItem: Boolean = false,
    isCategoryVideo: Boolean = false,
    layoutParam: ViewGroup.LayoutParams? = null,
    isVerticalVideoItem : Boolean = false,
    oldParams : FrameLayout.LayoutParams? = null,
): ViewGroup? {
    // rootView must be a ConstraintLayout or LinearLayout; any other type fails the cast.
    val parentLayout = (if (rootView is ConstraintLayout) {
        rootView
    } else {
        rootView as LinearLayout
    })

    parentLayout.let {
        for (i in 0 until it.childCount) {
            val view = it.getChildAt(i)

            // Leaving fullscreen: the player currently in rootView is removed and everything
            // changed on entry is reversed.
            if (view is PlayerView) {
                // The view has been found, you can perform actions here
                it.removeViewAt(i)
                // oldParams is only the starting point; the isCategoryVideo, isVideoItem and
                // parent-type branches below replace it.
                dailymotionView.layoutParams = oldParams
                if(!isVerticalVideoItem) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                setFullscreen(false)
                viewsNeedToHide.forEach {
                    it?.visibility = View.VISIBLE
                }
                if (isCategoryVideo) {
                    val density = resources.displayMetrics.density
                    dailymotionView.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                }
                if(isVideoItem) {
                    // Fixed heights in dp scaled by density: at density 3, 215 dp becomes 645 px
                    // and 645 dp becomes 1935 px.
                    val dpWidth = if (isVerticalVideoItem) 645 else 215
                    val heightInPixels = (dpWidth * resources.displayMetrics.density).toInt()

                    val layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        heightInPixels
                    ).apply {
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    }

                    dailymotionView.layoutParams = layoutParams
                } else if(!isCategoryVideo) {
                    if (videoParentView is ConstraintLayout) {
                        // Copies the placeholder layout's params, then sets height 0 with a 16:9
                        // ratio, so ConstraintLayout sizes the player from its constrained width.
                        dailymotionView.layoutParams = parentVideoLayout.layoutParams
                        val constraintLayoutParams =
                            dailymotionView.layoutParams as ConstraintLayout.LayoutParams
                        constraintLayoutParams.height = 0
                        constraintLayoutParams.dimensionRatio = "16:9"
                        dailymotionView.layoutParams = constraintLayoutParams
                    } else if (videoParentView is LinearLayout) {
                        val linearLayoutParams =
                            LinearLayout.LayoutParams(dailymotionView.layoutParams)
                        linearLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        linearLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        dailymotionView.layoutParams = linearLayoutParams
                    }
                }

                // Inserts the player at index 1 when the parent already has children, placing it
                // after the first one; an empty parent takes it at 0.
                if (videoParentView!!.childCount > 0) {
                    videoParentView.addView(dailymotionView, 1)
                } else {
                    videoParentView.addView(dailymotionView, 0)
                }
                // Playback is posted 100 ms later on the main thread, so it runs after the current
                // reattachment has been handled.
                Handler(Looper.getMainLooper()).postDelayed({
                    dailymotionView.play()
                }, 100)
                return null
            }
        }

        // Entering fullscreen: the params must be LinearLayout or FrameLayout params, or the cast
        // in the else branch throws.
        if (dailymotionView.layoutParams is LinearLayout.LayoutParams) {
            val params = dailymotionView.layoutParams as LinearLayout.LayoutParams
            params.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                setMargins(0, 0, 0, 0)
            }
            dailymotionView.layoutParams = params
        } else {
            val params = dailymotionView.layoutParams as FrameLayout.LayoutParams
            params.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                setMargins(0, 0, 0, 0)
            }
            dailymotionView.layoutParams = params
        }

        // The player must leave its current parent first, because a view that still has a parent
        // cannot be added to another ViewGroup.
        val parent = dailymotionView.parent as ViewGroup
        parent.removeView(dailymotionView)
        viewsNeedToHide.forEach {
            it?.visibility = View.GONE
        }
        // Vertical items keep the current orientation; all others are forced to landscape, and the
        // exit path forces portrait back.
        if(!isVerticalVideoItem) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        setFullscreen(true)
        // Index 0 makes the player rootView's first child, which the exit path finds by scanning
        // for a PlayerView.
        it.addView(dailymotionView, 0)

        Handler(Looper.getMainLooper()).postDelayed({
            dailymotionView.play()
        }, 100)
        // The returned parent is where the player sat before fullscreen; the exit path reinserts
        // it into videoParentView instead.
        return parent
    }
}

/**
 * Wraps this HTML in a div after a style block that forces font, size, colour and link colour with
 * !important, so inline styles in the content are overridden. Colours are inserted as given, for
 * example "#333333".
 */
fun String.addStylingToHtml(
    textColor: String,
    textLinkColor: String = textColor,
    fontSize: Int = 20,
    fontWeight:String = "Regular",
    lineSpacingExtra: Float = 0f,
): String {
    // fontSize is emitted in px, so the default 20 becomes 20px. fontWeight names the family and,
    // lowercased with the English locale, is also used as the font-weight value.
    return """
        <style>
            @import url('https://fonts.googleapis.com/css2?family=Helvetica:wght@300;400;500;700;800&display=swap');
              img {
                display: inline;
                height: auto !important;
                max-width: 100%;
                object-fit: contain;
              }
              a {
                word-wrap: break-word;
                word-break: break-all;
                color: $textLinkColor !important;
              }
              div, p, span {
                font-family: 'Helvetica $fontWeight', sans-serif !important;
                font-weight: ${fontWeight.lowercase(Locale.ENGLISH)};
                font-size: ${fontSize}px !important;
                color: $textColor !important;
                line-height: 1em + $lineSpacingExtra !important;
              }
        </style>
        <div>
            $this
        </div>
    """.trimIndent()
}

// Extension function to convert a ConnectivityManager to a NetworkType
fun ConnectivityManager.getNetworkType(): Int {
    // Returns -1 when there is no active network or its capabilities are unavailable.
    val networkType: Int
    val activeNetwork = this.activeNetwork ?: return -1
    val networkCapabilities = getNetworkCapabilities(activeNetwork)
    networkType = when {
        networkCapabilities == null -> {
            // Network type is unknown
            -1
        }
        // Wi-Fi is tested first, so a network that reports both Wi-Fi and cellular transport
        // counts as Wi-Fi; VPN-only or other transports fall to -1.
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
            // Wifi is connected
            NetworkTypes.TYPE_WIFI.value
        }
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
            // Mobile network is connected
            NetworkTypes.TYPE_CELLULAR.value
        }
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
            // Ethernet is connected
            NetworkTypes.TYPE_ETHERNET.value
        }
        else -> {
            // Network type is unknown
            -1
        }
    }
    return networkType
}

/**
 * Shows a tooltip-style balloon above this view, with a dimmed overlay. The call does nothing
 * while an earlier balloon is still recorded in globalBalloon.
 */
fun View.showCustomBalloon(
    @LayoutRes layoutRes: Int,
    onClickAction: () -> Unit,
    onTouchOutsideAction: () -> Unit,
    width: Int = 400,
    height: Int = 240,
) {
    // Only dismissGlobalBalloon resets the field, so a balloon closed any other way still blocks
    // all later calls.
    if(globalBalloon != null) {
        return
    }
    Balloon.Builder(context)
        .setLayout(
            LayoutInflater.from(context)
                .inflate(layoutRes, null)
        )
        .setWidth(width)
        .setHeight(height)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        .setMarginBottom(10)
        .setMarginHorizontal(20)
        .setArrowColor(
            ContextCompat.getColor(
                context,
                android.R.color.white
            )
        )
        .setBalloonAnimation(BalloonAnimation.ELASTIC)
        .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
        .setDismissWhenClicked(true)

        /* Balloon dışındaki alan */
        .setOverlayColorResource(R.color.dialog_overlay_background)
        .setIsVisibleOverlay(true)

        .setOnBalloonOutsideTouchListener { _, motionEvent ->

            // A touch on the anchor view counts as a click as well
            val viewLoc = intArrayOf(0, 0)
            // Tests the touch's raw screen coordinates against this anchor view's on-screen
            // bounds. A touch on the anchor fires onClickAction and then onTouchOutsideAction; any
            // other outside touch fires only the latter.
            this@showCustomBalloon.getLocationOnScreen(viewLoc)
            val touchX = motionEvent.rawX
            val touchY = motionEvent.rawY
            val left = viewLoc[0]
            val top = viewLoc[1]
            val right = left + this@showCustomBalloon.width
            val bottom = top + this@showCustomBalloon.height
            if (touchX >= left && touchX <= right && touchY >= top && touchY <= bottom) {
                onClickAction()
            }
            onTouchOutsideAction()
        }

        .setOnBalloonClickListener {
            onClickAction()
        }

        .build().let {
            // Recorded before showing, so a second call made while this one is displaying returns
            // early.
            globalBalloon = it
            it.showAlignTop(this)
        }
}

/**
 * Dismisses any recorded balloon and clears the field, letting showCustomBalloon show again; it is
 * harmless when nothing is recorded.
 */
fun dismissGlobalBalloon() {
    globalBalloon?.dismiss()
    globalBalloon = null
}

fun convertColorToHexString(color: Int): String {
    // Masks off the alpha byte so only RGB is formatted, for example 0xFF336699 becomes "#336699";
    // transparency is lost.
    val colorValue: Int = (color and 0x00FFFFFF)

    return String.format("#%06X", colorValue)
}

// Extension function to load HTML into WebView
fun WebView.loadHtml(html: String) {
    // Turns on JavaScript and overview mode before loading, so they apply to this content.
    settings.apply {
        loadWithOverviewMode = true
        javaScriptEnabled = true
    }
    this.isVerticalScrollBarEnabled = false
    this.isHorizontalScrollBarEnabled = false
    // Relative URLs in the HTML resolve against the given base URL, and about:blank is recorded as
    // the history entry.
    this.loadDataWithBaseURL(
        "https://api.example/",
        html,
        "text/html",
        "utf-8",
        "about:blank"
    )
}

// Extension function to convert dp to pixels
fun Int.dp(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()

// Extension function to replace Turkish characters in a string
fun String.replaceTurkishChars(): String =
    this.toCharArray().map { char ->
        when (char) {
            'ç' -> 'c'
            'Ç' -> 'C'
            'ğ' -> 'g'
            'Ğ' -> 'G'
            'ı' -> 'i'
            'İ' -> 'I'
            'ö' -> 'o'
            'Ö' -> 'O'
            'ş' -> 's'
            'Ş' -> 'S'
            'ü' -> 'u'
            'Ü' -> 'U'
            else -> char
        }
    }.joinToString("")

/**
 * It provides a specific tag for logs unique to the current Activity/Fragment/Composable.
 */
fun Any.getClassTag(): String = this::class.java.simpleName

/**
 * Collects flow in lifecycleScope until that scope is cancelled when the owner is destroyed.
 * collectLatest cancels a still-running collect call when a newer value arrives.
 */
fun <T> LifecycleOwner.launchCollect(
    flow: Flow<T>,
    collect: suspend (T) -> Unit,
) {
    lifecycleScope.launch {
        flow.collectLatest { collect(it) }
    }
}

/**
 * Posts process to the main thread after delayTime ms, 200 by default; no handle is returned, so
 * the post cannot be removed later.
 */
fun handlerDelay(
    delayTime: Int = 200,
    process: () -> Unit,
) {
    Handler(Looper.getMainLooper()).postDelayed({
        process()
    }, delayTime.toLong())
}

/* To check if a view is visible or gone, we can use "isHidden" a value as: boolean.
   We can also use 'isHidden' to toggle the state of the view.
*/
var View.isHidden: Boolean
    get() = visibility == View.GONE
    set(value) {
        // Setting false always makes the view VISIBLE, even if it was INVISIBLE before; the getter
        // counts only GONE as hidden.
        visibility = if (value) View.GONE else View.VISIBLE
    }

/* To hide a view in the layout.
   NOTE: This hides the view as if it was never added to the layout.
*/
fun View.hide() {
    visibility = View.GONE
}

/* To show a view in the layout that was initialy hidden. */
fun View.show() {
    visibility = View.VISIBLE
}

/** It provides unique number for the current Android device. */
fun Context.getUserDeviceId(): String? {
    // On Android 8.0 and later this value differs per app signing key and user, and it can change
    // after a factory reset.
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}

/**
 * Opens url in a Custom Tab pinned to the browser package named below. If that package is missing,
 * or anything in the launch throws, it logs and runs actionIfCantFindBrowser instead.
 */
fun Context.openBrowserWithCustomTabForUrl(url: String, actionIfCantFindBrowser: () -> Unit) {
    try {
        // Throws when Chrome is not installed, which leads to the fallback action
        packageManager.getPackageInfo("com.android.chrome", 0)
        val colorSchemeParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ContextCompat.getColor(this, android.R.color.holo_red_dark))
            .build()
        val builder = CustomTabsIntent.Builder()
        builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, colorSchemeParams)
        builder.setShowTitle(false)
        builder.setUrlBarHidingEnabled(true)
        builder.setStartAnimations(this, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        builder.setExitAnimations(this, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        val customTabsIntent = builder.build()
        // Pinning the package keeps the tab from opening in another installed browser;
        // getPackageInfo above has already thrown if this package is absent.
        customTabsIntent.intent.setPackage("com.android.chrome")
        customTabsIntent.launchUrl(this, Uri.parse(url))
    } catch (e: Exception) {
        Log.e("openBrowser", "Custom Tab launch failed, fallback to default browser", e)
        actionIfCantFindBrowser()
    }
}

fun Context.openDefaultDeviceBrowser(url: String) {
    try {
        // Any exception, including no installed handler for ACTION_VIEW, ends in a short toast
        // instead of a crash.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        Toast.makeText(this, "Cihazda tarayıcı bulunamadı", Toast.LENGTH_SHORT).show()
    }
}

fun Context.areDeviceNotificationsEnabled(): Boolean {
    // Reflects the system-level notification switch for this app, independent of what
    // saveNotificationPermissionIsAsked recorded.
    return NotificationManagerCompat.from(this).areNotificationsEnabled()
}

fun Fragment.showJalrefenToast(message: String?) {
    // Uses the fragment's nullable context, so the toast depends on the fragment still being
    // attached.
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun getScreenResolution(activity: Activity): String {
    val windowManager = activity.getSystemService(WindowManager::class.java)
    // From API 30, the current window's bounds are used; earlier versions use the display metrics,
    // which can exclude system bars. The result is formatted as, for example, "1080x2340".
    val bounds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowManager.currentWindowMetrics.bounds
    } else {
        val displayMetrics = activity.resources.displayMetrics
        Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    }
    return "${bounds.width()}x${bounds.height()}"
}

fun copyToClipboard(context: Context, text: String) {
    // A null manager means the clipboard service could not be obtained, which is reported with a
    // toast instead of a crash.
    val clipboardManager = ContextCompat.getSystemService(context, ClipboardManager::class.java)
    if (clipboardManager != null) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text))
        Toast.makeText(context, "ID kopyalandı: $text", Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(context, "Clipboard servisine erişilemedi!", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Serialises with a default Gson instance, so null fields are left out of the output.
 */
fun Any.jsonForLog(): String = Gson().toJson(this)

/**
 * Gson turns numbers into Double in an untyped map, so an Int field 5 comes back as 5.0.
 */
fun <T> T.serializeToMap(): Map<String, Any> =
    Gson().run { fromJson(toJson(this@serializeToMap), object : TypeToken<Map<String, Any>>() {}.type) }

/**
 * The reverse of serializeToMap; keys must match T's field names, and the reified type keeps T's
 * generic arguments.
 */
inline fun <reified T> Map<String, Any>.toDataClass(): T =
    Gson().run { fromJson(toJson(this@toDataClass), object : TypeToken<T>() {}.type) }

/**
 * Returns the percentage of totalDuration reached, truncated: 30 of 120 gives 25. Float math
 * avoids Int overflow in this*100, and a zero or negative total returns 0.
 */
fun Int.calculateVideoProgress(totalDuration: Int): Int {
    return if (totalDuration > 0) {
        (this.toFloat() * 100 / totalDuration).toInt()
    } else 0
}

/**
 * Int arithmetic: 2 gives 7200000, but inputs above 596 exceed Int.MAX_VALUE and wrap around.
 */
fun Int.hourToMillis() = this * 3600000
