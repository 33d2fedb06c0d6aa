/*
 * Lists religious days in a RecyclerView and lets the user toggle a reminder for each day.
 * Reminder state lives in alarmList, a set of strings loaded from LocaleStorageManager whenever a
 * view holder is created. Tapping a row or its bell does one of two things. If the day's key is
 * present, it calls cancelAlarm and removes the key. Otherwise it opens a
 * CalendarNotificationBottomSheet whose callback adds the key and shows the selected bell. When
 * notificationButton is false, the bell is hidden and no row click listener is set during the
 * bind.
 */
package com.lorlemex.norlavik.namazmodule.view.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.databinding.ItemCalendarBinding
import com.lorlemex.norlavik.namazmodule.model.CalendarModel
import com.lorlemex.norlavik.namazmodule.view.base.cancelAlarm
import com.lorlemex.norlavik.namazmodule.view.base.showDialogFragment

import unnamed.LocaleStorageManager

/**
 * dateList is only read by position and size. fragmentManager hosts the bottom sheet.
 * notificationButton defaults to true.
 */
class CalendarAdapter(
    private val dateList: List<CalendarModel>,
    val fragmentManager: FragmentManager,
    val notificationButton: Boolean = true,
) :
    RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder>() {

    // Alarms are keyed by the hash code of the Gregorian date
    private var alarmList = mutableSetOf<String>()

    class CalendarViewHolder(val binding: ItemCalendarBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CalendarAdapter.CalendarViewHolder {
        val binding = ItemCalendarBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Each new holder replaces the set with a freshly loaded one. Keys added in memory since
        // the last load survive only if storage already holds them. A null result starts an empty
        // set.
        LocaleStorageManager.getAlarmList()?.let {
            alarmList = it
        } ?: run {
            alarmList = mutableSetOf()
        }
        return CalendarViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CalendarAdapter.CalendarViewHolder,
        position: Int,
    ) {
        val model = dateList[position]
        with(holder) {
            // The else branch resets the margin because a recycled holder may previously have
            // shown the first item.
            if (position == 0) {
                holder.binding.startMargin.visibility = View.VISIBLE
            } else {
                holder.binding.startMargin.visibility = View.GONE
            }
            holder.binding.nameTextview.text = model.religiousDayName
            binding.dayTextview.text = model.gregorianText
            binding.dateTextview.text = model.hijriText

            binding.notificationImageview.visibility =
                if (notificationButton) View.VISIBLE else View.GONE

            if (notificationButton) {
                // The row tap repeats the bell tap logic below: a present key means cancel,
                // otherwise ask for a new reminder.
                binding.root.setOnClickListener {
                    // A day whose gregorianDate.hashCode() is 12345 is stored as "12345", and the
                    // same Int 12345 is passed to cancelAlarm as the alarm id.
                    if (alarmList.contains(model.gregorianDate.hashCode().toString())) {
                        cancelAlarm(
                            itemView.context,
                            model.gregorianDate.hashCode()
                        )
                        alarmList.remove(model.gregorianDate.hashCode().toString())
                        binding.notificationImageview.setImageResource(R.drawable.ic_bell)
                    } else {
                        fragmentManager.showDialogFragment(
                            CalendarNotificationBottomSheet(
                                calendarModel = model,
                            ) {
                                // Runs only when the sheet calls back, so the key and the selected
                                // bell appear after the reminder is confirmed, not when the sheet
                                // opens.
                                alarmList.add(model.gregorianDate.hashCode().toString())
                                binding.notificationImageview.setImageResource(R.drawable.ic_bell_selected)
                            }
                        )
                    }
                }
            }

            // The icon is set from the set on every bind because a recycled holder may still show
            // another day's bell state.
            if (alarmList.contains(model.gregorianDate.hashCode().toString())) {
                binding.notificationImageview.setImageResource(R.drawable.ic_bell_selected)
            } else {
                binding.notificationImageview.setImageResource(R.drawable.ic_bell)
            }

            // This listener is attached even when notificationButton is false. In that case the
            // view is GONE, so it receives no taps.
            binding.notificationImageview.setOnClickListener {
                if (alarmList.contains(model.gregorianDate.hashCode().toString())) {
                    cancelAlarm(
                        itemView.context,
                        model.gregorianDate.hashCode()
                    )
                    alarmList.remove(model.gregorianDate.hashCode().toString())
                    binding.notificationImageview.setImageResource(R.drawable.ic_bell)
                } else {
                    fragmentManager.showDialogFragment(
                        CalendarNotificationBottomSheet(
                            calendarModel = model,
                        ) {
                            alarmList.add(model.gregorianDate.hashCode().toString())
                            binding.notificationImageview.setImageResource(R.drawable.ic_bell_selected)
                        }
                    )
                }
            }
        }
    }

    /**
     * dateList is never replaced in this class, so the count changes only if the caller's
     * underlying list changes.
     */
    override fun getItemCount() = dateList.size
}
