package com.melvatec.pharmacysubapp.utils.helper

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.melvatec.pharmacysubapp.R
import com.melvatec.pharmacysubapp.databinding.BottomSheetLocationSelectionV2Binding
import com.melvatec.pharmacysubapp.ui.view.adapter.SavedLocationAdapter
import com.melvatec.pharmacysubapp.ui.viewmodel.LocationSelectionViewModel

/**
 * Swiping a saved district to the left removes it from the saved list, with an undo. Removing the
 * chosen district sets "selectedDistrictId" to -2 (the undo restores it).
 */
fun getItemTouchHelperCallback(
    resources: Resources,
    viewModel: LocationSelectionViewModel,
    binding: BottomSheetLocationSelectionV2Binding,
    adapter: SavedLocationAdapter,
    preferencesHelper: PreferencesHelper,
): ItemTouchHelper.Callback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    private val background = Paint().apply { color = ResourcesCompat.getColor(resources, R.color.deleteSwipeBackground, null) }
    private val icon = ResourcesCompat.getDrawable(resources, R.drawable.delete_icon, null)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        val district = adapter.getItemAt(position)
        val wasSelected = preferencesHelper.getInt("selectedDistrictId") == district.id
        adapter.deleteItem(position)
        viewModel.updateDistrictIsSaved(district.id, false)
        if (wasSelected) preferencesHelper.saveInt("selectedDistrictId", -2)
        Snackbar.make(binding.root.rootView, resources.getString(R.string.pharmacy_district_deleted, district.districtName), Snackbar.LENGTH_LONG)
            .setAction(R.string.pharmacy_undo) {
                adapter.insertDeletedItem(district, position)
                viewModel.updateDistrictIsSaved(district.id, true)
                if (wasSelected) preferencesHelper.saveInt("selectedDistrictId", district.id)
            }
            .show()
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean,
    ) {
        val item = viewHolder.itemView
        if (dX < 0) {
            c.drawRect(item.right + dX, item.top.toFloat(), item.right.toFloat(), item.bottom.toFloat(), background)
            icon?.let {
                val margin = (item.height - it.intrinsicHeight) / 2
                it.setBounds(item.right - margin - it.intrinsicWidth, item.top + margin, item.right - margin, item.bottom - margin)
                it.draw(c)
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
