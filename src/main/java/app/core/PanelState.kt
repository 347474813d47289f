package app.core

/** A window panel: its feature id, its menu and whether it is open. */
class PanelState(val featureId: Int, val menu: MenuModel) {
    var isOpen = true
}
