/*
 * Runs one dhikr counter screen. It takes the model passed in the navigation arguments and swaps
 * in the stored copy with the same id from the "zikir_list" preference, then shows its texts and
 * counts. Taps on either the button or the tesbih view go through plusListener, which raises the
 * total and the per-day count and redraws both counter layouts. viewVisibleControl loads the
 * settings before any tap listener is attached, and plusListener relies on that. When the fragment
 * is destroyed, the counts are merged back into the stored list by id and saved.
 */
package com.lorlemex.norlavik.namazmodule.view.zikir

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.databinding.FragmentZikirBinding
import com.lorlemex.norlavik.namazmodule.model.ZikirModel
import com.lorlemex.norlavik.namazmodule.model.ZikirSettingModel
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment
import com.lorlemex.norlavik.namazmodule.view.base.showDialogFragment
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.LocalDateTime
import unnamed.LocaleStorageManager

class ZikirFragment : BaseFragment() {

    /**
     * Stays null until viewVisibleControl runs. After that it is never null, because a default
     * object is used when nothing is stored.
     */
    private var setting: ZikirSettingModel? = null
    private lateinit var zikirModel: ZikirModel
    private lateinit var binding: FragmentZikirBinding
    /**
     * One player is reused across taps. It is created in onViewCreated, may be replaced in
     * playSound, and is released in onDestroy.
     */
    private lateinit var mediaPlayer: MediaPlayer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentZikirBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view can be created again for the same fragment instance, so any earlier player is
        // released before a new one is made.
        if (::mediaPlayer.isInitialized) {
            mediaPlayer.release()
        }
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.click)

        arguments?.let {
            zikirModel = ZikirFragmentArgs.fromBundle(it).zikirModel
        }
        // The stored JSON is first parsed into generic maps, and each map is turned back into JSON
        // and read as a ZikirModel. A missing or empty string leaves the list empty.
        val gsonText = LocaleStorageManager.prefs.getString("zikir_list", "")
        val gson = Gson()
        val mapType: Type = object : TypeToken<ArrayList<Map<String, Any>>>() {}.type
        val modelList: ArrayList<ZikirModel> = ArrayList<ZikirModel>()

        if (!gsonText.isNullOrEmpty()) {
            val maps: ArrayList<Map<String, Any>> = gson.fromJson(gsonText, mapType)
            for (map in maps) {
                val model = gson.fromJson<ZikirModel>(
                    gson.toJson(map),
                    ZikirModel::class.java
                )
                modelList.add(model)
            }
        }
        // A stored copy with a matching id wins, so counts saved earlier are shown. If no id
        // matches, the argument model is kept.
        zikirModel = modelList.firstOrNull { it -> it.id == zikirModel.id } ?: zikirModel
        viewVisibleControl()

        binding.settingButton.setOnClickListener {
            // The sheet calls back into viewVisibleControl, so changes to mode or theme apply at
            // once without reopening the screen.
            val bottomsheet = ZikirSettingBottomSheet {
                viewVisibleControl()
            }
            requireActivity().supportFragmentManager.showDialogFragment(bottomsheet)
        }
        binding.refreshButton.setOnClickListener {
            // The reset happens in memory only. It reaches storage when onDestroy writes the list.
            // With total 0, Descending shows 100 and other types show 0, with loop 0.
            zikirModel.total = 0
            zikirModel.todayCount = 0
            if (zikirModel.targetType == "Descending") {
                binding.tesbihCount.text = getString(
                    R.string.count,
                    (100 - (zikirModel.total ?: 0).mod(100)).toString()
                )
                binding.dhikrmaticCount.text = getString(
                    R.string.count,
                    (100 - (zikirModel.total ?: 0).mod(100)).toString()
                )
            } else {
                binding.tesbihCount.text = getString(
                    R.string.count,
                    ((zikirModel.total ?: 0).mod(100)).toString()
                )
                binding.dhikrmaticCount.text = getString(
                    R.string.count,
                    ((zikirModel.total ?: 0).mod(100)).toString()
                )
            }
            binding.tesbihLoopText.text = getString(
                R.string.loop_count,
                ((zikirModel.total ?: 0) / 100).toString()
            )
            binding.dhikrmaticLoopText.text = getString(
                R.string.loop_count,
                ((zikirModel.total ?: 0) / 100).toString()
            )
        }
        binding.title.text = zikirModel.title

        // A non-empty translation selects the three-text layout. Otherwise only the note is shown,
        // and the two other fields are cleared.
        if (!zikirModel.translation.isNullOrEmpty()) {
            binding.arabicText.text = zikirModel.transliteration
            binding.turkishText.text = zikirModel.translation
            binding.mealText.text = zikirModel.description
        } else {
            binding.turkishText.text = zikirModel.note
            binding.arabicText.text = ""
            binding.mealText.text = ""
        }
        // The counter shows the position within a loop of 100. For total 237, it shows 37 with
        // loop 2, or 100 - 37 = 63 in Descending mode. At exact multiples of 100, Descending shows
        // 100, not 0.
        if (zikirModel.targetType == "Descending") {
            binding.tesbihCount.text = getString(
                R.string.count,
                (100 - (zikirModel.total ?: 0).mod(100)).toString()
            )
            binding.dhikrmaticCount.text = getString(
                R.string.count,
                (100 - (zikirModel.total ?: 0).mod(100)).toString()
            )
        } else {
            binding.tesbihCount.text = getString(
                R.string.count,
                ((zikirModel.total ?: 0).mod(100)).toString()
            )
            binding.dhikrmaticCount.text = getString(
                R.string.count,
                ((zikirModel.total ?: 0).mod(100)).toString()
            )
        }
        binding.tesbihLoopText.text = getString(
            R.string.loop_count,
            ((zikirModel.total ?: 0) / 100).toString()
        )
        binding.dhikrmaticLoopText.text = getString(
            R.string.loop_count,
            ((zikirModel.total ?: 0) / 100).toString()
        )

        // Both tap sources share one handler, so vibration, sound and counting behave the same in
        // either mode.
        binding.zikirButton.setOnClickListener {
            plusListener()
        }
        binding.tesbihView.setListener {
            plusListener()
        }
    }

    /**
     * Applies vibration and sound according to the current setting, adds one to total, and then
     * updates the per-day count. The day is compared as the ISO text of LocalDate, such as
     * yyyy-MM-dd, against the stored today value.
     */
    fun plusListener() {
        if (setting!!.vibrate == true) {
            vibrate()
        }
        if (setting!!.soundon == true) {
            playSound()
        }
        zikirModel.total = (zikirModel.total ?: 0) + 1
        val newToday = LocalDate.now().toString()
        if (newToday == zikirModel.today) {
            // On the same day a null todayCount stays null, because plus is only called through
            // the safe call.
            zikirModel.todayCount = zikirModel.todayCount?.plus(1)
        } else {
            // On a new day the stored date is replaced and the day's count restarts, so the first
            // tap of the day leaves todayCount at 1.
            zikirModel.today = newToday
            zikirModel.todayCount = 0
            zikirModel.todayCount = zikirModel.todayCount!! + 1
        }

        if (zikirModel.targetType == "Descending") {
            binding.tesbihCount.text = getString(
                R.string.count,
                (100 - (zikirModel.total ?: 0).mod(100)).toString()
            )
            binding.dhikrmaticCount.text = getString(
                R.string.count,
                (100 - (zikirModel.total ?: 0).mod(100)).toString()
            )
        } else {
            binding.tesbihCount.text = getString(
                R.string.count,
                ((zikirModel.total ?: 0).mod(100)).toString()
            )
            binding.dhikrmaticCount.text = getString(
                R.string.count,
                ((zikirModel.total ?: 0).mod(100)).toString()
            )
        }
        binding.tesbihLoopText.text = getString(
            R.string.loop_count,
            ((zikirModel.total ?: 0) / 100).toString()
        )
        binding.dhikrmaticLoopText.text = getString(
            R.string.loop_count,
            ((zikirModel.total ?: 0) / 100).toString()
        )
    }


    /**
     * Reads the "tesbih_setting" object on every call, so it picks up whatever the settings sheet
     * has just saved. If nothing is stored, it falls back to a model built with three true flags
     * and the green drawable.
     */
    private fun viewVisibleControl() {
        setting = LocaleStorageManager.getPreferencesObjVal(
            "tesbih_setting",
            ZikirSettingModel::class.java
        )
        if (setting == null) {
            setting =
                ZikirSettingModel(true, true, true, R.mipmap.ic_zikir_green)
        }
        if (setting!!.isTesbih == true) {
            binding.tesbihView.visibility = View.VISIBLE
            binding.zikirButton.visibility = View.GONE
            binding.tesbihTextLayout.visibility = View.VISIBLE
            binding.dhikrmaticLayout.visibility = View.GONE
        } else {
            // The tesbih view is made INVISIBLE rather than GONE, so it keeps its space in the
            // layout while the plain button is shown.
            binding.tesbihView.visibility = View.INVISIBLE
            binding.tesbihTextLayout.visibility = View.GONE
            binding.zikirButton.visibility = View.VISIBLE
            binding.dhikrmaticLayout.visibility = View.VISIBLE
        }
        // The theme drawable is applied in both modes, so switching back to tesbih mode already
        // shows the chosen look.
        binding.tesbihView.setDrawable(setting!!.tesbihThema)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reads the stored list again at this point, so every other entry is written back as it is
        // currently stored.
        val gsonText = LocaleStorageManager.prefs.getString("zikir_list", "")
        val gson = Gson()
        val mapType: Type = object : TypeToken<ArrayList<Map<String, Any>>>() {}.type
        val modelList: ArrayList<ZikirModel> = ArrayList<ZikirModel>()

        if (!gsonText.isNullOrEmpty()) {
            val maps: ArrayList<Map<String, Any>> = gson.fromJson(gsonText, mapType)
            for (map in maps) {
                val model = gson.fromJson<ZikirModel>(
                    gson.toJson(map),
                    ZikirModel::class.java
                )
                modelList.add(model)
            }
        }
        // Only total, today, todayCount and updateTime are copied onto the stored entry. Its other
        // fields keep their stored values.
        val storedZikir = modelList.firstOrNull { it -> it.id == zikirModel.id }
        if (storedZikir != null) {
            storedZikir.total = zikirModel.total
            storedZikir.today = zikirModel.today
            storedZikir.todayCount = zikirModel.todayCount
            storedZikir.updateTime = LocalDateTime.now().toString()
        } else {
            // With no stored match, the whole in-memory model is appended together with a fresh
            // timestamp.
            zikirModel.updateTime = LocalDateTime.now().toString()
            modelList.add(zikirModel)
        }

        mediaPlayer.release()
        // The whole list, including the updated or added entry, replaces the "zikir_list" value.
        LocaleStorageManager.setList(modelList, "zikir_list")
    }

    // method for starting the MediaPlayer
    private fun playSound() {
        // A MediaPlayer that has been stopped cannot be started again without preparing it. So
        // when a previous click is still playing, the player is replaced before start.
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                mediaPlayer.release()
                // This uses the nullable context rather than requireContext.
                mediaPlayer = MediaPlayer.create(context, R.raw.click)
            }
            mediaPlayer.start()
        } catch (e: Exception) {
            // Errors are printed and swallowed, so a sound failure does not stop plusListener from
            // counting.
            e.printStackTrace()
        }
    }

    private fun vibrate() {
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Each tap gives a 500 ms one-shot pulse at the device's default strength. VibrationEffect
        // needs API level 26 or higher.
        vibrator.vibrate(
            VibrationEffect.createOneShot(
                500,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    }
}
