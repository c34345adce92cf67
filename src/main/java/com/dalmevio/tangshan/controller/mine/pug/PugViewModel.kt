/*
 * Loads one page of house listings for a chosen listing type and publishes the outcome as one UI
 * state object. getList picks a repository call by the type string, runs it on the IO dispatcher
 * inside the coroutine started by BaseViewModel's launch, and hands the result to emitUiState.
 * Each emission is a new ModelUiState that carries only the list just loaded or only an error
 * message, with every other field null and showLoading false. Observers read all of this through
 * uiState.
 */
package com.dalmevio.tangshan.controller.mine.pug

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.house.pug.PugRepository
import com.galveren.basic_lib.model.PageResultVO
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.vo.CommunityHouseVO
import com.dalmevio.tangshan.model.vo.FirstHouseVO
import com.dalmevio.tangshan.model.vo.NewHouseVO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PugViewModel : BaseViewModel() {

    /**
     * Built on first use by lazy, then shared by every later getList call.
     */
    private val mRepository by lazy { PugRepository() }

    // 统一 UI 状态
    data class ModelUiState(
        val showLoading: Boolean,
        val secondData: PageResultVO<List<SecondHouseVO>>?,
        val firstData: PageResultVO<List<FirstHouseVO>>?,
        val rentData: PageResultVO<List<RentHouseVO>>?,
        val newData: PageResultVO<List<NewHouseVO>>?,
        val communityData: PageResultVO<List<CommunityHouseVO>>?,
        val showError: String?
    )
    /**
     * uiState returns this same object, so outside code sees the identical LiveData instance that
     * emitUiState posts to.
     */
    private val _uiState = MutableLiveData<ModelUiState>()
    val uiState: MutableLiveData<ModelUiState>
        get() = _uiState
    // 统一状态发射方法
    private fun emitUiState(
        showLoading: Boolean = false,
        secondData: PageResultVO<List<SecondHouseVO>>? = null,
        firstData: PageResultVO<List<FirstHouseVO>>? = null,
        rentData: PageResultVO<List<RentHouseVO>>? = null,
        newData: PageResultVO<List<NewHouseVO>>? = null,
        communityData: PageResultVO<List<CommunityHouseVO>>? = null,
        showError: String? = null,
    ) {
        // postValue is needed because getList calls this from the IO dispatcher, off the main
        // thread. LiveData delivers posted values on the main thread, and if two posts land before
        // delivery, observers see only the last.
        _uiState.postValue(ModelUiState(
            showLoading, showError = showError,
            secondData = secondData, firstData = firstData,
            rentData = rentData, newData = newData,
            communityData = communityData
        ))
    }

    /**
     * houseType both selects the branch and is passed on to the repository unchanged, as is page.
     * A type matching no branch emits nothing, so observers keep whatever state they last
     * received.
     */
    fun getList(houseType: String, page: Int) {
        launch {
            withContext(Dispatchers.IO) {
                when (houseType) {
                    "second" -> {
                            // The "second" type maps to getSecondAndFirst, and a success fills
                            // only secondData. Because the other lists are reset to null, a screen
                            // that holds several lists must keep its own copies.
                            val result =
                                mRepository.getSecondAndFirst(houseType, page)
                            when (result) {
                                is BaseResult.Success -> {
                                    emitUiState(secondData = result.data) // 无需 requireNotNull
                                }
                                is BaseResult.Error -> {
                                    // If the error has no exception, or its exception has no
                                    // message, showError is null. That state then looks the same
                                    // as an empty success: every field is null.
                                    emitUiState(showError = result.exception?.message)
                                }
                            }
                    }
                    "housingStock" -> {
                            // The "housingStock" type maps to getFirstAndFirst, and its result
                            // goes into firstData.
                            val result =
                                mRepository.getFirstAndFirst(houseType, page)
                            when (result) {
                                is BaseResult.Success -> {
                                    emitUiState(firstData = result.data) // 无需 requireNotNull
                                }
                                is BaseResult.Error -> {
                                    emitUiState(showError = result.exception?.message)
                                }
                            }
                        }
                    "rent" -> {
                            // The "rent" type fills rentData. The same success and error handling
                            // repeats in each branch.
                            val result = mRepository.getRent(houseType, page)
                            when (result) {
                                is BaseResult.Success -> {
                                    emitUiState(rentData = result.data) // 无需 requireNotNull
                                }
                                is BaseResult.Error -> {
                                    emitUiState(showError = result.exception?.message)
                                }
                            }
                        }
                    "new" -> {
                        val result = mRepository.getNew(houseType, page)
                        when (result) {
                            is BaseResult.Success -> {
                                emitUiState(newData = result.data) // 无需 requireNotNull
                            }
                            is BaseResult.Error -> {
                                emitUiState(showError = result.exception?.message)
                            }
                        }
                        }
                    "community" -> {
                            // The "community" type fills communityData. A failure here replaces
                            // any list shown before with a state that holds only the error.
                            val result = mRepository.getCommunity(houseType, page)
                            when (result) {
                                is BaseResult.Success -> {
                                    emitUiState(communityData = result.data) // 无需 requireNotNull
                                }
                                is BaseResult.Error -> {
                                    emitUiState(showError = result.exception?.message)
                                }
                            }
                        }
                    else -> {
                        // 其他房源类型不处理
                        }
                    }
            }
        }
    }
}
