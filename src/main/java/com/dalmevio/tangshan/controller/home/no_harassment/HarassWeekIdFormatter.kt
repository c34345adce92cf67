/*
 * Formats a HarassWeekDTO as the toString text of its id field.
 */
package com.dalmevio.tangshan.controller.home.no_harassment

import com.dalmevio.tangshan.model.dto.harass.HarassWeekDTO

object HarassWeekIdFormatter : (HarassWeekDTO) -> CharSequence by {
    it.id.toString()
}
