/*
 * Holds the rating screen's state in one CommentUiState LiveData. orderDetail and
 * userEvaluateOrder each mark the state as loading and then start their task in launch; the task's
 * answer comes back through updateState, which merges it into the last state. The text field
 * collects what the user types as the evaluation.
 */
package app.comment

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import com.dalmevio.tangshan.model.dto.EvaluateOrderDTO
import com.dalmevio.tangshan.model.dto.QueryOrderDetailDTO
import com.dalmevio.tangshan.model.vo.OrderDetailVO

/**
 * 评价 (CommentActivity): loads the order to rate and sends the evaluation. The requests run in
 * OrderDetailTask and UserEvaluateOrderTask, which report through updateState.
 */
class CommentViewModel : BaseViewModel() {

    data class CommentUiState(
        val isLoading: Boolean = false,
        val orderDetail: OrderDetailVO? = null,
        val evaluateResult: String? = null,
        val errorMessage: String? = null
    )

    val repository by lazy { CommentRepository() }

    /** The evaluation text, two-way bound to etInput. */
    val text = ObservableField<String>("")

    val afterTextChanged: (String) -> Unit = { text.set(it) }

    private val _uiState = MutableLiveData(CommentUiState())
    val uiState: LiveData<CommentUiState>
        get() = _uiState

    /** Updates only the fields given; the others keep their last value, except that a new load drops the last result and error. */
    fun updateState(
        isLoading: Boolean = false,
        orderDetail: OrderDetailVO? = null,
        evaluateResult: String? = null,
        errorMessage: String? = null
    ) {
        val old = _uiState.value ?: CommentUiState()
        // isLoading defaults to false, so any report that omits it ends loading. Example: after
        // updateState(isLoading = true) the result and error are null; a later
        // updateState(errorMessage = "x") gives isLoading false, keeps orderDetail and sets the
        // error. Passing null never clears orderDetail.
        _uiState.value = old.copy(
            isLoading = isLoading,
            orderDetail = orderDetail ?: old.orderDetail,
            evaluateResult = evaluateResult ?: if (isLoading) null else old.evaluateResult,
            errorMessage = errorMessage ?: if (isLoading) null else old.errorMessage
        )
    }

    fun orderDetail(dto: QueryOrderDetailDTO) {
        updateState(isLoading = true)
        launch { OrderDetailTask(this@CommentViewModel, dto).run() }
    }

    fun userEvaluateOrder(dto: EvaluateOrderDTO) {
        updateState(isLoading = true)
        launch { UserEvaluateOrderTask(this@CommentViewModel, dto).run() }
    }
}
