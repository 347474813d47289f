package app.core

import android.view.Window

/** Keeps a window's panels and closes them, telling the window's callback unless destroyed. */
class PanelDelegate(val window: Window, val hasActionBar: Boolean, val panels: Array<PanelState?>) {
    var destroyed = false

    fun callOnPanelClosed(featureId: Int, panel: PanelState, menu: MenuModel) {
        if (!destroyed) window.callback?.onPanelClosed(featureId, menu)
    }

    fun closePanel(panel: PanelState, notify: Boolean) {
        if (notify && panel.isOpen) callOnPanelClosed(panel.featureId, panel, panel.menu)
        panel.isOpen = false
    }
}
