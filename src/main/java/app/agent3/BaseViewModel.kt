/*
 * Keeps the current state privately and publishes each new one on a LiveData. Subclasses implement
 * handleIntent and call updateState with a reducer; they may override settled to reset flags that
 * must fire only once. The two BaseResult extensions let a handler chain a success branch and a
 * failure branch on one result.
 */
package app.agent3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galveren.network.client.base.BaseResult

/**
 * A view model driven by intents: [handleIntent] turns each intent into work, whose outcome
 * replaces the state through [updateState]; pages observe [resultLiveData].
 */
abstract class BaseViewModel<S, I>(initialState: S) : app.base.ui.BaseViewModel() {
    private var state: S = initialState
    private val stateLiveData = MutableLiveData<S>()

    abstract fun handleIntent(intent: I)

    fun resultLiveData(): LiveData<S> = stateLiveData

    protected fun updateState(reduce: S.() -> S) {
        // The reducer runs on the stored state, not on the LiveData's value, so it sees the
        // settled state left by the previous change.
        val next = state.reduce()
        // the next change starts from the state without this one's one-shot outcomes: each is emitted once
        state = settled(next)
        // Observers receive next with its one-shot outcomes intact; because it is assigned with
        // value, updateState must run on the main thread.
        stateLiveData.value = next
    }

    /** The state with its one-shot outcomes (a change's success, an error) cleared; none by default. */
    protected open fun settled(state: S): S = state
}

/** Runs [block] with the data when the call succeeded; returns the result for chaining. */
inline fun <T : Any> BaseResult<T>.onSuccess(block: (T?) -> Unit): BaseResult<T> {
    if (this is BaseResult.Success) block(data)
    return this
}

/** Runs [block] with the failure when the call failed; returns the result for chaining. */
inline fun <T : Any> BaseResult<T>.onFailure(block: (Throwable) -> Unit): BaseResult<T> {
    // A failure without an exception still reaches block, as an IllegalStateException naming the
    // code.
    if (this is BaseResult.Error) block(exception ?: IllegalStateException("request failed ($code)"))
    return this
}
