/*
 * Shows one row per MenuItemModel. Assigning items rebinds the whole list, each row's text is the
 * constant's name, and a tap calls performHapticFeedback with that row's constant on the tapped
 * view.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylario.hapticchecker.R
import model.MenuItemModel

/**
 * One row a haptic feedback constant; tapping a row plays that constant on the row's view.
 */
class MenuItemAdapter : RecyclerView.Adapter<MenuItemAdapter.ViewHolder>() {
    var items: List<MenuItemModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu, parent, false)
        /**
         * The cast requires the root of item_menu to be a TextView; any other root throws
         * ClassCastException.
         */
        return ViewHolder(view as TextView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.name
        holder.textView.setOnClickListener { it.performHapticFeedback(item.constant) }
    }

    override fun getItemCount(): Int = items.size
}
