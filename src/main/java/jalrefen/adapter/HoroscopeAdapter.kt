/*
 * Lists twelve HHoroscopeView cells, one per position, and reports the clicked position to
 * listener.
 */
package jalrefen.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import jalrefen.HHoroscopeView
import jalrefen.listeners.HoroscopeSelectListener
import jalrefen.mobil.component.R

class HoroscopeAdapter : RecyclerView.Adapter<HoroscopeAdapter.HoroscopeViewHolder>() {

    var listener: HoroscopeSelectListener? = null
    /**
     * Set each time a view holder is created and read by the holder's click handler, so it exists
     * before any click can happen.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HoroscopeViewHolder {
        context = parent.context
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_horoscope,
            parent, false
        )
        return HoroscopeViewHolder(view)
    }

    override fun onBindViewHolder(holder: HoroscopeViewHolder, position: Int) {
        // The view receives the position itself, 0 to 11.
        holder.horoscopeView.setHoroscope(position)
    }

    override fun getItemCount(): Int {
        return 12
    }

    /**
     * Inner so that its click handler can read the adapter's listener and context. It sends
     * adapterPosition, the holder's position at click time rather than at bind time.
     */
    inner class HoroscopeViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var horoscopeView: HHoroscopeView = item.findViewById(R.id.horoscope)
        init {
            itemView.setOnClickListener {
                if (listener == null) {
                    Toast.makeText(context, "null", Toast.LENGTH_SHORT).show()
                }else{
                    Log.d("TAG", "nuull değil: ")
                }
                listener?.onSelect(adapterPosition)
            }

        }

    }


}
