/*
 * Plain top-level functions that forward to the package's extension functions. Each passes its
 * first argument as the receiver and the rest unchanged, and adds no logic of its own.
 * convertColorToHexString goes the other way: it is an Int extension that forwards to a
 * one-argument function of the same name.
 */
package jalrefen.mobil.core.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView

// The extensions of this package in the form many callers use: the receiver handed in as the first
// argument (and, for a few, the value given under another name). Each one does what its extension
// does.

fun createAdView(activity: Activity, adsize: AdSize, url: String): AdManagerAdView = activity.createAdView(adsize, url)

/**
 * Receiver syntax can only resolve to an extension, never to this top-level function of the same
 * name, so these one-liners do not call themselves.
 */
fun getToken(context: Context): HashMap<String, String> = context.getToken()

fun saveToken(context: Context, token: String) = context.saveToken(token)

fun saveRefreshToken(context: Context, token: String) = context.saveRefreshToken(token)

fun saveUserId(context: Context, userId: String) = context.saveUserId(userId)

fun saveEmail(context: Context, email: String) = context.saveEmail(email)

fun getEmail(context: Context): String = context.getEmail()

fun saveFirstLogin(context: Context, firstLogin: Boolean) = context.saveFirstLogin(firstLogin)

fun getFirstLogin(context: Context): Boolean = context.getFirstLogin()

/**
 * The mail comes first, then the password, then the remember flag; swapping the two strings still
 * compiles because both are String.
 */
fun saveLogin(context: Context, usermail: String, password: String, isRemember: Boolean) =
    context.saveLogin(usermail, password, isRemember)

fun getLogin(context: Context): HashMap<String, String> = context.getLogin()

fun saveLoginType(context: Context, content: String) = context.saveLoginType(content)

fun getLoginType(context: Context): String = context.getLoginType()

/**
 * Four String parameters in a row: a swapped name and surname compile without error, so the
 * declared order must be kept.
 */
fun saveUserInfo(context: Context, username: String, usersurname: String, usermail: String, userId: String) =
    context.saveUserInfo(username, usersurname, usermail, userId)

fun getUserInfo(context: Context): HashMap<String, String> = context.getUserInfo()

/**
 * Three String keys in a fixed order; as with saveUserInfo, a swap compiles silently.
 */
fun saveLoginAuthKEy(context: Context, googleKey: String, facebookKey: String, appleKey: String) =
    context.saveLoginAuthKEy(googleKey, facebookKey, appleKey)

/**
 * These three take an Activity, so a caller that holds only a Context cannot use them.
 */
fun setFromPantene(activity: Activity, isPanteneOpen: Boolean) = activity.setFromPantene(isPanteneOpen)

fun getPanteneOpen(activity: Activity): Boolean = activity.getPanteneOpen()

fun hasLoggedIn(activity: Activity): Boolean = activity.hasLoggedIn()

fun setEGazeteAppUserId(context: Context, id: String) = context.setEGazeteAppUserId(id)

fun getThemeMode(context: Context): Int = context.getThemeMode()

fun getLastSeenNews(context: Context): String = context.getLastSeenNews()

fun saveNotificationPermissionIsAsked(context: Context, permission: Boolean) =
    context.saveNotificationPermissionIsAsked(permission)

fun getNotificationPermissionIsAsked(context: Context): Boolean = context.getNotificationPermissionIsAsked()

fun editPref(context: Context, key: String, value: String) = context.editPref(key, value)

/**
 * A default is required, yet the result stays nullable as the extension declares it, so callers
 * still need a null check.
 */
fun getPref(context: Context, key: String, default: String): String? = context.getPref(key, default)

fun getJsonDataFromAsset(context: Context, fileName: String): String? = context.getJsonDataFromAsset(fileName)

fun capitalizeAllWord(context: Context, string: String): String = context.capitalizeAllWord(string)

/**
 * The two overloads differ only in their second parameter; passing an Activity or a View picks the
 * extension that runs, and the Context is the receiver in both.
 */
fun hideKeyboard(context: Context, activity: Activity) = context.hideKeyboard(activity)

fun hideKeyboard(context: Context, view: View) = context.hideKeyboard(view)

fun openDefaultDeviceBrowser(context: Context, url: String) = context.openDefaultDeviceBrowser(url)

fun getUserDeviceId(context: Context): String? = context.getUserDeviceId()

fun loadImageFromStorage(context: Context, name: String): Bitmap? = context.loadImageFromStorage(name)

/**
 * The spread operator is needed to pass the array on as the extension's vararg; without it the
 * call does not compile.
 */
fun makeLinks(textView: TextView, context: Context, vararg links: Pair<String, View.OnClickListener>) =
    textView.makeLinks(context, *links)

/**
 * As with makeLinks, the View is the receiver and the Context follows it.
 */
fun effectOnClick(view: View, context: Context) = view.effectOnClick(context)

fun dpToPx(context: Context, dp: Float): Int = context.dpToPx(dp)

/**
 * The current duration is the receiver and the total is the argument; reversing them compiles
 * because both are Int.
 */
fun calculateVideoProgress(currentVideoDuration: Int, totalVideoDuration: Int): Int =
    currentVideoDuration.calculateVideoProgress(totalVideoDuration)

/**
 * The extension takes no parameters, so the one-argument call inside cannot resolve back to
 * itself.
 */
fun Int.convertColorToHexString(): String = convertColorToHexString(this)
