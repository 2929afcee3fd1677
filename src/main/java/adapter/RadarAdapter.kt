package adapter

import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res4.StringIds
import model.RadarItem
import radar.databinding.RadarItemBinding

/**
 * The list of nearest speed cameras: each row shows how far the camera is and its speed limit; a
 * tap hands the row's position to onClick.
 */
class RadarAdapter(private var items: List<RadarItem>, private val onClick: (Int) -> Unit) :
    RecyclerView.Adapter<RadarAdapter.Holder>() {

    class Holder(val binding: RadarItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows a new list of cameras. */
    fun updateItems(radars: List<RadarItem>) {
        items = radars
        notifyDataSetChanged()
    }

    /** Measures every camera again from the new position. */
    fun setLocation(location: Location) {
        for (radar in items) {
            val point = Location("gps").apply {
                latitude = radar.y
                longitude = radar.x
            }
            radar.distance = point.distanceTo(location).toInt()
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(RadarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val radar = items[position]
        val context = holder.binding.root.context
        holder.binding.distanceTV.text = context.getString(StringIds.mn_rm_radar_in_x, radar.distance.toString())
        holder.binding.radarAdressDetailTv.text = context.getString(StringIds.mn_rm_kmh_x, radar.speedLimit.toString())
        holder.binding.radarItemLayout.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}
