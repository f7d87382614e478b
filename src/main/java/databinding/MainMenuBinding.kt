/*
 * Inflates main_menu without a parent and looks up its toolbar and recycler view once, at
 * construction. The private constructor leaves inflate as the only way to build one.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.sylario.hapticchecker.R

/**
 * The view binding of the main_menu layout.
 */
class MainMenuBinding private constructor(val root: View) {
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    companion object {
        fun inflate(inflater: LayoutInflater) = MainMenuBinding(inflater.inflate(R.layout.main_menu, null, false))
    }
}
