/*
 * Formats an Int as its toString text wherever an (Int) -> CharSequence formatter is expected.
 */
package com.dalmevio.tangshan.controller.home.no_harassment

object HarassTimeFormatter : (Int) -> CharSequence by {
    it.toString()
}
