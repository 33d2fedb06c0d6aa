/*
 * A bottom sheet that schedules a reminder alarm for one calendar day. The day and a completion
 * callback come in through the constructor. The no-argument constructor and onCreate together make
 * a recreated sheet close itself. On OK, the twoDaysBefore checkbox picks an offset of -2 or -1
 * days, and getTime turns the day's date into a noon trigger time. An AlarmModel is then passed to
 * scheduleNotification, after which the callback runs and the sheet closes.
 */
package com.lorlemex.norlavik.namazmodule.view.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorlemex.norlavik.namazmodule.databinding.DialogCalendarNotificationBinding
import com.lorlemex.norlavik.namazmodule.model.AlarmModel
import com.lorlemex.norlavik.namazmodule.model.CalendarModel
import com.lorlemex.norlavik.namazmodule.model.NotificationTypeEnum
import com.lorlemex.norlavik.namazmodule.view.base.scheduleNotification
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar

@AndroidEntryPoint
class CalendarNotificationBottomSheet(
    val calendarModel: CalendarModel,
    val listener: () -> Unit
) : Hilt_CalendarNotificationBottomSheet() {
    // Used by the framework when it recreates the fragment; the day and the callback are not
    // restorable, so a recreated sheet closes itself.
    constructor() : this(CalendarModel(0, 0, "", 0, 0, "", 0, "", "", ""), {})

    private lateinit var binding: DialogCalendarNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is non-null only when the sheet is being recreated, so a sheet opened
        // normally stays shown.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DialogCalendarNotificationBinding.inflate(inflater)
        // Touches outside the sheet are ignored. The close image, the OK button or back navigation
        // still close it.
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeImage.setOnClickListener { dismiss() }


        binding.okeyButton.setOnClickListener {
            val time: Calendar?
            val notificationText: String
            // When the box is checked, the alarm fires two days before the day. Otherwise it fires
            // one day before.
            if (binding.twoDaysBefore.isChecked) {
                notificationText =
                    calendarModel.religiousDayName + "  " + calendarModel.gregorianDate
                time = getTime(calendarModel.gregorianDate, -2)
                time?.also {
                    val date = LocalDate.now()
                    val date2 = LocalDate.parse(calendarModel.gregorianDate)
                    // This option schedules only for today or a later day. A past day silently
                    // schedules nothing.
                    if (date2.isAfter(date) || date2 == date) {
                        // requestCode is the hash of gregorianDate, so both options give the same
                        // value for the same day.
                        requireActivity().scheduleNotification(
                            AlarmModel(
                                title = "Hatırlatıcı",
                                description = notificationText,
                                type = "Takvim",
                                schedule = time.timeInMillis,
                                requestCode = calendarModel.gregorianDate.hashCode(),
                                notificationType = NotificationTypeEnum.BIP
                            )
                        )
                    }

                }
            } else {
                // This option does not check the date, so a past day still gets an alarm
                // scheduled.
                notificationText = calendarModel.religiousDayName + "  " + calendarModel.gregorianDay
                time = getTime(calendarModel.gregorianDate, -1)
                time?.also {
                    requireActivity().scheduleNotification(
                        AlarmModel(
                            title = "Hatırlatıcı",
                            description = notificationText,
                            type = "Takvim",
                            schedule = time.timeInMillis,
                            requestCode = calendarModel.gregorianDate.hashCode(),
                            notificationType = NotificationTypeEnum.BIP
                        )
                    )
                }

            }
            // The callback runs and the sheet closes whichever option was chosen, including when
            // nothing was scheduled because getTime returned null.
            listener.invoke()
            dismiss()
        }

    }

    /**
     * Returns noon of dateString shifted by day days, or null when the string does not match
     * yyyy-MM-dd.
     */
    fun getTime(dateString: String, day: Int): Calendar? {
        val formattedDateString = "$dateString 12:00"
        // The parser uses the default locale and time zone, so the trigger time is local noon on
        // the device.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

        return try {
            val date = dateFormat.parse(formattedDateString)
            val calendar = Calendar.getInstance()
            // If parse gives no date, the calendar keeps the current time and only the day offset
            // is applied.
            date?.also {
                calendar.time = it
            }
            // add carries across month and year boundaries. For example, -2 applied to the 1st of
            // a month gives the second-to-last day of the previous month.
            calendar.add(Calendar.DATE, day)
            return calendar
        } catch (e: Exception) {
            null // Tarih formatı uygun değilse null döndürülüyor
        }

    }
}
