package app.core

/** Told when a menu opens a submenu or closes. */
interface MenuCallback {
    fun onOpenSubMenu(menu: MenuModel): Boolean

    fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean)
}
