/*
 * Binds search categories to rows fed through ListAdapter. Each row shows an icon and a name
 * loaded from resource ids, and a tap passes the category to onClick.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.allabex.livesatellite.gps.R
import com.allabex.livesatellite.gps.model.SearchItem

/**
 * The search categories as a row of chips (icon and name); a tap hands the category to onClick.
 */
class SearchItemAdapter(private val onClick: (SearchItem) -> Unit) :
    ListAdapter<SearchItem, SearchItemAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.searchItemIcon)
        val name: TextView = view.findViewById(R.id.searchItemName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_category, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.icon.setImageResource(item.iconRes)
        // iconRes and nameRes are resource ids, so these calls load the drawable and the string
        // themselves.
        holder.name.setText(item.nameRes)
        holder.itemView.setOnClickListener { onClick(item) }
    }

    private object Diff : DiffUtil.ItemCallback<SearchItem>() {
        /**
         * A category's identity is its name resource, so two categories sharing nameRes count as
         * the same row.
         */
        override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem) = oldItem.nameRes == newItem.nameRes
        override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem) = oldItem == newItem
    }
}
