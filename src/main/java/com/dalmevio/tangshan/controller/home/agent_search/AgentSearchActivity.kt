/*
 * Runs the agent search screen: typed text or a tapped history chip goes to the view model's
 * search, and its uiState drives the loading dialog, result list, cursor and history area. Search
 * history is stored in PrefsUtils under "searchAgent" as a most-recent-first list of at most ten
 * entries, and is redrawn as chips in the LvHistory FlowLayout after every save. Result rows offer
 * call, chat and detail buttons, and each click builds an AgentStatDTO from the row's Data.
 * setHistoryData inflates chips through the inflater field set in initView, so that field must be
 * set before any history is drawn.
 */
package com.dalmevio.tangshan.controller.home.agent_search

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galveren.basic_lib.base.BaseVMActivity
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityAgentSearchBinding
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO
import com.dalmevio.tangshan.model.vo.Data
import com.dalmevio.tangshan.views.FlowLayout
import app.agent2.AgentStoreNavigator
import app.agentsearch.AgentSearchRepository
import app.agentsearch.AgentSearchViewModel
import app.login.loginValid
import app.util.ChatUtils
import app.util.TelephoneDialer
import app.android.util.PrefsUtils
import app.android.util.createLoadingDialog
import app.ui.ext.longToast
import app.ui.ext2.setVisibleOrGoneReversed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class AgentSearchActivity :
    BaseVMActivity<AgentSearchViewModel, ActivityAgentSearchBinding>(), CoroutineScope {

    /**
     * Every coroutine this activity launches, including verifySignet, runs in this scope, and
     * onDestroy cancels it.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private var loadingDialog: Dialog? = null

    private val searchAdapter by lazy { AgentSearchRecyclerAdapter() }
    val repository by lazy { AgentSearchRepository() }

    override fun viewModelClass(): Class<AgentSearchViewModel> = AgentSearchViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_agent_search

    private var inflater: LayoutInflater? = null
    /**
     * Read from the "signContract" intent extra in initView and false when absent; it picks the
     * detail-button path and is also passed to the adapter.
     */
    private var isSignContract: Boolean = false
    /**
     * Inflated once in initData; startObserve attaches it to the adapter only after the first
     * result list arrives.
     */
    private lateinit var emptyView: View

    override fun initData(savedInstanceState: Bundle?) {
        // Stored history is shown on entry only when something has been saved; a cleared history
        // is stored as null and skips this.
        if (PrefsUtils.getObject("searchAgent") != null) {
            val list: ArrayList<String> =
                PrefsUtils.getObject("searchAgent") as ArrayList<String>
            setHistoryData(list)
            mViewModel.isHistoryShow.set(true)
        }

        val searchEditText = findViewById<EditText>(R.id.etAgentSearch)

        searchEditText.requestFocus()

        searchEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mViewModel.focusSearch()
            }
        }

        searchEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                // The trimmed text goes to the view model even when it is blank, but
                // saveSearchHistory ignores blank terms.
                val search = findViewById<EditText>(R.id.etAgentSearch).text.toString().trim()
                mViewModel.search(search)
                saveSearchHistory(search)
                mViewModel.isHistoryShow.set(false)
                true
            } else false
        }
        // Only these three child ids are routed to the child-click listener set below.
        searchAdapter.addChildClickViewIds(
            R.id.tvAgentPush, R.id.tvAgentCall, R.id.tvAgentDetail
        )

        val from: LayoutInflater = LayoutInflater.from(this)
        // The parent is passed only for layout params; false keeps the view unattached until the
        // adapter uses it as its empty layout.
        emptyView =
            from.inflate(R.layout.view_house_empty, mBinding.rvSearch.parent as ViewGroup, false)
        val iv_empty = emptyView.findViewById<ImageView>(R.id.iv_empty)
        iv_empty.setImageResource(R.drawable.ic_search_agent_empty)
        val tv_empty = emptyView.findViewById<TextView>(R.id.tv_empty)
        tv_empty.setText(R.string.search_no_Agent)

        mBinding.rvSearch.layoutManager = LinearLayoutManager(this@AgentSearchActivity)
        mBinding.rvSearch.adapter = searchAdapter
        searchAdapter.setOnItemChildClickListener { adapter, view, position ->
            val mateRecommendBrokerBean =
                adapter.getItem(position) as Data
            val agentStatDTO = AgentStatDTO()
            agentStatDTO.agentPhone = mateRecommendBrokerBean.phone
            // A null agentId stays null here, because of the safe call.
            agentStatDTO.propertyId = mateRecommendBrokerBean.agentId?.toInt()
            agentStatDTO.sourceType = 8
            agentStatDTO.agentName = mateRecommendBrokerBean.name

            when (view.id) {
                R.id.tvAgentCall -> {
                    if (mateRecommendBrokerBean.phone.isNullOrBlank()) {
                        longToast(this, R.string.agent_no_phone)
                    } else {
                        TelephoneDialer.dial(agentStatDTO, this)
                    }
                }
                R.id.tvAgentPush -> loginValid(this) { ChatUtils.sendChat(agentStatDTO) }
                R.id.tvAgentDetail -> {
                    // In signed-contract mode the detail button goes through verifySignet.
                    // Otherwise it opens the agent store, and only when agentId is non-null.
                    if (isSignContract) {
                        verifySignet(mateRecommendBrokerBean.agentId?.toInt(), mateRecommendBrokerBean.phone)
                    } else {
                        mateRecommendBrokerBean.agentId?.let {
                            AgentStoreNavigator.openAgentStore(it.toInt(), "10")
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        mBinding.viewModel = mViewModel
        val from: LayoutInflater = LayoutInflater.from(this)
        inflater = from
        findViewById<TextView>(R.id.searchCancel).setOnClickListener { finish() }
        isSignContract = intent.getBooleanExtra("signContract",false)
        searchAdapter.setSignContract(isSignContract)
    }

    override fun startObserve() {
        mViewModel.uiState.observe(this) { state ->
            if (state.isLoading) {
                // The dialog is kept in the field so the list or error branch below can dismiss
                // it.
                loadingDialog = createLoadingDialog(this, getString(R.string.login_dialog_search))
            }
            // Results arrive here. The cursor is hidden and focus cleared, search mode is turned
            // off, the list is shown, and the empty view is attached only once.
            state.list?.let {
                loadingDialog?.dismiss()
                searchAdapter.setNewInstance(it)
                findViewById<EditText>(R.id.etAgentSearch).apply {
                    isCursorVisible = false
                    clearFocus()
                }
                mViewModel.searchMode.set(false)
                findViewById<RecyclerView>(R.id.rvSearch).setVisibleOrGoneReversed(true)
                if (searchAdapter.emptyLayout == null) searchAdapter.setEmptyView(emptyView)
            }
            state.errorMessage?.let {
                loadingDialog?.dismiss()
            }

            // Only an explicit true acts; null or false leaves the cursor as it is.
            state.showCursor?.takeIf { it }?.let {
                findViewById<EditText>(R.id.etAgentSearch).isCursorVisible = true
            }

            // Removes the chips, hides the history area and stores null, so later getObject checks
            // find no history.
            state.clearHistory?.takeIf { it }?.let {
                findViewById<FlowLayout>(R.id.LvHistory).removeAllViews()
                mViewModel.isHistoryShow.set(false)
                PrefsUtils.putObject("searchAgent", null)
            }

            // Only true acts: it reloads any stored history before toggling the list's visibility.
            // False changes nothing.
            state.showHistory?.let { visible ->
                if (visible) {
                    if (PrefsUtils.getObject("searchAgent") != null) {
                        val list = PrefsUtils.getObject("searchAgent") as ArrayList<String>
                        setHistoryData(list)
                        mViewModel.isHistoryShow.set(true)
                    }
                    findViewById<RecyclerView>(R.id.rvSearch).setVisibleOrGoneReversed(!visible)
                }
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Rebuilds the chip row from scratch, so calling it again after a save never duplicates chips.
     */
    private fun setHistoryData(list: ArrayList<String>) {
        findViewById<FlowLayout>(R.id.LvHistory).removeAllViews()
        list.forEach { search ->
            val view = inflater?.inflate(
                R.layout.item_history,
                findViewById<FlowLayout>(R.id.LvHistory),
                false
            ) as TextView
            view.text = search
            findViewById<FlowLayout>(R.id.LvHistory).addView(view)
            // Tapping a chip searches again, puts the term into the bound text field and moves the
            // term to the front of the history.
            view.setOnClickListener {
                mViewModel.search(search)
                mViewModel.text.set(search)

                saveSearchHistory(search)
                mViewModel.isHistoryShow.set(false)
            }
        }
    }
    
    /**
     * 保存搜索历史
     */
    private fun saveSearchHistory(message: String) {
        if (message.isBlank()) return
        var list: ArrayList<String> = ArrayList()
        if (PrefsUtils.getObject("searchAgent") != null) {
            list = PrefsUtils.getObject("searchAgent") as ArrayList<String>
        }
        // For example, with ten stored terms and a new term "k", the loop runs only for i = 9 and
        // drops the oldest term, then "k" goes in at index 0 and the size stays ten. An existing
        // term such as the one at index 2 is removed and reinserted at 0 instead.
        val index = list.indexOf(message)
        if (index != -1) list.removeAt(index)
        else if (list.size >= 10) for (i in list.size - 1 downTo 9) list.removeAt(i)
        list.add(0, message)
        PrefsUtils.putObject("searchAgent",list)
        // Reads the saved list back and redraws the chips from it.
        if (PrefsUtils.getObject("searchAgent") != null) {
            val list2: ArrayList<String> =
                PrefsUtils.getObject("searchAgent") as ArrayList<String>
            setHistoryData(list2)
        }
    }

    private fun verifySignet(agentId: Int?,phone:String?) {
        // launch uses the activity's MainScope, and withContext(Dispatchers.Main) keeps
        // verifySignetCoroutine on the main thread.
        launch {
            withContext(Dispatchers.Main) {
                verifySignetCoroutine(this@AgentSearchActivity,agentId, phone)
            }
        }
    }
}
