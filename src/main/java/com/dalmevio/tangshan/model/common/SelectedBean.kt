/*
 * Gives each subclass one mutable isSelected flag, false on creation.
 */
package com.dalmevio.tangshan.model.common

/**
 * Base for list items whose selection state is kept by SingleSelectAdapter / MultiSelectAdapter.
 */
open class SelectedBean {
    var isSelected: Boolean = false
}
