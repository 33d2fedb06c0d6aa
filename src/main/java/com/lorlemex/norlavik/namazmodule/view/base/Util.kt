/*
 * Builds and shows the app's dialogs, schedules and cancels prayer-time notification alarms,
 * shares text and images, takes view screenshots, formats dates, navigates home and creates ad
 * views, all as top-level functions. Notification data flows from prayerTimeNotification, which
 * reads saved per-weekday settings and turns each upcoming prayer time into AlarmModel objects,
 * through scheduleNotification, which handles the notification permission, to sendNotification,
 * which registers an exact alarm and records its request code through addAlarm; cancelAlarm undoes
 * both steps. Some state is shared at file level: a settings dialog, a progress dialog, and the
 * permission launcher with its queue of waiting alarms. The extension functions at the end forward
 * to the plain functions under separate JVM names.
 */
package com.lorlemex.norlavik.namazmodule.view.base

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextMenu
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.AlarmModel
import com.lorlemex.norlavik.namazmodule.model.LocationModel
import com.lorlemex.norlavik.namazmodule.model.NotificationTypeEnum
import com.lorlemex.norlavik.namazmodule.model.PrayerTimeModel
import com.lorlemex.norlavik.namazmodule.model.PrayerTimeNotificationModel
import com.lorlemex.norlavik.namazmodule.model.TimeTypeEnum
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdvertisementManager
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.chrono.HijrahDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import unnamed.LocaleStorageManager
import unnamed.LocaleStorageManager.addAlarm
import unnamed.LocaleStorageManager.deleteAlarm
import unnamed.LocaleStorageManager.getPreferencesBoolVal
import unnamed.LocaleStorageManager.getPreferencesObjVal

/**
 * Holds the settings dialog from showSettingsDialog so that a second call while it is showing does
 * nothing; the local dialog variables in other functions shadow this one and do not touch it.
 */
var dialog: android.app.AlertDialog? = null

/**
 * The single progress dialog shared by showProgressBarDialog and dismissProgressBarDialog; a
 * non-null value means one has been created and not yet dismissed.
 */
private var alertDialog: AlertDialog?=null



/**
 * Loads an image from url into this view with Glide while a shimmer placeholder runs; on success,
 * on failure and on a null url alike, the shimmer is stopped and hidden and the image view is made
 * visible.
 */
fun ImageView.downloadFromUrl(url: String?, shimmer: ShimmerFrameLayout) {
    val listener = object : RequestListener<Drawable> {
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            shimmer.stopShimmer()
            shimmer.visibility = View.GONE
            this@downloadFromUrl.visibility = View.VISIBLE
            // Returning false lets Glide go on and put the drawable into the view itself; the
            // listener only switches visibility.
            return false        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            shimmer.stopShimmer()
            shimmer.visibility = View.GONE
            this@downloadFromUrl.visibility = View.VISIBLE
            return false
        }

    }
    // Glide is bound to the view's context, so the request follows that context's lifecycle.
    url?.let {
        Glide.with(this.context).load(url).fitCenter()
            .listener(listener).into(this)
    }
    // With a null url no request starts, so the shimmer is hidden here and the image view shown.
    if (url == null) {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        this.visibility = View.VISIBLE
    }
}




/**
 * Shows the location choice dialog, full width and as tall as its content; each button runs its
 * own callback first and then closes the dialog.
 */
fun showManuelLocationDialog(
    context: Context,
    manuelLocationListener: () -> Unit,
    automaticLocationListener: () -> Unit
   ) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.location_dialog)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setDimAmount(0.87f)
        dialog.window?.setBackgroundDrawableResource(R.color.trans)
        val manuelButton = dialog.findViewById<Button>(R.id.manuel_button)
        val automaticButton = dialog.findViewById<Button>(R.id.automatic_button)

        manuelButton.setOnClickListener {
            manuelLocationListener.invoke()
            dialog.dismiss()
        }

        automaticButton.setOnClickListener {
            automaticLocationListener.invoke()
            dialog.dismiss()
        }

        dialog.show()
    }
    /**
     * Sends plain text with a subject through the system share chooser; the chooser title is the
     * fixed string given to createChooser.
     */
    fun shareTextWithSubject(context: Context, subject: String, text: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        val shareIntent = Intent.createChooser(sendIntent, "Paylaş")
        context.startActivity(shareIntent)
    }

    /**
     * Shows the full-screen share dialog with cancel, text and meal buttons; the text and meal
     * buttons run their callbacks, then close the dialog.
     */
    fun showShareVerseDialog(
        context: Context,
        textShareListener: () -> Unit,
        arabicShareListener: () -> Unit,
        mealShareListener: () -> Unit
    ) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_share_verse)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val cancelButton = dialog.findViewById<Button>(R.id.cancel_button)
        val textButton = dialog.findViewById<Button>(R.id.share_text_button)
        val mealButton = dialog.findViewById<Button>(R.id.share_meal_button)


        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        textButton.setOnClickListener {
            textShareListener.invoke()
            dialog.dismiss()
        }

        mealButton.setOnClickListener {
            mealShareListener.invoke()
            dialog.dismiss()
        }
        dialog.window?.setDimAmount(0.5f)
        dialog.window?.setBackgroundDrawableResource(R.color.trans)


        dialog.show()
    }

    /**
     * Picks the bell icon for one prayer type on one weekday from the saved settings, using the
     * first setting whose type matches and whose day list contains that weekday.
     */
    fun getNotificationImage(
        prayerTimeNotificationModel: ArrayList<PrayerTimeNotificationModel>,
        timeTypeEnum: TimeTypeEnum,
        dayOfWeek: DayOfWeek
    ): Int {
        // With no matching setting, the bell-off icon is returned, the same one a CLOSED setting
        // gets.
        val notificationSetting = prayerTimeNotificationModel.firstOrNull {
            it.timeType == timeTypeEnum && it.listDay.contains(dayOfWeek)
        } ?: return R.drawable.ic_bell_off

        return when (notificationSetting.notifcationType) {
            NotificationTypeEnum.SLIENT -> R.drawable.ic_silent
            NotificationTypeEnum.BIP -> R.drawable.ic_bell
            NotificationTypeEnum.PRAY_SOUND -> R.drawable.ic_ezan
            NotificationTypeEnum.CLOSED -> R.drawable.ic_bell_off
        }
    }

    /**
     * Returns the early reminder offset in minutes from the first setting that matches the type
     * and weekday, or 0 when none matches, which means no early reminder.
     */
    fun getNotificationEarlyTime(
        prayerTimeNotificationModel: ArrayList<PrayerTimeNotificationModel>,
        timeTypeEnum: TimeTypeEnum,
        dayOfWeek: DayOfWeek
    ): Int {
        val notificationSetting = prayerTimeNotificationModel.firstOrNull {
            it.timeType == timeTypeEnum && it.listDay.contains(dayOfWeek)
        } ?: return 0

        return notificationSetting.earlyTime
    }

    /**
     * Registers a notification channel with default importance; NotificationChannel needs API 26
     * or later, and registering an existing id again updates its name and description.
     */
    fun createNotificationChannel(context: Context, channelId: String, channelName: String, channelDescription: String) {
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(channelId, channelName, importance).apply {
            description = channelDescription
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Schedules one exact wake-up alarm that later delivers a broadcast to NotificationReceiver;
     * alarms whose time is not in the future are skipped without any effect.
     */
    fun sendNotification(context: Context, alarmModel: AlarmModel) {
        if (alarmModel.timeInMillis > System.currentTimeMillis()) {
            // While the is_ramadan preference is true, the word in the message is replaced, and
            // this changes the caller's AlarmModel in place, not a copy.
            if (alarmModel.message.contains("Akşam") && getPreferencesBoolVal("is_ramadan")) {
                alarmModel.message = alarmModel.message.replace("Akşam", "İftar")
            }
            // These extras travel in the broadcast to the receiver when the alarm fires; soundType
            // is sent as its type value, not as the enum.
            val intent = Intent(context, NotificationReceiver::class.java).apply {
                putExtra("title", alarmModel.title)
                putExtra("message", alarmModel.message)
                putExtra("channel", alarmModel.channel)
                putExtra("requestCode", alarmModel.requestCode)
                putExtra("soundType", alarmModel.soundType.type)
                putExtra("deepLinkBase", AdvertisementManager.deepLinkBase)
            }

            // The request code is recorded in local storage before the alarm is set, so
            // cancelAlarm can remove the record again with deleteAlarm.
            addAlarm(alarmModel.requestCode.toString())

            // The request code identifies the PendingIntent, and FLAG_UPDATE_CURRENT replaces the
            // extras when the same code is scheduled again, so rescheduling a prayer time
            // overwrites the earlier alarm instead of adding a second one.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                alarmModel.requestCode, // Request code ile pending intent oluşturuluyor
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // RTC_WAKEUP reads timeInMillis as wall-clock epoch milliseconds and wakes the device
            // when it fires; any exception thrown here reaches the catch in scheduleNotification.
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                alarmModel.timeInMillis,
                pendingIntent
            )
        }
    }

    /**
     * Cancels the alarm with this request code and removes its record from local storage.
     */
    fun cancelAlarm(context: Context, requestCode: Int) {
        val intent = Intent(context, NotificationReceiver::class.java)
        // Extras do not count when PendingIntents are matched, so an intent with the same receiver
        // and the same request code matches the one built in sendNotification, and
        // AlarmManager.cancel removes that alarm.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)

        deleteAlarm(requestCode.toString())
    }

    /**
     * Rebuilds the notification alarms for every prayer time from today on whose moment is still
     * ahead, following the saved per-weekday settings. For example, a FAJR setting for Monday with
     * earlyTime 15 and a fajr time of 05:30 gives an early reminder at 05:15, coded from the date,
     * FAJR and 15, and the main alarm at 05:30, coded from the date, FAJR and 0.
     */
    fun prayerTimeNotification(
        activity: FragmentActivity,
        prayerCalendarModel: List<PrayerTimeModel>,
    ) {
        // The global silent preference overrides the sound: early reminders become SLIENT instead
        // of BIP, and main alarms become SLIENT instead of the chosen type.
        val isSilent = getPreferencesBoolVal("slient")
        val alarmList = LocaleStorageManager.prefs.getString("pray_time_notification_list", "")
        val gson = Gson()
        val type = object : TypeToken<ArrayList<Map<String, Any>>>() {}.type

        // An absent or empty saved list gives an empty settings list; then no prayer finds a
        // setting, and each upcoming base alarm is cancelled.
        val notificationArrayList = if (alarmList.isNullOrEmpty()) {
            ArrayList<PrayerTimeNotificationModel>()
        } else {
            // The JSON is first read as a list of generic maps, and each map is written back to
            // JSON and parsed again as PrayerTimeNotificationModel.
            gson.fromJson<ArrayList<Map<String, Any>>>(alarmList, type).map {
                gson.fromJson(gson.toJson(it), PrayerTimeNotificationModel::class.java)
            } as ArrayList<PrayerTimeNotificationModel>
        }

        prayerCalendarModel.forEach { prayModel ->
            val now = LocalDate.now()
            // LocalDate.parse uses the ISO format, so gregorianDateShort must look like yyyy-MM-dd
            // or the parse throws.
            val todayParse = LocalDate.parse(prayModel.gregorianDateShort)

            // Past days are skipped entirely; today and later days go on.
            if (todayParse.isAfter(now) || todayParse.isEqual(now)) {
                // Inside this loop, type is the TimeTypeEnum value and shadows the Gson type token
                // declared above; a prayer time already passed today is skipped.
                TimeTypeEnum.values().forEach { type ->
                    if (LocalDateTime.now().isBefore(
                            LocalDateTime.of(
                                todayParse,
                                LocalTime.parse(prayModel.getTime(type))
                            )
                        )
                    ) {
                        // Only the first setting that covers this weekday and this prayer type is
                        // used.
                        val notification = notificationArrayList.find {
                            it.listDay.contains(todayParse.dayOfWeek) &&
                                    it.timeType == type
                        } ?: run {
                            // Without a matching setting, only the main alarm (early time 0) is
                            // cancelled; return@forEach leaves this prayer type and moves on to
                            // the next one, not to the next day.
                            cancelAlarm(activity, getHashCodeOfPrayerTime(todayParse, type, 0))
                            return@forEach
                        }

                        // For a CLOSED setting, both the early and the main alarm codes for this
                        // slot are cancelled.
                        if (notification.notifcationType == NotificationTypeEnum.CLOSED) {
                            cancelAlarm(activity, getHashCodeOfPrayerTime(todayParse, type, notification.earlyTime))
                            cancelAlarm(activity, getHashCodeOfPrayerTime(todayParse, type, 0))
                        }

                        // This check looks only at earlyTime, whatever the notification type is;
                        // the alarm time and request code both use the same minutes, so each
                        // offset gets its own code.
                        if (notification.earlyTime > 0) {
                            scheduleNotification(
                                activity,
                                AlarmModel(
                                    title = "Erken Hatırlatıcı",
                                    message = "${getSelectedCity()?.name} için ${type.timeDesc} Vaktine ${notification.earlyTime} dakika kaldı.",
                                    channel = "Vakit",
                                    timeInMillis = getTimeInMillis(
                                        todayParse,
                                        prayModel.getTime(type),
                                        notification.earlyTime
                                    ),
                                    requestCode = getHashCodeOfPrayerTime(
                                        todayParse,
                                        type,
                                        notification.earlyTime
                                    ),
                                    soundType = if (isSilent) NotificationTypeEnum.SLIENT else NotificationTypeEnum.BIP,
                                    timeType = notification.timeType
                                )
                            )
                        }

                        // The main alarm at the exact prayer time is scheduled for every type
                        // except CLOSED.
                        if (notification.notifcationType != NotificationTypeEnum.CLOSED) {
                            // The Ramadan preference picks the title for MAGHRIB and FAJR; every
                            // other type, and every type outside Ramadan, uses the general title.
                            val notificationTitle = if (getPreferencesBoolVal("is_ramadan")) {
                                when (type) {
                                    TimeTypeEnum.MAGHRIB -> "İftar Vakti"
                                    TimeTypeEnum.FAJR -> "İmsak Vakti"
                                    else -> "Namaz Vakti"
                                }
                            } else {
                                "Namaz Vakti"
                            }

                            scheduleNotification(
                                activity,
                                AlarmModel(
                                    title = notificationTitle,
                                    message = "${getSelectedCity()?.name} için ${type.timeDesc} Vakti ${prayModel.getTime(type)}",
                                    channel = "Vakit",
                                    timeInMillis = getTimeInMillis(
                                        todayParse,
                                        prayModel.getTime(type),
                                        0
                                    ),
                                    requestCode = getHashCodeOfPrayerTime(
                                        todayParse,
                                        type,
                                        0
                                    ),
                                    soundType = if (isSilent) NotificationTypeEnum.SLIENT else notification.notifcationType,
                                    timeType = notification.timeType
                                )
                            )
                        }
                    }
                }
            }
        }
    }


        /**
         * Shows a small undimmed toast-like dialog at the top with the sound-off or sound-on text
         * and icon, depending on isSlient, and closes it on its own after 2000 ms.
         */
        fun showDialogSound(context: Context, isSlient: Boolean) {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.dialog_sound)
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true) // Dialog dışına tıklayınca kapanma

            dialog.window?.setDimAmount(0f)
            dialog.window?.setBackgroundDrawableResource(R.color.trans)
            dialog.window?.setGravity(Gravity.TOP)
            val text_view = dialog.findViewById<TextView>(R.id.text_view)
            val img_view = dialog.findViewById<ImageView>(R.id.image_view)
            if (isSlient) {
                text_view.text = context.getString(R.string.sound_off_alert)
                img_view.setImageResource(R.drawable.ic_speaker_close)
            } else {
                text_view.text = context.getString(R.string.sound_on_alert)
                img_view.setImageResource(R.drawable.ic_speaker)
            }

            dialog.show()


            // The TimerTask runs on the timer's own thread; Dialog.dismiss passes the work to the
            // dialog's thread when called from elsewhere, and timer.cancel ends the timer thread
            // after the single run.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    dialog.dismiss()
                    timer.cancel()
                }
            }, 2000)
        }

        /**
         * Shows a full-screen tutorial overlay whose image is pushed down by margintop pixels;
         * tapping the card closes it.
         */
        fun showDialogTutorial(context: Context, margintop: Int) {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.dialog_save_tutorial)
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true) // Dialog dışına tıklayınca kapanma

            dialog.window?.setDimAmount(0.5f)
            dialog.window?.setBackgroundDrawableResource(R.color.trans)
            dialog.window?.setGravity(Gravity.TOP)
            val img_view = dialog.findViewById<ImageView>(R.id.imageView)
            val cardView = dialog.findViewById<CardView>(R.id.card_view)

            // The image must sit in a ConstraintLayout for this cast to work; margins set through
            // LayoutParams are in pixels.
            val layoutParams = img_view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = margintop
            img_view.layoutParams = layoutParams


            cardView.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }

        /**
         * Returns the stored automatic location when the location_service preference is true,
         * otherwise the stored manual one; either can be null if it was never saved.
         */
        fun getSelectedCity(): LocationModel? {
            if (getPreferencesBoolVal("location_service")) {
                return getPreferencesObjVal(
                    "auto_selected_location",
                    LocationModel::class.java
                )
            } else {
                return getPreferencesObjVal(
                    "manuel_selected_location",
                    LocationModel::class.java
                )
            }
        }

        /**
         * Returns the coordinates in order of preference: the stored lat_lng when location service
         * is on and it exists, then the selected city's coordinates, then a fixed fallback pair.
         */
        fun getLatLng(): LatLng {
            if (getPreferencesBoolVal("location_service") && getPreferencesObjVal(
                    "lat_lng",
                    LatLng::class.java
                ) != null
            ) {
                // The preference is read a second time here; the cast relies on the non-null check
                // in the condition above.
                return getPreferencesObjVal("lat_lng", LatLng::class.java) as LatLng
            } else {
                val selectedLocation = getSelectedCity()
                // A selected city with a null latitude or longitude throws here because of the !!
                // operators.
                return if (selectedLocation != null) LatLng(
                    selectedLocation.latitude!!,
                    selectedLocation.longitude!!
                ) else LatLng(41.00, 29.00)
            }
        }

        /**
         * Converts a date and an "HH:mm" time, less earlyTime minutes, into epoch milliseconds in
         * the device time zone; for example "05:30" with earlyTime 15 gives 05:15 local time on
         * that date. A null or malformed time string makes the parse throw.
         */
        fun getTimeInMillis(localDate: LocalDate, timeString: String?, earlyTime: Int): Long {
            val formatter = DateTimeFormatter.ofPattern("HH:mm")
            val localTime = LocalTime.parse(timeString, formatter)

            // minusMinutes rolls back across midnight, so "00:10" with 15 gives 23:55 on the
            // previous day.
            val localDateTime =
                LocalDateTime.of(localDate, localTime).minusMinutes(earlyTime.toLong())

            return localDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        }

        /**
         * Builds the alarm request code from the text of the ISO date, the enum name and the early
         * minutes, so the early reminder and the main alarm for the same slot get different
         * strings; prayerTimeNotification and cancelAlarm must build the code the same way to
         * reach the same alarm.
         */
        fun getHashCodeOfPrayerTime(
            date: LocalDate,
            time: TimeTypeEnum,
            earlyTime: Int
        ): Int {
            return "$date$time$earlyTime".hashCode()
        }

        /**
         * The last alarm that had to wait for the notification permission; it is cleared once
         * permission is granted.
         */
        var alarmModelUtil: AlarmModel?=null
        /**
         * Alarms queued while the permission request is open; all of them are sent together and
         * the queue is cleared once permission is granted.
         */
        private val pendingAlarmModels = ArrayList<AlarmModel>()
        /**
         * The shared permission launcher; it is set back to null when the activity that registered
         * it is destroyed.
         */
        var requestPermissionLauncher: ActivityResultLauncher<String>? = null

        /**
         * Sends an alarm straight away when notifications are allowed; otherwise it queues the
         * alarm and asks for the permission. A null alarmModel still triggers the request but
         * queues nothing.
         */
        fun scheduleNotification(activity: FragmentActivity, alarmModel: AlarmModel?){
            try {
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); on older
                // versions the alarm is sent without a check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    when {
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED -> {
                            alarmModel?.let { sendNotification(activity, it) }
                        } else -> {
                       // Every alarm asked for before the user answers waits for the permission
                       // result, and all of them are sent once permission is granted.
                       alarmModelUtil=alarmModel
                       alarmModel?.let { pendingAlarmModels.add(it) }

                        // The launcher is registered once per activity and reused by later calls;
                        // it is released when that activity is destroyed.
                        if(requestPermissionLauncher==null){
                        // The result callback keeps the activity it was registered with, and sends
                        // the queued alarms there.
                        requestPermissionLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                            if (isGranted) {
                                pendingAlarmModels.forEach { sendNotification(activity, it) }
                                pendingAlarmModels.clear()
                                alarmModelUtil=null
                            } else {
                                // After a denial, a false rationale result means the system will
                                // not explain the request again, so the user is pointed to the app
                                // settings instead.
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)) {
                                    showSettingsDialog(activity)
                                }
                            }
                        }
                        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                            if (event == Lifecycle.Event.ON_DESTROY) requestPermissionLauncher = null
                        })
                        }

                        // The request is launched on each call that lacks the permission,
                        // including calls made while an earlier request is still waiting.
                        requestPermissionLauncher!!.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }}
                } else {
                    alarmModel?.let { sendNotification(activity, it) }
                }
            } catch (e: Exception) {
                // Any exception in the try block, including one thrown while registering the
                // launcher or setting the alarm, ends in the settings dialog.
                showSettingsDialog(activity)
            }
        }

    /**
     * Shows one dialog at a time that offers to open this app's system settings page; when the
     * shared dialog is already showing, the call returns at once.
     */
    private fun showSettingsDialog(activity: FragmentActivity) {

        if (dialog != null && dialog!!.isShowing) {
            return
        }
        dialog = android.app.AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.permission_dialog))
            .setMessage(activity.getString(R.string.permission_dialog_desc_notification))
            .setPositiveButton(R.string.settings_dialog) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package-scheme Uri tells the settings screen which app's details page to
                    // open.
                    data = Uri.fromParts("package", activity.packageName, null)
                }
                activity.startActivity(intent)
            }
            .setNegativeButton(activity.getString(R.string.dialog_reject)) { dialog, _ -> dialog.dismiss() }
            .create().apply {
                show()
            }
    }


    /**
     * Shows a full-screen permission explanation dialog that cannot be dismissed with back or an
     * outside tap; a tap anywhere on its container runs the listener and closes it.
     */
    fun showPermissionLocationDialog(context: Context, listener:()->Unit) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.permission_dialog)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window?.setDimAmount(0.87f)
        dialog.window?.setBackgroundDrawableResource(R.color.trans)
        dialog.setCancelable(false)
        val dialog_container_layout = dialog.findViewById<ConstraintLayout>(R.id.dialog_container_layout)


        dialog_container_layout.setOnClickListener {
            listener.invoke()
            dialog.dismiss()
        }

        dialog.show()
    }
    /**
     * Shows the manual location confirmation dialog; each of its two buttons runs its own callback
     * and then closes the dialog.
     */
    fun showManuelSelectLocationDialog(
        context: Context,
        okeyListener: () -> Unit,
        rejectListener: ()->Unit
        ) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.manuel_select_location_dialog)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setDimAmount(0.87f)
        dialog.window?.setBackgroundDrawableResource(R.color.trans)
        val rejectButton = dialog.findViewById<Button>(R.id.reject_button)
        val okeyButton = dialog.findViewById<Button>(R.id.okey_button)

        okeyButton.setOnClickListener {
            okeyListener.invoke()
            dialog.dismiss()
        }

        rejectButton.setOnClickListener {
            rejectListener.invoke()
            dialog.dismiss()
        }

        dialog.show()
    }
    /**
     * Shows a dialog for editing a target count, filled with the current target; OK passes the raw
     * text to okeyListener.
     */
    fun showZikirTargetDialog(
        context: Context,
        okeyListener: (targetString:String) -> Unit,
        target:Int
    ) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_zikir_target)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setDimAmount(0.87f)
        dialog.window?.setBackgroundDrawableResource(R.color.trans)
        val rejectButton = dialog.findViewById<Button>(R.id.reject_button)
        val okeyButton = dialog.findViewById<Button>(R.id.okey_button)
        val targetEdittext = dialog.findViewById<TextInputEditText>(R.id.target_edit_text)
        // The watcher is added after this initial text is set, so the OK button keeps its layout
        // state until the user edits the field.
        targetEdittext.setText(target.toString())

        targetEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The OK button is disabled for empty input, a value of zero or a number out of range.
                if (s.isNullOrEmpty() || (s.toString().toIntOrNull() ?: 0)==0) {
                    okeyButton.isEnabled = false
                } else {
                    okeyButton.isEnabled = true
                }
            }
        })

        rejectButton.setOnClickListener {
            dialog.dismiss()
        }
        okeyButton.setOnClickListener {

            // The listener gets the text as typed, not a number, so the caller must convert it.
            okeyListener.invoke(targetEdittext.text.toString())
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Converts dp to pixels by the screen density and adds 0.5 so that truncating to an int
     * rounds; for example 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0.
     */
    fun dpToPx(dp: Float, resources: Resources): Float {
        val density = resources.displayMetrics.density
        return dp * density + 0.5f
    }

    /**
     * Shows a general message dialog with an icon, the message in the title view and two buttons
     * with the given labels; a button whose label is empty is hidden.
     */
    fun showErrorDialog(context: Context, okeyListener: () -> Unit, rejectListener: ()->Unit,message:String,icon:Int,okeyText:String,rejectText:String) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_base_error)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setDimAmount(0.87f)
        dialog.window?.setBackgroundDrawableResource(R.color.trans)
        val rejectButton = dialog.findViewById<Button>(R.id.reject_button)
        val okeyButton = dialog.findViewById<Button>(R.id.okey_button)
        val iconImage = dialog.findViewById<ImageView>(R.id.alert_dialog_icon)
        val txtTitle = dialog.findViewById<TextView>(R.id.txt_dialog_title)
        val lowerView = dialog.findViewById<View>(R.id.divider_2)

        iconImage.setImageResource(icon)
        okeyButton.text=okeyText
        rejectButton.text=rejectText
        txtTitle.text=message


        // Hiding either button also hides the shared divider between them.
        if(rejectButton.text.isNullOrEmpty()){
            rejectButton.visibility=View.GONE
            lowerView.visibility=View.GONE
        }

        if(okeyButton.text.isNullOrEmpty()){
            okeyButton.visibility=View.GONE
            lowerView.visibility=View.GONE
        }



        okeyButton.setOnClickListener {
            okeyListener.invoke()
            dialog.dismiss()
        }

        rejectButton.setOnClickListener {
            rejectListener.invoke()
            dialog.dismiss()
        }

        dialog.show()
    }


    /**
     * Closes the shared progress dialog if it is showing and always sets it to null, so the next
     * showProgressBarDialog builds a new one.
     */
    fun dismissProgressBarDialog(){
        if(alertDialog!=null && alertDialog!!.isShowing){
            alertDialog?.dismiss()
        }
        alertDialog=null
    }

// Function to show progress bar dialog
fun showProgressBarDialog(context: Context) {

    // While a progress dialog exists, later calls do nothing, even when they pass a different
    // context.
    if(alertDialog==null) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        val progressBarView = LayoutInflater.from(context).inflate(R.layout.layout_progress_bar, null)
        progressBarView.setBackgroundColor(Color.TRANSPARENT)
        alertDialogBuilder.setView(progressBarView)
        // Set non-cancelable for the dialog
        alertDialogBuilder.setCancelable(false)
        alertDialog = alertDialogBuilder.create()
        // The transparent window background leaves only the inflated progress layout visible.
        alertDialog?.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        alertDialog?.show()
    }
}


        /**
         * Opens the url in a Custom Tab; any exception while launching it is swallowed and nothing
         * else happens.
         */
        fun openBrowser(url: String, context: Context) {
        try{
            val customTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.launchUrl(context,Uri.parse(url))

        }
            catch (e:java.lang.Exception){
             return
        }

    }


    /**
     * Turns a day-of-year number into an ISO date string, in the given year or else the current
     * one; for example day 32 gives the second month's first day, as yyyy-02-01. Day 366 in a
     * non-leap year makes withDayOfYear throw.
     */
    fun dayOfYearToDateString(dayOfYear: Int, year: Int? = null): String {
        val date = if (year != null) {
            LocalDate.of(year, 1, 1).withDayOfYear(dayOfYear)
        } else {
            LocalDate.now().withDayOfYear(dayOfYear)
        }
        return date.toString()
    }
    /**
     * Shows an undimmed banner dialog at the top, coloured and iconed for error or success, with a
     * default text for that case when the title is null or empty; it closes itself after 5000 ms.
     */
    fun setMessageAlertDialog(context: Context, title:String?= null, error:Boolean){
        val dialog = Dialog(context)
        // A window feature must be requested before setContentView, or the framework throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.message_dialog_base)
        dialog.window?.setGravity(Gravity.TOP)
        dialog.window?.setBackgroundDrawableResource(R.color.trans)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setDimAmount(0f)
        val txtMessageTitle = dialog.findViewById<TextView>(R.id.txt_message_dialog_base_title)
        val closeButton = dialog.findViewById<ImageButton>(R.id.message_dialog_close)
        val containerCardView = dialog.findViewById<CardView>(R.id.message_dialog_card)

        txtMessageTitle.text=title

        if(error){
            containerCardView.setCardBackgroundColor(context.getColor(R.color.error_background))
            closeButton.setImageResource(R.drawable.ic_dialog_error)
            if(title.isNullOrEmpty())
                txtMessageTitle.text=context.getString(R.string.error_message)
        }
        else{
            containerCardView.setCardBackgroundColor(context.getColor(R.color.success_background))
            closeButton.setImageResource(R.drawable.ic_dialog_succes)
            if(title.isNullOrEmpty())
                txtMessageTitle.text=context.getString(R.string.succes_message)
        }

        // The close button cancels the dialog at once; the timer below still fires later, and
        // dismissing a dialog that is already closed does nothing.
        closeButton.setOnClickListener {
            dialog.cancel()
        }
        dialog.show()


        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                dialog.dismiss()
                timer.cancel()
            }
        }, 5000)

    }

    /**
     * Draws the view at its current size onto a new ARGB_8888 bitmap; the view must already be
     * laid out with a non-zero width and height, because createBitmap rejects zero sizes.
     */
    fun getScreenShotFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Captures the whole content of a scroll view, including the parts scrolled out of sight, by
     * using the height of its first child.
     */
    fun getFullScrollViewScreenshot(scrollView: ScrollView): Bitmap {
        val height = scrollView.getChildAt(0).height
        val width = scrollView.width
        val returnedBitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        // The scroll view is laid out again at full content height so that draw covers everything;
        // it keeps that layout until the next layout pass.
        scrollView.layout(0, 0, width, height)
        scrollView.draw(canvas)
        return returnedBitmap
    }
    /**
     * Shows the dialog fragment in a transaction added to the back stack, so a back press pops it;
     * every fragment shown here gets the same fixed tag.
     */
    fun showDialogFragment(
        fragmentManager: FragmentManager,
        newFragment: DialogFragment
    ) {
        val ft = fragmentManager.beginTransaction()
        ft.addToBackStack(null)
        newFragment.show(ft, "PrayerTimeBottomSheet")
    }
    /**
     * Writes the bitmap as a PNG into the cache directory and shares it through a FileProvider
     * content Uri with the system chooser.
     */
    fun shareImage(bitmap: Bitmap,context: Context) {
        // The file name is fixed, so each share overwrites the previous image.
        val saveDir = File(context.cacheDir, "shared_image.png")
        val fileOutputStream = FileOutputStream(saveDir)
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()

        saveDir.setReadable(true, false)
        // FileProvider.getUriForFile throws unless a provider with this authority, package name
        // plus .provider, covers the cache directory.
        val imageUri = FileProvider.getUriForFile(context, context.packageName + ".provider", saveDir)

        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, imageUri)
            // This flag lets the receiving app read the content Uri.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        context.startActivity(Intent.createChooser(sendIntent, "Paylaş"))
    }

/**
 * Returns today's date written in the Gregorian and the Hijrah calendar with the same
 * Turkish-locale day, month name and year pattern, joined by " / ".
 */
fun getDateHome():String{
    val formatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale("tr"))
    val now = LocalDate.now(ZoneId.systemDefault())

    // HijrahDate.from converts the same local day, so both halves describe one date.
    val islamicDate = HijrahDate.from(now)
    val formattedIslamicDate = formatter.format(islamicDate)

 val formattedDate = formatter.format(now)

    return "$formattedDate / $formattedIslamicDate"
}

/**
 * Returns to the home destination: it pops back to an existing home entry if there is one,
 * otherwise it navigates to home and clears the back stack.
 */
fun navigateToHome(navController: NavController) {
    val navOptions = NavOptions.Builder()
        .setPopUpTo(navController.graph.startDestinationId, inclusive = true)
        .setLaunchSingleTop(true)
        .build()

    // With inclusive false the home entry itself stays; the call returns false when home is not on
    // the back stack.
    val isPopped = navController.popBackStack(R.id.nav_home, inclusive = false)
    if (!isPopped) {
        // popUpTo the graph's start destination, inclusive, clears the whole stack, and
        // launchSingleTop prevents a duplicate home on top.
        navController.navigate(R.id.nav_home, null, navOptions)
    }
}


    /**
     * Creates an Ad Manager banner for the given ad unit, sized for a LinearLayout parent with
     * weight 1 and centred.
     */
    fun Activity.createAdView(adsize:AdSize,url:String): AdManagerAdView
    {
        val adView = AdManagerAdView(this)

        // For MEDIUM_RECTANGLE the request accepts three sizes, including a 320 x 200 custom one,
        // and for BANNER it also accepts LARGE_BANNER; any other size is requested alone.
        if(adsize==AdSize.MEDIUM_RECTANGLE){
            adView.setAdSizes(AdSize.LARGE_BANNER,AdSize.MEDIUM_RECTANGLE,AdSize(320,200))
        }
        else if(adsize==AdSize.BANNER)
            adView.setAdSizes(AdSize.BANNER,AdSize.LARGE_BANNER)
        else
            adView.setAdSize(adsize)
        // The url parameter is used as the ad unit id.
        adView.adUnitId = url
        val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,  //width
                LinearLayout.LayoutParams.WRAP_CONTENT   //height
        )
        params.weight = 1.0f
        params.gravity = Gravity.CENTER
        adView.layoutParams = params
        adView.setOnCreateContextMenuListener{ contextMenu: ContextMenu, view1: View, contextMenuInfo: ContextMenu.ContextMenuInfo? ->}
        return adView
    }

    fun setTest(contentResolver: ContentResolver){
    }


    /**
     * Returns the MD5 digest of the string's bytes, using the platform default charset, as
     * lowercase hex, or an empty string when MD5 is not available.
     */
    fun md5(s: String): String {
        try {
            // Create MD5 Hash
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            digest.update(s.toByteArray())
            val messageDigest: ByteArray = digest.digest()

            // Create Hex String
            val hexString: StringBuffer = StringBuffer()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF turns the signed byte into 0..255, so byte -1 becomes "ff" and
                // not a negative value.
                var h: String = Integer.toHexString(0xFF and aMessageDigest.toInt())
                // Single-digit values are left-padded, so byte 10 gives "0a" and every byte adds
                // exactly two characters.
                while (h.length < 2) h = "0" + h
                hexString.append(h)
            }
            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }

// The forms in which the screens call the helpers above.

@JvmName("showShareVerseDialogOn")
fun Context.showShareVerseDialog(
    quranClipboardListener: () -> Unit,
    quranFullImageListener: () -> Unit,
    quranTrFullImageListener: () -> Unit
) = showShareVerseDialog(this, quranClipboardListener, quranFullImageListener, quranTrFullImageListener)

@JvmName("shareTextWithSubjectOn")
fun Context.shareTextWithSubject(subject: String, asString: String) = shareTextWithSubject(this, subject, asString)

/**
 * Allows calls in the form fragmentManager showDialogFragment dialogFragment.
 */
@JvmName("showDialogFragmentOn")
infix fun FragmentManager.showDialogFragment(newFragment: DialogFragment) = showDialogFragment(this, newFragment)

/**
 * Forwards to the plain full-content capture, which also lays the scroll view out again at full
 * height.
 */
@JvmName("getFullScrollViewScreenshotOf")
fun ScrollView.getFullScrollViewScreenshot(): Bitmap = getFullScrollViewScreenshot(this)

/**
 * Each call overwrites the same cached image file before sharing it.
 */
@JvmName("shareImageOf")
fun Bitmap.shareImage(context: Context) = shareImage(this, context)

/**
 * The view must be laid out with a non-zero size, as for the plain function.
 */
@JvmName("getScreenShotOf")
fun View.getScreenShotFromView(): Bitmap = getScreenShotFromView(this)

/**
 * Works on pixel density, so 3f.dpToPx(resources) at density 1.5 gives 5.0.
 */
@JvmName("dpToPxOf")
fun Float.dpToPx(resources: Resources): Float = dpToPx(this, resources)

/**
 * The listener still receives the raw typed text.
 */
@JvmName("showZikirTargetDialogOn")
fun Context.showZikirTargetDialog(okeyListener: (targetString: String) -> Unit, target: Int) =
    showZikirTargetDialog(this, okeyListener, target)

/**
 * Passes both callbacks on in the same order: OK first, then reject.
 */
@JvmName("showManuelSelectLocationDialogOn")
fun Context.showManuelSelectLocationDialog(okeyListener: () -> Unit, rejectListener: () -> Unit) =
    showManuelSelectLocationDialog(this, okeyListener, rejectListener)

/**
 * Forwards to the plain function; the dialog cannot be cancelled and closes only through its
 * listener.
 */
@JvmName("showPermissionLocationDialogOn")
fun Context.showPermissionLocationDialog(listener: () -> Unit) = showPermissionLocationDialog(this, listener)

/**
 * Unlike the plain function, this form takes a non-null alarm, so it always queues or sends
 * something.
 */
@JvmName("scheduleNotificationOn")
fun FragmentActivity.scheduleNotification(alarmModel: AlarmModel) = scheduleNotification(this, alarmModel)

/**
 * An empty okeyText or rejectText hides that button and the divider.
 */
@JvmName("showErrorDialogOn")
fun Context.showErrorDialog(
    okeyListener: () -> Unit,
    rejectListener: () -> Unit,
    message: String,
    icon: Int,
    okeyText: String,
    rejectText: String
) = showErrorDialog(this, okeyListener, rejectListener, message, icon, okeyText, rejectText)

/**
 * Does nothing while an earlier progress dialog has not been dismissed.
 */
@JvmName("showProgressBarDialogOn")
fun Context.showProgressBarDialog() = showProgressBarDialog(this)

@JvmName("setTestOn")
fun ContentResolver.setTest() = setTest(this)

/**
 * Takes the activity as a normal argument; the JVM name keeps it apart from the Activity
 * extension, which has the same signature.
 */
@JvmName("createAdViewFor")
fun createAdView(activity: Activity, adSize: AdSize, adUnitId: String): AdManagerAdView =
    activity.createAdView(adSize, adUnitId)
