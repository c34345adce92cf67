/*
 * Implements the multi-select listener, but both callbacks are empty, so selecting or deselecting
 * an item has no effect here.
 */
package com.dalmevio.tangshan.controller.home.house_card.change_card

import android.view.View
import app.ui.common.MultiSelectAdapter

class ChangeCardSecondRadioCallback : MultiSelectAdapter.MultiSelectListener {
    override fun onItemSelected(selectedView: View, position: Int) {}

    override fun onItemDeselected(deselectedView: View, position: Int) {
    }
}
