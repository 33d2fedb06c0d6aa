/*
 * Lets the user edit the counter preferences stored under "tesbih_setting": tesbih or zikir mode,
 * bead theme, sound and vibration. onViewCreated loads the saved ZikirSettingModel, or a default
 * with the green theme, into setting. Every button handler changes setting in memory and then
 * calls setView, which redraws the whole sheet from it. Only the approve button writes setting
 * back through LocaleStorageManager and then runs listener; closing dismisses without writing
 * anything.
 */
package com.lorlemex.norlavik.namazmodule.view.zikir

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.databinding.BottomSheetZikirSettingBinding
import com.lorlemex.norlavik.namazmodule.model.ZikirSettingModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LocaleStorageManager

@AndroidEntryPoint
class ZikirSettingBottomSheet(val listener: () -> Unit) : Hilt_ZikirSettingBottomSheet() {


    // Used by the framework when it recreates the fragment; the callback is not restorable, so a
    // recreated sheet closes itself.
    constructor() : this({})

    private lateinit var binding : BottomSheetZikirSettingBinding

    /**
     * Working state for the sheet. It is assigned in onViewCreated and read by setView, so nothing
     * may use it before then.
     */
    private lateinit var setting : ZikirSettingModel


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
        binding = BottomSheetZikirSettingBinding.inflate(inflater)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The load returns null when nothing has been saved yet, and then the default is used; its
        // theme is the green mipmap id, so setView highlights the green swatch.
        setting=LocaleStorageManager.getPreferencesObjVal("tesbih_setting",
            ZikirSettingModel::class.java) ?:
            ZikirSettingModel(true, true, true, R.mipmap.ic_zikir_green)
        // Each swatch stores its own mipmap id as the theme. setView compares against these same
        // ids, so a new swatch needs both a listener here and a branch there.
        binding.tesbihGreen.setOnClickListener {
            setting.tesbihThema = R.mipmap.ic_zikir_green
            setView()
        }
        binding.tesbihDarkBlue.setOnClickListener {
            setting.tesbihThema = R.mipmap.ic_tesbih_dark_blue
            setView()
        }
        binding.tesbihPurple.setOnClickListener {
            setting.tesbihThema = R.mipmap.ic_tesbih_purple
            setView()
        }
        binding.tesbihRed.setOnClickListener {
            setting.tesbihThema = R.mipmap.ic_tesbih_red
            setView()
        }
        binding.tesbihBlue.setOnClickListener {
            setting.tesbihThema = R.mipmap.ic_tesbih_blue
            setView()
        }
        binding.tesbihWhite.setOnClickListener {
            setting.tesbihThema = R.mipmap.ic_tesbih_white
            setView()
        }
        binding.tesbihBlack.setOnClickListener {
            setting.tesbihThema = R.mipmap.ic_tesbih_black
            setView()
        }

        // Changing mode only flips isTesbih. setView then swaps which button is highlighted and
        // shows or hides the theme label and the swatch row.
        binding.tesbihButton.setOnClickListener {
            setting.isTesbih = true
            setView()
        }

        binding.zikirButton.setOnClickListener {
            setting.isTesbih = false
            setView()
        }

        // The switches write straight into setting and skip setView, since the switch already
        // shows its new state.
        binding.materialSwitchSound.setOnCheckedChangeListener { _, isChecked ->
            setting.soundon =isChecked
        }
        binding.materialSwitchVibration.setOnCheckedChangeListener { _, isChecked ->
            setting.vibrate =isChecked
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // Storage is written before listener runs, so anything the listener reads from storage
        // already holds the new value.
        binding.approveButton.setOnClickListener {
            LocaleStorageManager.setPreferencesObjVal(setting,"tesbih_setting")

            listener.invoke()
            dismiss()
        }
        // Initial draw, so the controls match the loaded setting before any click.
        setView()
    }
    /**
     * Redraws every control from setting, so it can be called after any change without tracking
     * what changed. It needs binding, setting and an attached context.
     */
    fun setView(){


        if(setting.isTesbih){
            binding.tesbihButton.setBackgroundColor(resources.getColor(R.color.color_primary))
            binding.tesbihButton.setTextColor(resources.getColor(R.color.white))
            binding.zikirButton.setBackgroundColor(resources.getColor(R.color.trans))
            binding.zikirButton.setTextColor(resources.getColor(R.color.black_base))
            binding.themeText.visibility =View.VISIBLE
            binding.tesbihSelectLayout.visibility =View.VISIBLE
        } else {
            binding.zikirButton.setBackgroundColor(resources.getColor(R.color.color_primary))
            binding.zikirButton.setTextColor(resources.getColor(R.color.white))
            binding.tesbihButton.setBackgroundColor(resources.getColor(R.color.trans))
            binding.themeText.visibility = View.GONE
            binding.tesbihButton.setTextColor(resources.getColor(R.color.black_base))
            binding.tesbihSelectLayout.visibility = View.GONE
        }

        // Clearing all seven backgrounds first leaves at most one swatch highlighted. If
        // tesbihThema matches none of the ids below, no swatch is highlighted.
        binding.tesbihGreen.background = null
        binding.tesbihDarkBlue.background = null
        binding.tesbihPurple.background = null
        binding.tesbihRed.background = null
        binding.tesbihBlue.background = null
        binding.tesbihWhite.background = null
        binding.tesbihBlack.background = null

        if(setting.tesbihThema == R.mipmap.ic_zikir_green)
            binding.tesbihGreen.background = requireContext().getDrawable(R.drawable.tesbih_item_selector)
        else if(setting.tesbihThema == R.mipmap.ic_tesbih_dark_blue)
            binding.tesbihDarkBlue.background = requireContext().getDrawable(R.drawable.tesbih_item_selector)
        else if(setting.tesbihThema == R.mipmap.ic_tesbih_purple)
            binding.tesbihPurple.background = requireContext().getDrawable(R.drawable.tesbih_item_selector)
        else if(setting.tesbihThema == R.mipmap.ic_tesbih_blue)
            binding.tesbihBlue.background = requireContext().getDrawable(R.drawable.tesbih_item_selector)
        else if(setting.tesbihThema == R.mipmap.ic_tesbih_white)
            binding.tesbihWhite.background = requireContext().getDrawable(R.drawable.tesbih_item_selector)
        else if(setting.tesbihThema == R.mipmap.ic_tesbih_black)
            binding.tesbihBlack.background = requireContext().getDrawable(R.drawable.tesbih_item_selector)
        else if(setting.tesbihThema == R.mipmap.ic_tesbih_red)
            binding.tesbihRed.background = requireContext().getDrawable(R.drawable.tesbih_item_selector)

        // If the state changes, the switch listeners fire and only write the same value back into
        // setting.
        binding.materialSwitchSound.isChecked = setting.soundon
        binding.materialSwitchVibration.isChecked = setting.vibrate

    }


}
