/*
 * Implements the multi-select listener, but both callbacks are empty, so selecting or deselecting
 * an item does nothing here.
 */
package com.dalmevio.tangshan.controller.home.house_card.change_card

import android.view.View
import app.ui.common.MultiSelectAdapter

class ChangeCardRadioCallback : MultiSelectAdapter.MultiSelectListener {
    override fun onItemDeselected(deselectedView: View, position: Int) {
    }

    override fun onItemSelected(selectedView: View, position: Int) {
    }
}
