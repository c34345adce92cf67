/*
 * MoreRadioAdapter callback for total-price options; both handlers are empty, so taps record
 * nothing.
 */
package com.dalmevio.tangshan.controller.home.house_card.change_card

import android.view.View
import com.dalmevio.tangshan.common.MoreRadioAdapter

class TotalPriceSource : MoreRadioAdapter.CallBack {

    override fun onSelectedListener(view: View, position: Int) {
    }

    override fun onCancelListener(view: View, position: Int) {
    }
}
