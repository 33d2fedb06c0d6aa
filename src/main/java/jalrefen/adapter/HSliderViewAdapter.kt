/*
 * Abstract base of a RecyclerView adapter over generic view holders.
 */
package jalrefen.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class HSliderViewAdapter:RecyclerView.Adapter<RecyclerView.ViewHolder>()
