/*
 * Static wrappers around WindowMetricsCalculator's companion functions for Java callers; the
 * override and reset forwards are experimental and restricted to tests.
 */
package app.window.ext

import androidx.annotation.RestrictTo
import androidx.window.core.ExperimentalWindowApi
import androidx.window.layout.WindowMetricsCalculator
import androidx.window.layout.WindowMetricsCalculatorDecorator

object WindowMetricsCalculatorKt {

    @JvmStatic
    fun getOrCreate(): WindowMetricsCalculator {
        return WindowMetricsCalculator.getOrCreate()
    }

    @JvmStatic
    @ExperimentalWindowApi
    @RestrictTo(RestrictTo.Scope.TESTS)
    fun overrideDecorator(
        orientDecorator: WindowMetricsCalculatorDecorator
    ) {
        // Affects calculators returned by later getOrCreate calls; call reset afterwards so other
        // tests get the default again.
        WindowMetricsCalculator.overrideDecorator(orientDecorator)
    }

    @JvmStatic
    @ExperimentalWindowApi
    @RestrictTo(RestrictTo.Scope.TESTS)
    fun reset() {
        WindowMetricsCalculator.reset()
    }
}
