/*
 * Acts as a MoreRadioAdapter.CallBack for SecondSchoolAdapter and ignores both the select and
 * cancel events.
 */
package com.dalmevio.tangshan.controller.home.house_card

import android.view.View
import com.dalmevio.tangshan.common.MoreRadioAdapter

internal class ThirdSelectCallback : MoreRadioAdapter.CallBack {
    override fun onCancelListener(view: View, position: Int) {}
    override fun onSelectedListener(view: View, position: Int) {}
}
