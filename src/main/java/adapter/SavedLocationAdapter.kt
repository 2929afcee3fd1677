/*
 * Binds saved places to rows fed through ListAdapter. Each row shows name, address and
 * coordinates, and a menu button passes the button view and the place to onDotsClick. Diff matches
 * rows by id and rebinds a row only when its place is no longer equal.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.allabex.livesatellite.gps.R
import com.allabex.livesatellite.gps.room.SavedLocation

/**
 * Rows of the saved places other than Home and Office: name, address and position, and a button
 * that hands the row's place to onDotsClick with the button as the menu's anchor.
 */
class SavedLocationAdapter(private val onDotsClick: (View, SavedLocation) -> Unit) :
    ListAdapter<SavedLocation, SavedLocationAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.locationName)
        val address: TextView = view.findViewById(R.id.locationAddress)
        val latLong: TextView = view.findViewById(R.id.locationLatLong)
        /**
         * A missing id makes the non-null property check throw while the holder is built.
         */
        val dots: View = view.findViewById(R.id.dotsButton)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_saved_location, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.name.text = item.locationName
        holder.address.text = item.locationAddress
        // Coordinates print in full as Double text, such as "48.8566, 2.3522", without rounding.
        holder.latLong.text = "${item.savedLatitude}, ${item.savedLongitude}"
        // The listener captures the place bound now; the view passed along is the clicked button
        // itself.
        holder.dots.setOnClickListener { onDotsClick(it, item) }
    }

    private object Diff : DiffUtil.ItemCallback<SavedLocation>() {
        override fun areItemsTheSame(oldItem: SavedLocation, newItem: SavedLocation) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: SavedLocation, newItem: SavedLocation) = oldItem == newItem
    }
}
