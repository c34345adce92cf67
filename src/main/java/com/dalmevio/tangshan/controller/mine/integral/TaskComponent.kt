/*
 * Runs every request on the activity's coroutine scope and handles both outcomes the same way:
 * success hands the data to the adapter or to a callback, and an error shows its exception message
 * as a toast. Claiming feeds into reloading: bindTaskList calls receiveTask, and that call's
 * success callback calls loadTaskList, so a claimed row changes only once the server's list comes
 * back.
 */
package com.dalmevio.tangshan.controller.mine.integral

import app.integral.task.IntegralRepository
import app.integral.task.TaskAdapter
import app.ui.ext.toast
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.dto.mine.ReceiveTaskDTO
import com.galveren.network.client.base.BaseResult
import com.tencent.qcloud.tim.uikit.modules.message.TaskFinishDTO
import kotlinx.coroutines.launch

/**
 * The task centre's requests: a tab's task list, claiming tasks and reporting a finished weekly
 * task. Each callback runs on the main thread after a successful request.
 */
class TaskComponent(private val activity: TaskCenterActivity) {
    /**
     * Lazy, so the repository is built on the first request and then shared by all of them.
     */
    private val repo by lazy { IntegralRepository() }

    /** A tap on a row's button claims a task that is still "领任务" and reloads the tab. */
    fun bindTaskList(taskAdapter: TaskAdapter, type: Int) {
        taskAdapter.setOnItemChildClickListener { _, view, position ->
            val item = taskAdapter.data[position]
            // The status test is negative: any status except "去完成" and "已完成" leads to a claim, and
            // a row with a null id is skipped.
            if (view.id == R.id.tvButton && item.status != "去完成" && item.status != "已完成") {
                item.id?.let { id ->
                    receiveTask(ReceiveTaskDTO(listOf(id.toInt()), type)) {
                        loadTaskList(taskAdapter, type)
                    }
                }
            }
        }
    }

    fun loadTaskList(taskAdapter: TaskAdapter, type: Int) {
        activity.launch {
            when (val result = repo.integralTaskList(type)) {
                is BaseResult.Success -> taskAdapter.setNewInstance(result.data)
                is BaseResult.Error -> result.exception?.message?.let { activity.toast(it) }
            }
        }
    }

    /** The tasks that need the IM connection (chatting with an agent) are reloaded with the tab. */
    fun loadOptionalTasks(taskAdapter: TaskAdapter, type: Int) {
        loadTaskList(taskAdapter, type)
    }

    fun receiveTask(dto: ReceiveTaskDTO, onSuccess: () -> Unit) {
        activity.launch {
            when (val result = repo.receiveIntegralTask(dto)) {
                is BaseResult.Success -> onSuccess()
                is BaseResult.Error -> result.exception?.message?.let { activity.toast(it) }
            }
        }
    }

    fun finishWeekTask(dto: TaskFinishDTO, onSuccess: () -> Unit) {
        activity.launch {
            when (val result = repo.finishWeekTask(dto)) {
                is BaseResult.Success -> onSuccess()
                is BaseResult.Error -> result.exception?.message?.let { activity.toast(it) }
            }
        }
    }
}
