/*
 * Holds the two bound inputs of the commute house search: the place name, which starts empty, and
 * the seek bar level, which starts unset (null).
 */
package app.commute.hint

import androidx.databinding.ObservableField
import app.base.ui.BaseViewModel

/**
 * Commute house finding: the chosen place's name and the commute level picked on the seek bar
 * (1..4, from nearest to farthest).
 */
class CommuteFindHouseViewModel : BaseViewModel() {
    val address = ObservableField<String>("")
    val seekIndex = ObservableField<Int>()
}
