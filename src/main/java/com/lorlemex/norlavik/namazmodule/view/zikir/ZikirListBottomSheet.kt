/*
 * Bottom sheet that lists the dhikr of one ZikirMainModel, opens fully expanded at the window's
 * height and hands the chosen ZikirModel to the caller's listener. onViewCreated sizes the sheet,
 * sets the title from the model's name and wires a ZikirBottomSheetAdapter whose click callback
 * invokes the listener and then dismisses the sheet; the close image also dismisses it.
 */
package com.lorlemex.norlavik.namazmodule.view.zikir

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorlemex.norlavik.namazmodule.databinding.BottomSheetZikirListBinding
import com.lorlemex.norlavik.namazmodule.model.ZikirMainModel
import com.lorlemex.norlavik.namazmodule.model.ZikirModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ZikirListBottomSheet constructor(
    val zikirMain : ZikirMainModel,
    val listener : (ZikirModel)->Unit
) : Hilt_ZikirListBottomSheet(){

    // Used by the framework when it recreates the fragment; the list and the callback are not
    // restorable, so a recreated sheet closes itself.
    constructor() : this(ZikirMainModel(null, null, null, emptyList()), {})

    private lateinit var binding: BottomSheetZikirListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetZikirListBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog's design_bottom_sheet container is looked up and resized; if it is missing or
        // is not a FrameLayout, the as? cast yields null and the sheet keeps its default size and
        // state.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
        bottomSheet?.let{
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            val layoutParams = it.layoutParams
            val windowHeight = getWindowHeight()
            // The height is set to the full window height in pixels, so together with
            // STATE_EXPANDED the sheet covers the screen rather than stopping at a peek height.
            layoutParams?.height = windowHeight
            it.layoutParams = layoutParams
        }

        binding.title.text = zikirMain.name
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = ZikirBottomSheetAdapter(zikirMain.dhikr,requireActivity()){
            listener.invoke(it)
            dismiss()
        }
        binding.closeImage.setOnClickListener {
            dismiss()
        }
    }
    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }
}
