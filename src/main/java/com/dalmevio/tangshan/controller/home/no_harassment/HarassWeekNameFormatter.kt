/*
 * Formats a HarassWeekDTO by its name, with each 星期 in the name replaced by 周.
 */
package com.dalmevio.tangshan.controller.home.no_harassment

import com.dalmevio.tangshan.model.dto.harass.HarassWeekDTO

object HarassWeekNameFormatter : (HarassWeekDTO) -> CharSequence by {
    it.name.replace("星期", "周")
}
