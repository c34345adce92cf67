/*
 * Lets a user pick a house viewing time and submit it as a booking order. Tab choices, period-tile
 * clicks and a two-column date/time picker all write into one shared LookOrderAddDTO. onVisitClick
 * sends that DTO through the view model, and the view model's view state drives the loading
 * dialog, the result panel and an optional prompt dialog. initView must read the intent extras
 * before initData builds the tabs, because tab selection overwrites the DTO's date and time.
 */
package com.dalmevio.tangshan.controller.house.house_detail.component.waiting_look

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ui.dialog.ConfirmDialog.OnCancelClickListener
import app.ui.dialog.ConfirmDialog.OnConfirmClickListener
import app.android.util.Router
import app.android.util.createButtonDialog
import app.android.util.createLoadingDialog
import app.ui.ext.getColor2
import app.ui.ext.showToastText
import app.house.filter.TabIndicatorDrawable
import app.house.filter.picker.OptionsPickerBuilder
import app.house.filter.picker.OptionsPickerView
import app.ui.ext2.dpToPxInt
import app.ui.ext2.getSpValue
import app.ui.ext2.setGoneOrVisible
import com.galveren.basic_lib.base.BaseVMActivity
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.mine.look_manage.look_order_details.LookOrderDetailsActivity
import com.dalmevio.tangshan.databinding.ActivityWaitingLookBinding
import app.house.detail.waiting_look.WaitingLookViewModel
import com.dalmevio.tangshan.model.dto.LookOrderAddDTO
import com.google.android.material.tabs.TabLayout
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class WaitingLookActivity :
    BaseVMActivity<WaitingLookViewModel, ActivityWaitingLookBinding>() {
    /**
     * Holds the most recent loading dialog; each loading state creates a new one, and every result
     * branch in handleViewState dismisses whichever dialog is stored here.
     */
    private var dialog: Dialog? = null

    /**
     * Set by either the subscribe or the share result, then passed to the order details screen by
     * onDetailsClick.
     */
    private var orderCode: String? = null

    private var utype : String? = null

    override fun getLayoutId(): Int = R.layout.activity_waiting_look

    override fun viewModelClass(): Class<WaitingLookViewModel> = WaitingLookViewModel::class.java

    //日期内容
    private val dateList = arrayListOf<String>()
    /**
     * Kept parallel to dateList, so the same index is the same day: dateList holds the short label
     * shown in the picker, and this list holds the full "yyyy年MM月dd日(weekday)" value written to
     * the DTO.
     */
    private val guidingDateList = arrayListOf<String>()

    //时间内容
    private val timeSlotList = arrayListOf<ArrayList<String>>()
    /**
     * The single request object that clicks, tabs and the picker mutate in place; onVisitClick
     * submits whatever it holds at that moment.
     */
    private var lookOrderAddDTO = LookOrderAddDTO()

    /**
     * Replaced from the "tab_name" extra in initView; only the four exact values matched in
     * initData select a tab explicitly.
     */
    private var tabName = "随时看房"

    /**
     * Like the other period handlers, this highlights exactly one of the four tiles and stores
     * that period's label as the guiding time.
     */
    private fun onNightClick(view: View) {
        setAllState(false)
        setForenoonState(false)
        setAfternoonState(false)
        setNightState(true)
        lookOrderAddDTO.guidingTime = "晚上 18:00后"
    }

    private fun onDateClick(view: View) = setPickerView()

    //点击时间事件
    private fun onTimeClick(view: View) = setPickerView()

    private fun onVisitClick(view: View) {
        // Tab 3 clears both fields, so a custom booking cannot be submitted until the picker has
        // filled them; the preset tabs fill both fields on selection.
        if (lookOrderAddDTO.guidingDate.isNullOrEmpty() || lookOrderAddDTO.guidingTime.isNullOrBlank()) {
            showToastText(this, getString(R.string.wait_look_please_choose_time))
            return
        }
        mViewModel.submitOrder(lookOrderAddDTO)
    }

    private fun onSucceedClick(view: View) = finish()

    /**
     * Opens the order details screen with a fixed user type plus the stored order code and utype,
     * then closes this screen.
     */
    private fun onDetailsClick(view: View) {
        Router.getInstance()
            .startActivity(
                LookOrderDetailsActivity::class.java,
                Intent().putExtra("userType", "客户").putExtra("orderCode", orderCode)
                    .putExtra("utype",utype)
            )
        finish()
    }

    /**
     * Each set*State helper toggles one tile between the green highlight and the grey default for
     * its background and both text views.
     */
    private fun setAllState(check: Boolean) {
        mBinding.clAllDay.setBackgroundResource(if (check) R.drawable.shape_house_green_eb else R.drawable.shape_history_grey8)
        mBinding.tvAllDay.setTextColor(if (check) getColor2(this, R.color.color_cm) else getColor2(this, R.color.color_33))
        mBinding.tvAnytime.setTextColor(if (check) getColor2(this, R.color.color_cm) else getColor2(this, R.color.color_33))
    }

    private fun setForenoonState(check: Boolean) {
        mBinding.clForenoon.setBackgroundResource(if (check) R.drawable.shape_house_green_eb else R.drawable.shape_history_grey8)
        mBinding.tvForenoon.setTextColor(if (check) getColor2(this, R.color.color_cm) else getColor2(this, R.color.color_33))
        mBinding.tvForenoonClock.setTextColor(if (check) getColor2(this, R.color.color_cm) else getColor2(this, R.color.color_33))
    }

    private fun setAfternoonState(check: Boolean) {
        mBinding.clAfternoon.setBackgroundResource(if (check) R.drawable.shape_house_green_eb else R.drawable.shape_history_grey8)
        mBinding.tvAfternoon.setTextColor(if (check) getColor2(this, R.color.color_cm) else getColor2(this, R.color.color_33))
        mBinding.tvAfternoonClock.setTextColor(if (check) getColor2(this, R.color.color_cm) else getColor2(this, R.color.color_33))
    }

    private fun setNightState(check: Boolean) {
        mBinding.clNight.setBackgroundResource(if (check) R.drawable.shape_house_green_eb else R.drawable.shape_history_grey8)
        mBinding.tvNight.setTextColor(if (check) getColor2(this, R.color.color_cm) else getColor2(this, R.color.color_33))
        mBinding.tvNightClock.setTextColor(if (check) getColor2(this, R.color.color_cm) else getColor2(this, R.color.color_33))
    }

    /**
     * Splits the picked labels for display: with a two-character weekday, a label "MM月dd日" plus
     * "周三" shows the date part in tvDate and "周三" in tvWeek. The slot "上午 12:00前" shows "上午" in
     * tvTime and " 12:00前", leading space included, in tvClick.
     */
    private fun onPickerSelected(options1: Int, options2: Int, options3: Int, v: View) {
        mBinding.tvDate.text =
            dateList[options1].substring(0, dateList[options1].length - 2)
        mBinding.tvWeek.setGoneOrVisible(false)
        mBinding.tvWeek.text =
            dateList[options1].substring(dateList[options1].length - 2, dateList[options1].length)
        mBinding.tvTime.text = timeSlotList[options1][options2].substring(0, 2)
        mBinding.tvClick.setGoneOrVisible(false)
        mBinding.tvClick.text =
            timeSlotList[options1][options2].substring(2, timeSlotList[options1][options2].length)

        // The DTO gets the full-year date from the parallel list and the complete slot label, not
        // the split display text.
        lookOrderAddDTO.guidingDate = guidingDateList[options1]
        lookOrderAddDTO.guidingTime = timeSlotList[options1][options2]
    }

    /**
     * One state can trigger several branches. Each result branch dismisses the stored loading
     * dialog.
     */
    private fun handleViewState(state: WaitingLookViewModel.ViewState) {
        if (state.isLoading()) {
            dialog =
                createLoadingDialog(this, getString(R.string.login_dialog_subscribe))
        }

        // A direct subscribe result goes straight to the result panel and its title.
        state.subscribeOrderCode()?.let {
            orderCode = it
            mBinding.llLook.setGoneOrVisible(true)
            mBinding.llSucceed.setGoneOrVisible(false)
            setTitleContent(R.string.wait_look_results)
            dialog?.dismiss()
        }

        // A share result first shows a two-button prompt. Both buttons switch to the result panel;
        // only confirm also calls closeHarassment.
        state.shareOrderCode()?.let {
            orderCode = it
            dialog?.dismiss()
            createButtonDialog(
                this,
                getString(R.string.share_hint),
                getString(R.string.wait_look_hint),
                getString(R.string.wait_close_no_harassment),
                getString(R.string.wait_next_time),
                object : OnConfirmClickListener {
                    override fun onClick(dialog: Dialog?) {
                        // Uses the stored "phone" value, with an empty default. The dialog
                        // dismissed below is the listener's own parameter, not the loading-dialog
                        // field.
                        mViewModel.closeHarassment(getSpValue(this@WaitingLookActivity, "phone", ""))
                        mBinding.llLook.setGoneOrVisible(true)
                        mBinding.llSucceed.setGoneOrVisible(false)
                        setTitleContent(R.string.wait_look_results)
                        dialog?.dismiss()
                    }
                },
                object : OnCancelClickListener {
                    override fun onClick(dialog: Dialog?) {
                        mBinding.llLook.setGoneOrVisible(true)
                        mBinding.llSucceed.setGoneOrVisible(false)
                        setTitleContent(R.string.wait_look_results)
                        dialog?.dismiss()
                    }
                }
            )
        }

        // A done message only closes the loading dialog and leaves the panels unchanged.
        state.doneMessage()?.let { dialog?.dismiss() }
    }

    /**
     * Assumes every tab has the custom view set in initData; a tab without one would throw on the
     * non-null assertion.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            tab.customView!!.findViewById<TextView>(R.id.tv).typeface =
                Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tab.customView!!.findViewById<TextView>(R.id.tv).typeface =
                Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    /**
     * Resets all three period tiles to grey. With true they get the hint text color and all four
     * tiles stop accepting clicks, which fixes the booking at all-day; with false they get normal
     * colors and become clickable again.
     */
    private fun updateTimeSlots(check: Boolean) {
        mBinding.clForenoon.setBackgroundResource(R.drawable.shape_history_grey8)
        mBinding.tvForenoon.setTextColor(getColor2(this, if (check) R.color.slide_bar_hint_color else R.color.color_33))
        mBinding.tvForenoonClock.setTextColor(getColor2(this, if (check) R.color.slide_bar_hint_color else R.color.color_33))
        mBinding.clAfternoon.setBackgroundResource(R.drawable.shape_history_grey8)
        mBinding.tvAfternoon.setTextColor(getColor2(this, if (check) R.color.slide_bar_hint_color else R.color.color_33))
        mBinding.tvAfternoonClock.setTextColor(getColor2(this, if (check) R.color.slide_bar_hint_color else R.color.color_33))
        mBinding.clNight.setBackgroundResource(R.drawable.shape_history_grey8)
        mBinding.tvNight.setTextColor(getColor2(this, if (check) R.color.slide_bar_hint_color else R.color.color_33))
        mBinding.tvNightClock.setTextColor(getColor2(this, if (!check) R.color.color_33 else R.color.slide_bar_hint_color))
        // The all-day tile keeps the highlight that the caller set with setAllState; only its
        // clickability changes here.
        mBinding.clAllDay.isClickable = !check
        mBinding.clForenoon.isClickable = !check
        mBinding.clAfternoon.isClickable = !check
        mBinding.clNight.isClickable = !check
    }

    private fun onAllDayClick(view: View) {
        setAllState(true)
        setForenoonState(false)
        setAfternoonState(false)
        setNightState(false)
        lookOrderAddDTO.guidingTime = "全天 随时可看"
    }

    private fun onForenoonClick(view: View) {
        setAllState(false)
        setForenoonState(true)
        setAfternoonState(false)
        setNightState(false)
        lookOrderAddDTO.guidingTime = "上午 12:00前"
    }

    private fun onAfternoonClick(view: View) {
        setAllState(false)
        setForenoonState(false)
        setAfternoonState(true)
        setNightState(false)
        lookOrderAddDTO.guidingTime = "下午 12:00-18:00"
    }

    @SuppressLint("SimpleDateFormat")
    fun setPickerView() {
        val simpleDateFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy年MM月dd日") as SimpleDateFormat
        val sdf = SimpleDateFormat("EE")
        //获取当前时间
        var nowTime: String?
        //获取当前星期
        var nowDate: String?
        guidingDateList.clear()
        dateList.clear()
        timeSlotList.clear()
        var j = 0
        var i = 0
        // Produces 10 days: j is the day offset from today, starting at 0, and is incremented
        // right after use, so j - 1 == 0 marks today below.
        while (i < 10) {
            i++
            // 创建一个日历的实例
            val calendar = Calendar.getInstance()
            // 设置日历
            calendar.add(Calendar.DATE, j++)
            nowTime = simpleDateFormat.format(calendar.time)
            try {
                // Formats the weekday by parsing the date string back, using the default locale's
                // short weekday name.
                nowDate = sdf.format(simpleDateFormat.parse(nowTime))
                if (j - 1 == 0) {
                    dateList.add("今天$nowDate")
                } else {
                    // substring(5) drops the four-digit year and "年", leaving "MM月dd日" before the
                    // weekday.
                    dateList.add(nowTime.substring(5) + nowDate)
                }
                guidingDateList.add("$nowTime($nowDate)")
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Today lists only the periods that have not yet started: at hour 14 the list is
            // afternoon and night; from hour 18 onward it is night only. Today never offers
            // all-day, while later days offer all four periods.
            if (j - 1 == 0) {
                val nowTimeSlotList = ArrayList<String>()
                val date = Date()
                if (date.hours < 12) {
                    nowTimeSlotList.add("上午 12:00前")
                    nowTimeSlotList.add("下午 12:00-18:00")
                    nowTimeSlotList.add("晚上 18:00后")
                } else if (date.hours < 18) {
                    nowTimeSlotList.add("下午 12:00-18:00")
                    nowTimeSlotList.add("晚上 18:00后")
                } else if (date.hours < 24) {
                    nowTimeSlotList.add("晚上 18:00后")
                }
                timeSlotList.add(nowTimeSlotList)
            } else {
                val nowTimeSlotList = arrayListOf<String>()
                nowTimeSlotList.add("全天 随时可看")
                nowTimeSlotList.add("上午 12:00前")
                nowTimeSlotList.add("下午 12:00-18:00")
                nowTimeSlotList.add("晚上 18:00后")
                timeSlotList.add(nowTimeSlotList)
            }
        }

        // The callback receives the chosen date index and slot index. The third index is unused
        // because only two columns are set.
        val pvOptions: OptionsPickerView<String>? =
            OptionsPickerBuilder(
                this
            ) { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                onPickerSelected(options1, option2, options3, v)
            }
                .setTitleText(getString(R.string.wait_select_look_time))
                .build()

        // timeSlotList[i] is the second-column list for dateList[i], so both lists must have the
        // same length and order.
        pvOptions?.setPicker(dateList, timeSlotList)
        pvOptions?.show()
    }

    override fun initView() {
        mBinding.viewModel = mViewModel
        setTitleContent(R.string.house_look_home)
        setBackgroundColour(getColor2(this, R.color.white))
        utype = intent.getStringExtra("utype")
        lookOrderAddDTO.houseId = intent.getStringExtra("houseId")
        lookOrderAddDTO.utype = utype
        lookOrderAddDTO.community = intent.getStringExtra("community")
        // An agentId of 0, or a missing one, is stored as null.
        if (intent.getIntExtra("agentId", 0) != 0) lookOrderAddDTO.agentId =
            intent.getIntExtra("agentId", 0) else lookOrderAddDTO.agentId = null
        tabName = intent.getStringExtra("tab_name") ?: "随时看房"
    }

    override fun startObserve() {
        // Every view state emitted while this activity is active goes to handleViewState.
        mViewModel.viewState().observe(this) { handleViewState(it) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.clAllDay.setOnClickListener { onAllDayClick(it) }
        mBinding.clForenoon.setOnClickListener { onForenoonClick(it) }
        mBinding.clAfternoon.setOnClickListener { onAfternoonClick(it) }
        mBinding.clNight.setOnClickListener { onNightClick(it) }

        // The listener is added before the tabs. TabLayout selects the first tab it receives, so
        // onTabSelected runs tab 0's setup even when no tab name matches below.
        mBinding.tlLookTime.setSelectedTabIndicator(TabIndicatorDrawable(dpToPxInt(this, 20)))
        //时间事件
        mBinding.tlLookTime.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tv = tab.customView!!.findViewById<TextView>(R.id.tv)
                // Tabs 0-2 copy the tab's own label into guidingDate with an all-day time. Only
                // tab 0 locks the period tiles; tabs 1 and 2 leave them clickable so a period can
                // be chosen.
                when (tab.position) {
                    0 -> {
                        setAllState(true)
                        updateTimeSlots(true)
                        mBinding.clTime.setGoneOrVisible(false)
                        mBinding.clData.setGoneOrVisible(true)
                        lookOrderAddDTO.guidingDate = tv.text.toString()
                        lookOrderAddDTO.guidingTime = "全天 随时可看"
                    }
                    1 -> {
                        setAllState(true)
                        updateTimeSlots(false)
                        mBinding.clTime.setGoneOrVisible(false)
                        mBinding.clData.setGoneOrVisible(true)
                        lookOrderAddDTO.guidingDate = tv.text.toString()
                        lookOrderAddDTO.guidingTime = "全天 随时可看"
                    }
                    2 -> {
                        setAllState(true)
                        updateTimeSlots(false)
                        mBinding.clTime.setGoneOrVisible(false)
                        mBinding.clData.setGoneOrVisible(true)
                        lookOrderAddDTO.guidingDate = tv.text.toString()
                        lookOrderAddDTO.guidingTime = "全天 随时可看"
                    }
                    // The custom tab switches to the picker panel and clears both DTO fields, so
                    // the user has to choose them again in the picker.
                    3 -> {
                        mBinding.tvDate.text = getString(R.string.wait_select_date)
                        mBinding.tvTime.text = getString(R.string.wait_select_time)
                        mBinding.clTime.setGoneOrVisible(true)
                        mBinding.clData.setGoneOrVisible(false)
                        mBinding.tvWeek.setGoneOrVisible(true)
                        mBinding.tvClick.setGoneOrVisible(true)
                        lookOrderAddDTO.guidingDate = ""
                        lookOrderAddDTO.guidingTime = ""
                    }
                }
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = updateTabTextView(tab, false)

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Order matters: the when block below and onTabSelected address tabs by position, and this
        // array sets that position.
        val tabNames = arrayOf(
            getString(R.string.harassment_anytime),
            getString(R.string.harassment_workday),
            getString(R.string.harassment_weekend),
            getString(R.string.harassment_data)
        )
        for (name in tabNames) {
            mBinding.tlLookTime.newTab()
                .apply {
                    setCustomView(R.layout.view_home_tab_item_green)
                    customView?.findViewById<TextView>(R.id.tv)?.text = name
                }.let {
                    mBinding.tlLookTime.addTab(it)
                }
        }

        // Any other value, including the default "随时看房", leaves the automatic first-tab selection
        // in place.
        when (tabName) {
            "随时" -> mBinding.tlLookTime.getTabAt(0)?.select()
            "工作日" -> mBinding.tlLookTime.getTabAt(1)?.select()
            "周末" -> mBinding.tlLookTime.getTabAt(2)?.select()
            "自选" -> mBinding.tlLookTime.getTabAt(3)?.select()
        }

        //点击日期事件
        mBinding.clDate.setOnClickListener { onDateClick(it) }

        //点击时间事件
        mBinding.clClick.setOnClickListener { onTimeClick(it) }

        //确认看房
        mBinding.btnVisit.setOnClickListener { onVisitClick(it) }

        //看房成功
        mBinding.btnSucceed.setOnClickListener { onSucceedClick(it) }

        // The result-panel buttons either close this screen or open the order details; both rely
        // on orderCode set by handleViewState.
        mBinding.tvDetails.setOnClickListener { onDetailsClick(it) }
    }
}
