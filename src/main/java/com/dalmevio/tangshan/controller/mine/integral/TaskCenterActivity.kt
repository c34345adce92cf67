/*
 * Shows a task screen that fetches task categories, builds one card per category, and loads each
 * card's task list. initData shows a loading dialog, requests the categories and reports stored
 * app use time. When the category response arrives, each card gets its own TaskAdapter, stored in
 * taskAdapterMap under the category id, and the cards are linked to a tab strip. setTaskData
 * refreshes every adapter in that map, both right after the cards are built and on each onResume,
 * and does nothing while the map is still empty. Network work runs in the activity's MainScope,
 * which onDestroy cancels.
 */
package com.dalmevio.tangshan.controller.mine.integral

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galveren.basic_lib.base.BasicActivity
import com.galveren.network.client.base.BaseResult
import app.android.util.PrefsUtils
import app.android.util.createLoadingDialog
import app.ui.ext.getColor2
import app.ui.ext.toast
import com.base.im.state.ImConnectionChecker
import com.dalmevio.tangshan.R
import app.integral.task.IntegralRepository
import app.integral.task.TaskAdapter
import app.house.detail.component.DetailTabScrollHelper
import com.dalmevio.tangshan.model.dto.mine.ReceiveTaskDTO
import com.tencent.qcloud.tim.uikit.modules.message.TaskFinishDTO
import com.dalmevio.tangshan.model.vo.mine.integral.TaskTabVO
import app.ui.ext2.dpToPxInt
import app.ui.ext2.setGoneOrVisible
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskCenterActivity : BasicActivity(), CoroutineScope {
    private val scope = MainScope()
    /**
     * Because this delegates to MainScope, plain launch calls in this class run on the main
     * dispatcher and are all cancelled together in onDestroy.
     */
    override val coroutineContext: CoroutineContext = scope.coroutineContext
    private val tabRepo by lazy { IntegralRepository() }
    private var mDialog: Dialog? = null
    /**
     * Maps a category id (0 when the id is null) to that category's adapter. A repeated id
     * replaces the earlier adapter, so setTaskData refreshes only the last one.
     */
    private val taskAdapterMap = mutableMapOf<Int, TaskAdapter>()
    private val taskComponent by lazy { TaskComponent(this@TaskCenterActivity) }

    override fun getLayoutId(): Int {
        return R.layout.activity_task_center
    }

    override fun initData(savedInstanceState: Bundle?) {
        mDialog = createLoadingDialog(this@TaskCenterActivity, getString(R.string.com_loading))
        initView()
        setTaskCenterOptionData()
        saveAppUseTime()
    }

    override fun initHook() {
    }

    override fun onResume() {
        super.onResume()
        setTaskData()
    }

    override fun onDestroy() {
        // Cancelling before super ensures a category request still in flight never builds views
        // for a destroyed activity.
        scope.cancel()
        super.onDestroy()
    }

    private fun initView() {
        setTitleContent(R.string.task_center)
        setTitleLineVisibility(false)
        setBackgroundColour(getColor2(this@TaskCenterActivity, R.color.white))
        findViewById<View>(R.id.RlTitleBar).findViewById<LinearLayout>(com.galveren.tim.R.id.kvLlTitleBack).setOnClickListener {
            finish()
        }
    }

    /**
     * Gathers the ids of tasks whose status is exactly "领任务" and sends them in one receive request
     * with the category id, using 0 when that id is null. An empty list is still sent. For
     * example, ids 4 and 10 give a request for [4, 10]. Because 10 is in that list, optional tasks
     * also reload when IM is connected.
     */
    private fun oneClickCollection(taskAdapter: TaskAdapter, id: Int?, button: TextView) {
        val list = arrayListOf<Int>()
        taskAdapter.data.forEach {
            if (it.status == "领任务") {
                it.id?.let { it1 -> list.add(it1.toInt()) }
            }
        }
        this.taskComponent.receiveTask(ReceiveTaskDTO(list, id ?: 0)) {
            if (list.contains(10) && ImConnectionChecker.isConnected()) {
                this.taskComponent.loadOptionalTasks(taskAdapter, id ?: 0)
            }
            // Runs inside the receive callback, so the list reloads only after the request
            // completes and shows the updated statuses.
            this.taskComponent.loadTaskList(taskAdapter, id ?: 0)
        }
    }

    // 上报记录的 app 使用时长（分钟），成功后清零
    private fun saveAppUseTime() {
        val diff = PrefsUtils.getLong2("app_use_time")
        // Integer division by 60000 truncates. A stored 150000 gives 2, while anything under 60000
        // gives 0, which returns below and keeps the stored value for a later launch.
        val sec = (diff / (1000 * 60)).toInt()
        if (sec <= 0) return
        taskComponent.finishWeekTask(TaskFinishDTO(sec, 5)) {
            PrefsUtils.putLong2("app_use_time", 0)
        }
    }

    private fun setTaskCenterOptionData() {
        // Shown before the request and dismissed in both result branches, so the dialog never
        // stays open after a response.
        mDialog?.show()
        launch {
            withContext(Dispatchers.Main) {
                when (val resp = tabRepo.taskCenterOption()) {
                    is BaseResult.Success -> {
                        mDialog?.dismiss()
                        // When the data is null nothing is built, and setTaskData is not called
                        // from here.
                        val options = resp.data as ArrayList<TaskTabVO>?
                        options?.let { list ->
                            val titles = list.map { it.name }.toTypedArray()
                            val contentViews = mutableListOf<View>()

                            // Each option becomes one card holding a title, a task list and a
                            // one-click button. Cards are added to rlTask and contentViews in
                            // option order, so index i in contentViews matches titles[i].
                            list.forEach { item ->
                                val layout = LinearLayout(this@TaskCenterActivity).apply {
                                    setPadding(dpToPxInt(15), dpToPxInt(15), dpToPxInt(15), dpToPxInt(15))
                                    background = getDrawable(R.drawable.bg_white_10)
                                    orientation = LinearLayout.VERTICAL
                                    layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        topMargin = dpToPxInt(10)
                                    }
                                }
                                TextView(this@TaskCenterActivity).apply {
                                    text = item.name
                                    setTextColor(getColor2(this@TaskCenterActivity, R.color.color_33))
                                    textSize = 16f
                                    typeface = Typeface.DEFAULT_BOLD
                                    layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        bottomMargin = dpToPxInt(15)
                                    }
                                }.also { layout.addView(it) }
                                RecyclerView(this@TaskCenterActivity).apply {
                                    layoutManager = LinearLayoutManager(this@TaskCenterActivity)
                                    // The adapter goes into the map before bindTaskList, so it is
                                    // refreshable even when the id is null.
                                    val taskAdapter = TaskAdapter().also { taskAdapterMap[item.id?.toInt() ?: 0] = it }
                                    adapter = taskAdapter
                                    // A null category id skips bindTaskList, but its adapter still
                                    // sits in the map under 0 and is loaded by setTaskData.
                                    item.id?.toInt()?.let { taskComponent.bindTaskList(taskAdapter, it) }
                                }.also {
                                    layout.addView(it)
                                    val toast = TextView(this@TaskCenterActivity).apply {
                                        text = getString(R.string.one_click_collection)
                                        setTextColor(getColor2(this@TaskCenterActivity, R.color.color_cm))
                                        textSize = 16f
                                        typeface = Typeface.DEFAULT_BOLD
                                        background = getDrawable(R.drawable.bg_bluegreen_6_tra_10)
                                        gravity = Gravity.CENTER
                                        layoutParams = LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            dpToPxInt(48)
                                        )
                                        // The click passes this card's own adapter, its category
                                        // id and the button itself, so each card collects only its
                                        // own tasks.
                                        setOnClickListener { btn ->
                                            oneClickCollection(it.adapter as TaskAdapter, item.id?.toInt(), this)
                                        }
                                    }
                                    (it.adapter as TaskAdapter).registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                                        override fun onChanged() {
                                            super.onChanged()

                                            // 列表中已没有“领任务”状态的任务时，更新一键领取按钮
                                            run {
                                                (it.adapter as TaskAdapter).data.map {
                                                    // return@run leaves the block at the first task
                                                    // whose status contains the string. setGoneOrVisible
                                                    // is therefore reached only when no task matches,
                                                    // which includes an empty list.
                                                    if (it.status?.contains("领任务") == true) {
                                                        return@run
                                                    }
                                                }
                                                setGoneOrVisible(toast, true)
                                            }
                                        }
                                    })
                                    layout.addView(toast)
                                }

                                findViewById<LinearLayout>(R.id.rlTask).addView(layout)
                                contentViews.add(layout)
                            }
                            // The tab helper receives the tab strip, the scroll view, the cards
                            // and the titles, which are in the same order, plus the llTop view.
                            DetailTabScrollHelper(findViewById(R.id.tabTask),
                                findViewById(R.id.taskScroll), contentViews.toList(), titles, null, findViewById(R.id.llTop), false)
                            // This is the first load now that the map is filled. Earlier onResume
                            // calls returned at the empty-map check.
                            setTaskData()
                        }
                    }
                    is BaseResult.Error -> {
                        // When the error has no exception or message, the dialog is dismissed
                        // without a toast.
                        resp.exception?.message?.let { this@TaskCenterActivity.toast(it) }
                        mDialog?.dismiss()
                    }
                }
            }
        }
    }

    private fun setTaskData() {
        if (taskAdapterMap.isEmpty()) return
        if (ImConnectionChecker.isConnected())
            // Optional tasks are loaded only for category 3, only while IM is connected, and
            // before the regular lists.
            taskAdapterMap[3]?.let { this@TaskCenterActivity.taskComponent.loadOptionalTasks(it, 3) }
        taskAdapterMap.keys.forEach {
            // The key comes from the map itself, but the null check still skips any key with no
            // adapter.
            val adapter = taskAdapterMap[it] ?: return@forEach
            this@TaskCenterActivity.taskComponent.loadTaskList(adapter, it)
        }
    }
}
