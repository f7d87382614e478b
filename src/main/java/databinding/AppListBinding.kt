package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import common.ResourceIds

/**
 * The view binding of the app_list layout.
 */
class AppListBinding private constructor(val root: View) {
    val toolbar: Toolbar = root.findViewById(ResourceIds.toolbar)
    val recyclerView: RecyclerView = root.findViewById(ResourceIds.recycler_view)

    companion object {
        fun inflate(inflater: LayoutInflater) = AppListBinding(inflater.inflate(ResourceIds.app_list, null, false))
    }
}
