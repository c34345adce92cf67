/*
 * Binds integral tasks into rows showing an icon, a score, a shortened description, an expandable
 * detail text and a status button. Button clicks go to the child-click listener, while the arrow
 * toggles the detail in place. Each bind also writes preference flags for tasks 5, 6 and 7,
 * depending on the status text. A pending task arms its flag only once. A completed or unclaimed
 * task clears its flag, along with its saved list or usage time.
 */
package app.integral.task

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import app.android.util.PrefsUtils
import app.ui.ext.getColor2
import app.ui.ext2.isGone
import app.ui.ext2.loadImage
import app.ui.ext2.setGoneOrVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.mine.integral.TaskItemVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Delegates CoroutineScope to MainScope, so coroutines launched on this adapter run on the main
 * thread.
 */
class TaskAdapter : BaseQuickAdapter<TaskItemVO, BaseViewHolder>(R.layout.item_integral_task),CoroutineScope by MainScope() {

    init {
        addChildClickViewIds(R.id.tvButton)
    }

    private fun toggleExpand(
        tvContent: TextView,
        adapter: TaskAdapter,
        imExpand: ImageView,
        item: TaskItemVO,
        v: View?
    ) {
        // The animation is chosen from the state before the toggle: hidden detail plays the down
        // animation, shown detail plays the up animation.
        imExpand.startAnimation(
            if (tvContent.isGone) AnimationUtils.loadAnimation(adapter.context, R.anim.task_animation_down) else
                AnimationUtils.loadAnimation(adapter.context, R.anim.task_animation_up)
        )
        // Uses the same helper and empty-detail condition as the arrow in convert. The flag flips
        // with the current visibility, but an empty detail keeps it true in either state.
        tvContent.setGoneOrVisible(!tvContent.isGone || item.detail.isNullOrEmpty())
    }

    override fun convert(holder: BaseViewHolder, item: TaskItemVO) {
        loadImage(
            holder.getView(R.id.imIcon), context, item.iconImg,
            R.drawable.ic_main_home_list_img, R.drawable.ic_main_home_list_img
        )
        holder.setText(R.id.tvTitle, item.title)
        // A null score shows as +0.
        holder.setText(R.id.imIntegral, "+${item.score ?: 0}")
        holder.setText(
            R.id.tvSubTitle, if (item.description.isNullOrEmpty()) {
                ""
            } else {
                // Text over 17 characters is cut to 17 plus an ellipsis, so 20 characters show as
                // 17 and "...". Text of exactly 17 characters is kept whole.
                if (item.description.length > 17) {
                    item.description.substring(0, 17).plus("...")
                } else {
                    item.description
                }
            }
        )

        val tvContent = holder.getView<TextView>(R.id.tvContent)
        tvContent.text = item.detail
        val imExpand = holder.getView<ImageView>(R.id.imExpand)
        imExpand.setGoneOrVisible(item.detail.isNullOrEmpty())
        // The listener captures this row's views and item and is replaced on every rebind, so a
        // recycled row toggles its current item.
        imExpand.setOnClickListener {
            //绑定到扩展按钮上
            toggleExpand(tvContent, this, imExpand, item, it)
        }
        val tvButton = holder.getView<TextView>(R.id.tvButton)
        // Colour, enabled state and text are reset first, because recycled rows keep whatever the
        // last status branch set.
        tvButton.setTextColor(getColor2(context, R.color.white))
        tvButton.text = item.status
        tvButton.isEnabled = true
        // Branches on the literal status text. Any other text falls into the unclaimed branch.
        when (item.status) {
            "去完成" -> {
                tvButton.background = context.getDrawable(R.drawable.border_green_15)
                tvButton.setTextColor(getColor2(context, R.color.color_cm))
                when (item.id) {
                    5 -> { //首次用APP
                        // Only the first pending bind arms the flag, so later rebinds leave the
                        // recorded start time and usage time untouched.
                        if (!PrefsUtils.getBoolean2("task_app_use_flag")) {
                            PrefsUtils.putBoolean2("task_app_use_flag", true)
                            // Usage time restarts at zero, and the current time is stored as the
                            // session start.
                            PrefsUtils.putLong2("app_use_time", 0L)
                            PrefsUtils.putLong2("activity_start_time", System.currentTimeMillis())
                        }
                    }
                    6 -> { //查找小区地图
                        if (!PrefsUtils.getBoolean2("task_map_community_flag")) {
                            PrefsUtils.putBoolean2("task_map_community_flag", true)
                        }
                    }
                    7 -> { //和经纪人聊天
                        if (!PrefsUtils.getBoolean2("task_agent_chat_flag")) {
                            PrefsUtils.putBoolean2("task_agent_chat_flag", true)
                        }
                    }
                }
            }

            "已完成" -> {
                tvButton.background = context.getDrawable(R.drawable.bg_bluegreen_15_tra_40)
                // A completed task gets a disabled button, so it cannot be clicked again.
                tvButton.isEnabled = false
                // Clearing the flags here lets a later pending bind arm them anew.
                when (item.id) {
                    5 -> {
                        PrefsUtils.putBoolean2("task_app_use_flag", false)
                        PrefsUtils.putLong2("app_use_time", 0L)
                    }
                    6 -> {
                        PrefsUtils.putBoolean2("task_map_community_flag", false)
                        PrefsUtils.putObject("task_map_community_list",null)
                    }
                    7 -> {
                        PrefsUtils.putBoolean2("task_agent_chat_flag", false)
                        PrefsUtils.putObject("task_agent_chat_list",null)
                    }
                }
            }

            else -> {
                //待领取
                tvButton.background = context.getDrawable(R.drawable.shape_button_green_15)
                // The status text is replaced by a fixed claim label.
                tvButton.text = "领任务"
                // Resets the same preferences as the completed branch, so an unclaimed task starts
                // without leftover progress.
                when (item.id) {
                    5 -> {
                        PrefsUtils.putBoolean2("task_app_use_flag", false)
                        PrefsUtils.putLong2("app_use_time", 0L)
                    }
                    6 -> {
                        PrefsUtils.putBoolean2("task_map_community_flag", false)
                        PrefsUtils.putObject("task_map_community_list",null)
                    }
                    7 -> {
                        PrefsUtils.putBoolean2("task_agent_chat_flag", false)
                        PrefsUtils.putObject("task_agent_chat_list",null)
                    }
                }
            }
        }
    }

}
