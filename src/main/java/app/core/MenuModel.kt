package app.core

import android.view.Menu

/** A menu, or a submenu with the menu it opened from. */
class MenuModel(menu: Menu, private val parent: MenuModel? = null) : Menu by menu {
    fun rootMenu(): MenuModel = parent?.rootMenu() ?: this
}
