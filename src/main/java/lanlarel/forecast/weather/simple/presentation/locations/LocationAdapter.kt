/*
 * Shows saved locations in a RecyclerView, each row with a title, an optional country code and
 * coordinates, and passes taps to a Listener by row position. The host sets list and listener.
 * Each holder takes the listener when it is created, so the listener must be set before the
 * adapter creates rows. A null list shows no rows.
 */
package lanlarel.forecast.weather.simple.presentation.locations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.domain.models.MyLocation

class LocationAdapter(
    val context: Context
) : RecyclerView.Adapter<LocationAdapter.ViewHolder>() {

    /**
     * Nothing in this adapter signals a data change, so assigning a new list does not by itself
     * refresh the rows.
     */
    var list: List<MyLocation>? = null
    var listener: Listener? = null

    class ViewHolder(
        itemView: View,
        listener: Listener?,
        val context: Context,
    ) : RecyclerView.ViewHolder(itemView) {

        private val textTitle: TextView = itemView.findViewById(R.id.item_location_title)
        private val textCountryCode: TextView = itemView.findViewById(R.id.item_location_country_code)
        private val textCoordinates: TextView = itemView.findViewById(R.id.item_location_coordinates)

        init {
            itemView.setOnClickListener {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed or laid out, so the listener may receive -1.
                listener?.clickItem(adapterPosition)
            }
            itemView.setOnLongClickListener {
                listener?.deleteItem(adapterPosition)
                // Consumed, so no click follows the long press.
                true
            }
        }

        fun bind(myLocation: MyLocation) {
            textTitle.text = myLocation.title
            // Reset to GONE first because holders are reused: a row that showed a code must hide
            // it when the next location has none.
            textCountryCode.visibility = View.GONE
            if (myLocation.countryCode != null) {
                textCountryCode.visibility = View.VISIBLE
                textCountryCode.text = myLocation.countryCode
            }
            // With latitude 48.1 and longitud 11.5 the text reads "<label>: 48.1 , 11.5", where
            // the label comes from R.string.location_coordinates.
            textCoordinates.text = context.getString(R.string.location_coordinates) + ": " +
                    myLocation.latitude + " , " + myLocation.longitud
        }

        companion object {
            const val LAYOUT = R.layout.item_location
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(ViewHolder.LAYOUT, parent, false),
            listener,
            context
        )
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list binds nothing, but getItemCount is then 0, so this is not reached in that
        // case.
        list?.get(position)?.let { holder.bind(it) }
    }

    interface Listener {
        fun clickItem(position: Int)
        fun deleteItem(position: Int)
    }
}
