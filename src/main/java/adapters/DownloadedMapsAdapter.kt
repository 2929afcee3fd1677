/*
 * Binds downloaded maps to list rows fed through ListAdapter. Each row shows the map's name and
 * address, and its delete button passes that map to onDelete. Diff matches rows by id and redraws
 * a row only when its map is no longer equal.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.allabex.livesatellite.gps.R
import com.allabex.livesatellite.gps.room.DownloadedMap

/**
 * Rows of the downloaded maps: name and address, and a delete button that hands the row's map to
 * onDelete.
 */
class DownloadedMapsAdapter(private val onDelete: (DownloadedMap) -> Unit) :
    ListAdapter<DownloadedMap, DownloadedMapsAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.mapName)
        val address: TextView = view.findViewById(R.id.mapAddress)
        /**
         * findViewById results are checked when the holder is built, so a missing id throws here.
         */
        val delete: View = view.findViewById(R.id.deleteButton)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_downloaded_map, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.name.text = item.mapName
        holder.address.text = item.mapAddress
        // The listener holds the map bound at this moment; rebinding the holder replaces it.
        holder.delete.setOnClickListener { onDelete(item) }
    }

    private object Diff : DiffUtil.ItemCallback<DownloadedMap>() {
        override fun areItemsTheSame(oldItem: DownloadedMap, newItem: DownloadedMap) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: DownloadedMap, newItem: DownloadedMap) = oldItem == newItem
    }
}
