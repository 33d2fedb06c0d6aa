/*
 * Shows a bottom sheet for editing one prayer's notification settings: days of the week, sound
 * type and how many minutes early to notify. onViewCreated fills toggles, checkable buttons and a
 * spinner from a copy of the passed model. Only the OK button reads the controls back into that
 * copy and passes it, with the caller's index, to listener, so closing the sheet or tapping
 * outside discards the changes. The model, index and listener exist only as constructor values,
 * which is why the no-argument constructor supplies placeholders and onCreate dismisses a restored
 * instance.
 */
package com.lorlemex.norlavik.namazmodule.view.prayerTime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.databinding.BottomSheetPrayerTimeBinding
import com.lorlemex.norlavik.namazmodule.model.NotificationTypeEnum
import com.lorlemex.norlavik.namazmodule.model.PrayerTimeNotificationModel
import com.lorlemex.norlavik.namazmodule.model.TimeTypeEnum
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek

@AndroidEntryPoint
class PrayerTimeBottomSheet(
    val model: PrayerTimeNotificationModel,
    val index: Int,
    val listener: (PrayerTimeNotificationModel, index: Int) -> Unit
) : Hilt_PrayerTimeBottomSheet() {

    // Used by the framework when it recreates the fragment; the model and the callback are not
    // restorable, so a recreated sheet closes itself.
    constructor() : this(
        PrayerTimeNotificationModel(TimeTypeEnum.FAJR, NotificationTypeEnum.CLOSED, ArrayList()), 0, { _, _ -> }
    )

    private lateinit var binding: BottomSheetPrayerTimeBinding
    lateinit var mNotificationModel: PrayerTimeNotificationModel
    /**
     * These are the spinner labels. Positions 0 to 4 map to earlyTime 0, 5, 15, 30 and 45 in both
     * when blocks below, so reordering the array means changing both mappings.
     */
    val items = arrayOf("Kapalı", "5 dakika", "15 dakika", "30 dakika", "45 dakika")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Edits go to this copy rather than to model. A new copy is made each time the view is
        // created, so a rebuilt view starts again from the passed model.
        mNotificationModel = model.copy()
        binding = BottomSheetPrayerTimeBinding.inflate(inflater)
        dialog?.setCanceledOnTouchOutside(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.closeImage.setOnClickListener {
            dismiss()
        }

        binding.titleText.text =
            getString(R.string.prayer_time_title, model.timeType.getTimeDesc())

        // Forces the sheet fully open instead of its default collapsed height. If the dialog or
        // its container view cannot be found, the lookup yields null and the sheet keeps its
        // default state.
        val sheet: FrameLayout? =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        binding.toggleButtonMon.isChecked = mNotificationModel.listDay.contains(DayOfWeek.MONDAY)
        binding.toggleButtonTue.isChecked = mNotificationModel.listDay.contains(DayOfWeek.TUESDAY)
        binding.toggleButtonWed.isChecked = mNotificationModel.listDay.contains(DayOfWeek.WEDNESDAY)
        binding.toggleButtonThu.isChecked = mNotificationModel.listDay.contains(DayOfWeek.THURSDAY)
        binding.toggleButtonFri.isChecked = mNotificationModel.listDay.contains(DayOfWeek.FRIDAY)
        binding.toggleButtonSat.isChecked = mNotificationModel.listDay.contains(DayOfWeek.SATURDAY)
        binding.toggleButtonSun.isChecked = mNotificationModel.listDay.contains(DayOfWeek.SUNDAY)

        // Each of the four listed types checks its own button. Any other value leaves every button
        // as the layout set it.
        when (mNotificationModel.notifcationType) {
            NotificationTypeEnum.SLIENT -> {
                binding.silent.isChecked = true
            }
            NotificationTypeEnum.BIP -> {
                binding.bipSound.isChecked = true
            }
            NotificationTypeEnum.PRAY_SOUND -> {
                binding.praySound.isChecked = true
            }
            NotificationTypeEnum.CLOSED -> {
                binding.close.isChecked = true
            }
        }

        val adapter: ArrayAdapter<String> = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            items
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = adapter

        // This is the inverse of the mapping used on OK. An earlyTime outside 0, 5, 15, 30 and 45,
        // such as 10, matches no branch, so the spinner keeps its initial selection.
        when (mNotificationModel.earlyTime) {
            0 -> {
                binding.spinner.setSelection(0)
            }
            5 -> {
                binding.spinner.setSelection(1)
            }
            15 -> {
                binding.spinner.setSelection(2)
            }
            30 -> {
                binding.spinner.setSelection(3)
            }
            45 -> {
                binding.spinner.setSelection(4)
            }
        }

        binding.okeyButton.setOnClickListener {

            // The day list is rebuilt from the toggles rather than patched, so unchecking a day
            // removes it. Days are added in Monday-to-Sunday order, whatever order the model had.
            mNotificationModel.listDay.clear()

            if (binding.toggleButtonMon.isChecked) {
                mNotificationModel.listDay.add(DayOfWeek.MONDAY)
            }
            if (binding.toggleButtonTue.isChecked) {
                mNotificationModel.listDay.add(DayOfWeek.TUESDAY)
            }
            if (binding.toggleButtonWed.isChecked) {
                mNotificationModel.listDay.add(DayOfWeek.WEDNESDAY)
            }
            if (binding.toggleButtonThu.isChecked) {
                mNotificationModel.listDay.add(DayOfWeek.THURSDAY)
            }
            if (binding.toggleButtonFri.isChecked) {
                mNotificationModel.listDay.add(DayOfWeek.FRIDAY)
            }
            if (binding.toggleButtonSat.isChecked) {
                mNotificationModel.listDay.add(DayOfWeek.SATURDAY)
            }
            if (binding.toggleButtonSun.isChecked) {
                mNotificationModel.listDay.add(DayOfWeek.SUNDAY)
            }
            // These checks run in sequence, so if several buttons were checked the last one wins.
            // If none is checked, the type keeps the value copied from the model.
            if (binding.silent.isChecked) {
                mNotificationModel.notifcationType = NotificationTypeEnum.SLIENT
            }
            if (binding.bipSound.isChecked) {
                mNotificationModel.notifcationType = NotificationTypeEnum.BIP
            }
            if (binding.praySound.isChecked) {
                mNotificationModel.notifcationType = NotificationTypeEnum.PRAY_SOUND
            }
            if (binding.close.isChecked) {
                mNotificationModel.notifcationType = NotificationTypeEnum.CLOSED
            }

            // For example, position 3 stores 30 minutes. Any position outside 0 to 4, such as -1
            // when nothing is selected, falls back to 0.
            when (binding.spinner.selectedItemPosition) {
                0 -> mNotificationModel.earlyTime = 0
                1 -> mNotificationModel.earlyTime = 5
                2 -> mNotificationModel.earlyTime = 15
                3 -> mNotificationModel.earlyTime = 30
                4 -> mNotificationModel.earlyTime = 45
                else -> mNotificationModel.earlyTime = 0
            }
            // The listener receives the edited copy and the index given at construction before the
            // sheet is dismissed.
            listener.invoke(mNotificationModel,index)
            dismiss()
        }
    }
}
