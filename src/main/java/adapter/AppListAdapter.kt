/*
 * Backs the other-apps list. Assigning items replaces the whole list and rebinds every row. Each
 * bound row shows one promo and reports that promo's AppType to the listener set through
 * setOnAppClickListener.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ad.banner.AppPromoFactory.AppPromo
import ad.banner.AppType
import com.sylario.hapticchecker.R

/**
 * One row an [AppPromo] with its icon, header and body; a tap hands the row's [AppType] to the listener.
 */
class AppListAdapter : RecyclerView.Adapter<AppListAdapter.ViewHolder>() {
    /**
     * Typed as Any but cast to AppPromo in onBindViewHolder, so only AppPromo elements may be
     * stored; any other element throws ClassCastException at bind time.
     */
    var items: List<Any> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var onAppClick: ((AppType) -> Unit)? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.icon)
        val header: TextView = view.findViewById(R.id.header)
        val body: TextView = view.findViewById(R.id.body)
    }

    fun setOnAppClickListener(listener: (AppType) -> Unit) {
        onAppClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_app, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val promo = items[position] as AppPromo
        holder.icon.setImageDrawable(promo.icon)
        holder.header.text = promo.header
        holder.body.text = promo.body
        // The listener is read when the tap happens, so one set after binding still receives taps;
        // with none set, a tap does nothing.
        holder.itemView.setOnClickListener { onAppClick?.invoke(promo.appType) }
    }

    override fun getItemCount(): Int = items.size
}
