/*
 * Keeps minSdk private and exposes it only through the minSdk() method.
 */
package model

/**
 * A haptic feedback constant: its name, its value and the API level it came with.
 */
class MenuItemModel(val name: String, val constant: Int, private val minSdk: Int) {
    fun minSdk(): Int = minSdk
}
