/*
 * Drives the screen where a user turns on call protection: they pick a mode, a number of days or
 * time slots and weekdays, confirm with a texted code, and the settings are saved. initView and
 * initData wire the clicks and tabs. The ViewModel then emits uiState, and startObserve reacts to
 * each field by restyling views and changing the shared mHarassDTO, mHourList and weekConfirmList.
 * When uiState reports a successful submission, mHarassDTO is completed from that shared state and
 * passed to save. A returned user record switches the page between the setup form and the
 * protected summary through harassState.
 */
package com.dalmevio.tangshan.controller.home.no_harassment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galveren.basic_lib.base.BaseVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import app.house.detail.component.CollapsingHeaderController
import com.dalmevio.tangshan.databinding.ActivityNoHarassmentBinding
import com.dalmevio.tangshan.model.dto.harass.HarassDTO
import com.dalmevio.tangshan.model.dto.harass.HarassWeekDTO
import com.dalmevio.tangshan.model.vo.HarassResult
import app.util.CustomVerifyDialogUtil
import app.util.DialogUtils
import app.house.filter.AndroidBug5497Workaround
import app.home.no_harassment.revoke.NoHarassmentViewModel
import com.dalmevio.tangshan.views.CodeEditView
import app.house.filter.TabIndicatorDrawable
import app.house.filter.picker.OptionsPickerBuilder
import com.google.android.material.tabs.TabLayout
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import app.android.util.closeInputMethod
import app.basic.device.DeviceUtils
import app.ui.ext.getColor2
import app.ui.ext.toast
import app.ui.ext.toastRes
import app.ui.ext2.dpToPxInt
import app.ui.ext2.getSpValue
import app.ui.ext2.putSpValue
import app.ui.ext2.setGone
import app.ui.ext2.setGoneOrVisible
import app.ui.ext2.setVisible
import app.ui.ext2.setVisibleOrGoneReversed
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.activity_no_harassment.*
import java.util.ArrayList

/**
 * @Description:    防骚扰 入口
 **/
class NoHarassmentActivity :
    BaseVMActivity<NoHarassmentViewModel, ActivityNoHarassmentBinding>() {
    private var mDialog: Dialog? = null
    /**
     * Resend countdown for the verification dialog, started when uiState.countdown is true and
     * cancelled in onDestroy so it cannot tick after the activity is gone.
     */
    private var mCodeTimer: CountDownTimer? = null
    /**
     * Assigned in initView; every click handler that asks whether the keyboard is showing relies
     * on that having run first.
     */
    private lateinit var keyboardBug: AndroidBug5497Workaround

    /**
     * Request being built across the screen: type 1 or 2, a week code, a day count, and either
     * hourList or hourStr/weekStr depending on whether a preset or custom week is chosen.
     */
    private var mHarassDTO: HarassDTO = HarassDTO()
    /**
     * Slot codes 4 to 7, added and removed by the forenoon, noon, afternoon and night flags; for
     * the preset week tabs the open button is enabled only while this list is non-empty.
     */
    private var mHourList: ArrayList<Int> = ArrayList()
    /**
     * Built when the activity is constructed; its dialog views are only touched after createVerify
     * has run in the open button handler.
     */
    private val verifyDialog = CustomVerifyDialogUtil(this)


    /**
     * A picker index i maps to a day count of (i + 1) * 10, so index 2 gives 30.
     */
    private var mDayList = listOf("10天", "20天", "30天", "40天", "50天", "60天")

    private val calendarWeekAdapter by lazy { CalendarWeekAdapter() }
    /**
     * Working copy edited while the weekday sheet is open; it is discarded unless the user
     * confirms.
     */
    private val weekList = arrayListOf(
        HarassWeekDTO(1, "星期一"),
        HarassWeekDTO(2, "星期二"),
        HarassWeekDTO(3, "星期三"),
        HarassWeekDTO(4, "星期四"),
        HarassWeekDTO(5, "星期五"),
        HarassWeekDTO(6, "星期六"),
        HarassWeekDTO(7, "星期日")
    )

    /**
     * Committed weekday selection. It is copied into weekList when the sheet opens and copied back
     * on confirm, and its checked ids become weekStr at submit time.
     */
    private var weekConfirmList = arrayListOf(
        HarassWeekDTO(1, "星期一"),
        HarassWeekDTO(2, "星期二"),
        HarassWeekDTO(3, "星期三"),
        HarassWeekDTO(4, "星期四"),
        HarassWeekDTO(5, "星期五"),
        HarassWeekDTO(6, "星期六"),
        HarassWeekDTO(7, "星期日")
    )


    /**
     * Lowest hour both time pickers allow, and the start hour used when the ViewModel holds none.
     */
    private val miniTime = 8

    override fun getLayoutId(): Int {
        return R.layout.activity_no_harassment
    }

    override fun viewModelClass(): Class<NoHarassmentViewModel> {
        return NoHarassmentViewModel::class.java
    }

    /**
     * Sets up the chrome and all click handlers; the defaults type 1 and week 3 here match tab 0,
     * which initData selects first.
     */
    override fun initView() {
        mBinding.apply {
            viewModel = this@NoHarassmentActivity.mViewModel
        }
        setBackImage(R.drawable.ic_house_left_arrows_white)
        setTitleLineVisibility(false)
        DeviceUtils.setStatusBarLightMode(this@NoHarassmentActivity)
        DeviceUtils.setStatusBarTransparent(this@NoHarassmentActivity, false)
        // Pushes the title bar contents down 24dp, applied right after the status bar is made
        // transparent.
        RlTitleBar.setPadding(
            0,
            dpToPxInt(24),
            0,
            0
        )
        // Adds bottom padding equal to the navigation bar height, only when that bar is reported
        // as shown.
        if (ScreenUtil.isNavigationBarShow(this@NoHarassmentActivity)) {
            rlRoot.setPadding(0, 0, 0, ScreenUtil.getNavHeight(this@NoHarassmentActivity))
        }
        keyboardBug = AndroidBug5497Workaround.assistActivity(this)
        mViewModel.setTipText(null)
        // Defaults to the free mode with week code 3, the same code tab 0 writes.
        mHarassDTO.type = 1
        /*默认每天*/
        mHarassDTO.week = 3

        // The threshold is tvTitle1.bottom minus the title bar height, e.g. 300 − 120 = 180. Below
        // 180 px of scroll the bar fades with the alpha computed from scrollY, and at 180 or more
        // the title text appears.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->

            var distance = tvTitle1.bottom
            // 将滑动距离映射到0-255
            val alpha = CollapsingHeaderController.tintIconsAndBar(
                scrollY,
                distance - RlTitleBar.height,
                arrayListOf(RlTitleBar.findViewById<ImageView>(com.galveren.tim.R.id.vIvTitleBack)),
                this@NoHarassmentActivity
            )
            setBackgroundColour(Color.argb(alpha, 255, 255, 255))
            // The title is set only when it is empty and cleared only when it is non-empty, so
            // each crossing of the threshold writes the title once rather than on every scroll
            // event.
            if (scrollY >= distance - RlTitleBar.height && getTitleContent()?.isEmpty() == true) {
                setTitleContent(R.string.no_harassment_protect)
            }
            if (scrollY < distance - RlTitleBar.height && getTitleContent()?.isEmpty() == false) {
                setTitleContent("")
            }
        })

        tvRevoke2.setOnClickListener {
            // The flag is written from userVo.isDeal in startObserve; until a record with it true
            // arrives, the revoke screen is blocked with a toast.
            if (getSpValue("disturb_isDeal", false)) {
                startActivity(Intent(this, RevokeActivity::class.java))
            } else {
                toastRes(R.string.no_rescinded_resources)

            }
        }

        llHarassmentHint.setOnClickListener {
            DialogUtils.showExplain(this, getString(R.string.harassment_explain), getString(R.string.harassment_explain_content), "同意")

        }

        // A new picker is built on every tap. Its callback stores the chosen label, sets the day
        // count and enables the open button.
        llSelectionTime.setOnClickListener {
            val pvCalendarPriceDay = OptionsPickerBuilder(
                this
            ) { options1, option2, options3, view ->
                tvSelectionTime.text = mDayList[options1]
                tvSelectionTime.setTextColor(getColor2(R.color.color_33))
                // Example: the third entry (options1 = 2) sets day to 30.
                mHarassDTO.day = (options1 + 1) * 10
                mViewModel.enableButton.set(true)
            }.setTitleText(getString(R.string.no_harassment_time)).build<Any>()
            // Hides the soft keyboard before the picker appears, if it is open.
            if (keyboardBug.isKeyboardShowing()) {
                closeInputMethod(this@NoHarassmentActivity)
            }
            pvCalendarPriceDay.setPicker(mDayList)
            pvCalendarPriceDay.show()

        }

        /*开启*/
        btnOpen.setOnClickListener {
            // The dialog shows the masked phone, while the code requests and checks below use the
            // full "phone" value.
            verifyDialog.createVerify(this, getSpValue("desensitization_Phone", ""))
            // Listeners are reattached on each open, because createVerify runs again for every tap
            // on the button.
            verifyDialog.cdvCode.setOnInputEndCallBack(object : CodeEditView.OnInputEndCallBack {
                override fun onTextChange(code: String?) {
                }

                override fun onDelete() {
                }

                // Verification starts only once the code field reports it is complete; the result
                // returns through uiState.submitted.
                override fun onInputEnd(code: String?) {
                    mViewModel.verifyCode(getSpValue("phone", ""), code)
                }
            })

            verifyDialog.ivClose.setOnClickListener {
                verifyDialog.closeDialog(this, keyboardBug.isKeyboardShowing())
            }
            verifyDialog.tvHint.setOnClickListener {
                // Resend link; the countdown handling in startObserve disables it until the timer
                // finishes.
                mViewModel.requestCode(getSpValue("phone", ""))
            }
            // Requests the first code as soon as the dialog opens.
            mViewModel.requestCode(getSpValue("phone", ""))
        }
        /*关闭*/
        btnClose.setOnClickListener {
            // Turning protection off goes through revoke; the visible result arrives as
            // uiState.protect.
            mViewModel.revoke(getSpValue("phone", ""))
        }
    }

    /**
     * Builds the four time tabs. The listener is registered before the tabs are added, so the tab
     * TabLayout auto-selects on the first addTab already runs onTabSelected and gets its bold
     * text.
     */
    override fun initData(savedInstance: Bundle?) {

        tlTime.setSelectedTabIndicator(TabIndicatorDrawable(dpToPxInt(16)))

        // Tab to week code: 0 → 3, 1 → 1, 2 → 2, 3 → null for custom. A null week is what later
        // routes submission to the custom weekday/hour path.
        tlTime.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        mHarassDTO.week = 3
                    }
                    1 -> {
                        mHarassDTO.week = 1
                    }
                    2 -> {
                        mHarassDTO.week = 2
                    }
                    3 -> {
                        mHarassDTO.week = null
                    }
                }
                // The custom tab uses its own hour range, so it enables the button
                // unconditionally; preset tabs need at least one slot in mHourList.
                if (tab.position == 3) {
                    mViewModel.enableButton.set(true)
                } else {
                    mViewModel.enableButton.set(mHourList.size > 0)
                }

                // The custom container and the preset slot container are toggled in opposite
                // directions, so only one set of time controls is visible.
                rlOtherTime.setGoneOrVisible(tab.position == 3)
                llCustom.setGoneOrVisible(tab.position != 3)
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        arrayOf(
            getString(R.string.harassment_everyday),
            getString(R.string.harassment_workday),
            getString(R.string.harassment_weekend),
            getString(R.string.harassment_custom)
        ).forEach {
            val tab = tlTime.newTab()
            tab.setCustomView(R.layout.item_harassment)
            tab.customView?.findViewById<TextView>(R.id.tab_text)?.text = it
            tlTime.addTab(tab)

        }
    }

    /**
     * Bolds the selected tab label and resets the unselected one. It depends on each tab having
     * the custom item_harassment view set in initData, otherwise the !! fails.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, selected: Boolean) {
        // 获取 TabLayout 的自定义 TextView
        val customView = tab.customView
        val tabText: TextView = customView!!.findViewById(R.id.tab_text)

        // 更改 TextView 的字体样式
        val typeface = Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL)
        tabText.typeface = typeface
    }

    /**
     * Each uiState emission is applied field by field. Null fields are skipped, so one emission
     * can update any subset of the screen.
     */
    override fun startObserve() {
        mViewModel.uiState.observe(this) {
            if (it.open == true) {
                // A true open flag means the code was accepted and saved, so the dialog is closed
                // and the success tip is shown.
                verifyDialog.closeDialog(this@NoHarassmentActivity, keyboardBug.isKeyboardShowing())
                mViewModel.setTipText(getString(R.string.harassment_open))
            }
            it.free?.let { isSelected ->
                tvFree.setTextColor(
                    getColor2(
                        if (isSelected) R.color.color_cm else R.color.colorGray_66
                    )
                )
                tvFree.setBackgroundResource(
                    if (isSelected) R.drawable.shape_house_green_eb else R.drawable.shape_history_grey8
                )
                clFree.setVisibleOrGoneReversed(isSelected)
                // Choosing the free mode clears any day count and restores the day label, then
                // re-applies the same button rule as the tab listener.
                if (isSelected) {
                    tvSelectionTime.text = getString(R.string.no_harassment_selection_time)
                    tvSelectionTime.setTextColor(getColor2(R.color.color_cc))
                    mHarassDTO.day = null
                    mHarassDTO.type = 1
                    mViewModel.enableButton.set(tlTime.selectedTabPosition == 3 || mHourList.size > 0)
                }
            }
            it.recent?.let { isSelected ->
                tvRecent.setTextColor(
                    getColor2(
                        if (isSelected) R.color.color_cm else R.color.colorGray_66
                    )
                )
                tvRecent.setBackgroundResource(
                    if (isSelected) R.drawable.shape_house_green_eb else R.drawable.shape_history_grey8
                )

                clRecent.setVisibleOrGoneReversed(isSelected)
                // Choosing the recent mode resets to tab 0 with week code 3 and drops the hour
                // list, since that mode is governed only by the day count chosen in the picker.
                if (isSelected) {
                    tlTime.getTabAt(0)?.select()
                    mHarassDTO.type = 2
                    mHarassDTO.week = 3
                    mHarassDTO.hourList = null
                    mViewModel.enableButton.set(mHarassDTO.day != null)
                    mViewModel.loadHarassData()
                }
            }
            it.forenoon?.let { isSelected ->
                tvForenoon.setTextColor(
                    getColor2(
                        if (isSelected) R.color.color_cm else R.color.colorGray_66
                    )
                )
                tvForenoon.setBackgroundResource(
                    if (isSelected) R.drawable.shape_house_green_eb else R.drawable.shape_history_grey8
                )

                // Slot code 4. removeAll takes out every copy of the code, so deselection leaves
                // no trace even if the code was added more than once.
                if (isSelected) {
                    mHourList.add(4)
                } else {
                    mHourList.removeAll { it == 4 }
                }
                mViewModel.enableButton.set(mHourList.size > 0)
            }
            it.noon?.let { isSelected ->
                tvNoon.setTextColor(
                    getColor2(
                        if (isSelected) R.color.color_cm else R.color.colorGray_66
                    )
                )
                tvNoon.setBackgroundResource(
                    if (isSelected) R.drawable.shape_house_green_eb else R.drawable.shape_history_grey8
                )

                // Slot code 5, handled the same way as the forenoon slot.
                if (isSelected) {
                    mHourList.add(5)
                } else {
                    mHourList.removeAll { it == 5 }
                }
                mViewModel.enableButton.set(mHourList.size > 0)
            }
            it.afternoon?.let { isSelected ->
                tvAfternoon.setTextColor(
                    getColor2(
                        if (isSelected) R.color.color_cm else R.color.colorGray_66
                    )
                )
                tvAfternoon.setBackgroundResource(
                    if (isSelected) R.drawable.shape_house_green_eb else R.drawable.shape_history_grey8
                )

                // Slot code 6, handled the same way as the forenoon slot.
                if (isSelected) {
                    mHourList.add(6)
                } else {
                    mHourList.removeAll { it == 6 }
                }
                mViewModel.enableButton.set(mHourList.size > 0)
            }

            it.night?.let { isSelected ->
                tvNight.setTextColor(
                    getColor2(
                        if (!isSelected) R.color.colorGray_66 else R.color.color_cm
                    )
                )
                tvNight.setBackgroundResource(
                    if (!isSelected) R.drawable.shape_history_grey8 else R.drawable.shape_house_green_eb
                )
                // Slot code 7. The colour conditions above are written inverted but produce the
                // same selected and unselected styles as the other slots.
                if (isSelected) {
                    mHourList.add(7)
                } else {
                    mHourList.removeAll { it == 7 }
                }
                mViewModel.enableButton.set(mHourList.size > 0)
            }

            // Shows the current reason length through the cause_number format.
            it.reason?.let { reason ->
                tvNumber.text = getString(R.string.cause_number, reason.length)
            }

            it.protect?.let { open ->
                if (open) {
                    clProtect.setVisibleOrGoneReversed(false)
                    llHarass.setVisibleOrGoneReversed(true)
                    btnClose.setVisibleOrGoneReversed(false)
                    putSpValue("no_harass", null)
                    toast(
                        getString(R.string.harassment_close),
                        iconRes = R.drawable.ic_toast_succeed
                    )
                    mViewModel.refreshState()
                }
            }
            if (it.countdown) {
                verifyDialog.tvHint.isEnabled = false
                verifyDialog.tvHint.setTextColor(getColor2(R.color.color_99))

                // Runs 60 000 ms with 1 s ticks. Each tick shows the whole seconds left, so 59 500
                // ms displays 59; onFinish re-enables the resend link.
                mCodeTimer = object : CountDownTimer(1000L * 60, 1000L) {
                    override fun onFinish() {
                        verifyDialog.tvHint.setTextColor(getColor2(R.color.color_cm))
                        verifyDialog.tvHint.text = getString(R.string.code_countdown)
                        verifyDialog.tvHint.isEnabled = true
                        mViewModel.setCountdown(true)

                    }

                    override fun onTick(millisUntilFinished: Long) {
                        verifyDialog.tvHint.text =
                            getString(R.string.code_countdown2, millisUntilFinished / 1000)
                        verifyDialog.tvHint.isEnabled = false
                        mViewModel.setCountdown(false)
                    }
                }
                mCodeTimer?.start()
            }


            it.submitted?.let { success ->
                if (success) {
                    mHarassDTO.reason = mViewModel.reason.value
                    if (mHarassDTO.week != null) {
                        mHarassDTO.hourList = mHourList
                        mHarassDTO.hourStr = null
                        mHarassDTO.weekStr = null
                    } else {
                        // Only committed weekdays count. With Monday and Wednesday checked this
                        // gives "1,3".
                        mHarassDTO.weekStr =
                            weekConfirmList.filter { it.isCheck }.joinToString(",") { "${it.id}" }
                        val list = ArrayList<Int>()
                        // The hour range is inclusive: start 9 and end 12 give "9,10,11,12". With
                        // nothing picked the range is 8..23, and a start after the end yields an
                        // empty string.
                        val startHour = mViewModel.startHour.value ?: miniTime
                        val endHour = mViewModel.endHour.value ?: 23
                        if (startHour <= endHour) {
                            for (hour in startHour..endHour) {
                                list.add(hour)
                            }
                        }
                        mHarassDTO.hourStr = list.joinToString(",") { "${it}" }
                        mHarassDTO.hourList = null
                    }
                    mViewModel.save(mHarassDTO)
                } else {
                    // A failed check only updates the dialog's error display; the request is not
                    // saved.
                    verifyDialog.setErrorShow(false)

                }
            }


            it.userVo?.let { vo ->
                putSpValue("no_harass", vo.noHarassResultVO)
                putSpValue("disturb_isDeal", vo.isDeal)
                harassState(vo.noHarassResultVO)
            }

            it.toastMsg?.let { msg ->
                toast(msg, iconRes = R.drawable.ic_toast_succeed)
            }

            it.showTimePicker?.let {
                showTimeInterval()

            }
            it.showWeekPicker?.let {
                showWeek()

            }
        }
    }

    /**
     * Bottom sheet with two hour pickers, each limited to miniTime..23. Values reach the ViewModel
     * only on confirm; cancel discards them.
     */
    private fun showTimeInterval() {
        val htmlSheetDialog = BottomSheetDialog(this)
        val htmlView = LayoutInflater.from(this).inflate(R.layout.dialog_calendar_picker, null)
        htmlSheetDialog.setContentView(htmlView)
        htmlView.findViewById<TextView>(R.id.tvTitle).text = "时段"
        // 隐藏 周 picker
        htmlView.findViewById<View>(R.id.rvWeek).setGone()
        // 显示 时段 picker
        htmlView.findViewById<View>(R.id.rlTime).setVisible()
        val tvTime = htmlView.findViewById<TextView>(R.id.tvTime)
        tvTime.setVisible()
        // 获取左侧和右侧时间 NumberPicker
        val leftPicker = htmlView.findViewById<NumberPicker>(R.id.npLeft)
        val rightPicker = htmlView.findViewById<NumberPicker>(R.id.npRight)

        // 时段 picker 设置
        leftPicker.minValue = miniTime
        leftPicker.maxValue = 23
        // Starts from the ViewModel's saved start hour, or miniTime if none is stored.
        leftPicker.value = mViewModel.startHour.value ?: miniTime
        tvTime.text = getString(
            R.string.harass_time_interval,
            leftPicker.value.toString(),
            rightPicker.value.toString()
        )
        leftPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            tvTime.text = getString(
                R.string.harass_time_interval,
                leftPicker.value.toString(),
                rightPicker.value.toString()
            )
            // Raising the start past the end drags the end along: start 15 with end 12 makes the
            // end 15.
            if (newVal > rightPicker.value) {
                rightPicker.value = newVal
                tvTime.text = getString(
                    R.string.harass_time_interval,
                    leftPicker.value.toString(),
                    rightPicker.value.toString()
                )
            }
        }
        rightPicker.minValue = miniTime
        rightPicker.maxValue = 23
        rightPicker.value = mViewModel.endHour.value ?: 23
        // The label is recomputed here because the right picker gets its range and value only
        // after the first label was built.
        tvTime.text = getString(
            R.string.harass_time_interval,
            leftPicker.value.toString(),
            rightPicker.value.toString()
        )
        rightPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            if (newVal < leftPicker.value) {
                toast("请选择大于或等于${leftPicker.value}的数值")
                rightPicker.value = oldVal
            } else {
                tvTime.text = getString(
                    R.string.harass_time_interval,
                    leftPicker.value.toString(),
                    rightPicker.value.toString()
                )
            }
        }

        // 处理取消按钮点击
        htmlView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            htmlSheetDialog.dismiss()
        }


        // 处理确定按钮点击
        htmlView.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            mViewModel.startHour.value = leftPicker.value
            mViewModel.endHour.value = rightPicker.value
            htmlSheetDialog.dismiss()
        }

        htmlSheetDialog.show()
    }

    /**
     * Bottom sheet for choosing weekdays. The adapter renders weekConfirmList, taps record into
     * weekList, and confirm copies weekList back.
     */
    private fun showWeek() {
        val htmlSheetDialog = BottomSheetDialog(this)
        val htmlView = LayoutInflater.from(this).inflate(R.layout.dialog_calendar_picker, null).apply {
            htmlSheetDialog.setContentView(this)
            findViewById<TextView>(R.id.tvTitle).text = "星期"

            // 隐藏 时段 picker
            findViewById<View>(R.id.rlTime).setGone()
            findViewById<View>(R.id.tvTime).setGone()
            // 显示 周 picker
            findViewById<View>(R.id.rvWeek).setVisible()
        }
        val rvWeek = htmlView.findViewById<RecyclerView>(R.id.rvWeek)
        rvWeek.layoutManager = LinearLayoutManager(this)
        rvWeek.adapter = calendarWeekAdapter
        // Seeds the working list from the committed one, so edits start from the last confirmed
        // state.
        weekConfirmList.forEachIndexed { index, harassWeekDTO ->
            weekList[index].isCheck = harassWeekDTO.isCheck
        }
        calendarWeekAdapter.setNewInstance(weekConfirmList)

        // A row tap flips its checkbox and records the new state. The checkbox also gets its own
        // click listener so direct taps on it are recorded too.
        calendarWeekAdapter.setOnItemChildClickListener { adapter, view, position ->
            val viewByPosition = adapter.getViewByPosition(position, R.id.cbItem) as CheckBox
            viewByPosition.isChecked = !viewByPosition.isChecked
            viewByPosition.setOnClickListener {
                weekList[position].isCheck = viewByPosition.isChecked
            }
            weekList[position].isCheck = viewByPosition.isChecked
        }
        // 处理取消按钮点击
        htmlView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            htmlSheetDialog.dismiss()
        }


        // 处理确定按钮点击
        htmlView.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Labels keep the fixed Monday-to-Sunday order of weekList, with the prefix shortened
            // and a space between entries.
            var str = weekList.filter { it.isCheck }.joinToString(" ") {
                it.name.replace("星期", "周")
            }
            // An empty selection is rejected before anything is copied, so the committed list
            // always keeps at least one day.
            if (str.isEmpty()) {
                toast("请至少保留一个选项")
                return@setOnClickListener
            } else {
                weekList.forEachIndexed { index, harassWeekDTO ->
                    weekConfirmList[index].isCheck = harassWeekDTO.isCheck
                }
            }
            // A full week collapses to the every-day label and exactly Monday to Friday to the
            // range label; any other set is shown as listed.
            if ("周一 周二 周三 周四 周五 周六 周日" == str) {
                str = "每天"
            } else if ("周一 周二 周三 周四 周五" == str) {
                str = "周一至周五"
            }

            // Only the display text goes to the ViewModel; submission reads the ids from
            // weekConfirmList.
            mViewModel.weekStr.value = str
            htmlSheetDialog.dismiss()
        }

        htmlSheetDialog.show()
    }

    /**
     * Anything that is not a HarassResult, including null, shows the setup form; a result shows
     * the protected summary.
     */
    private fun harassState(vo: Any?) {
        if (vo !is HarassResult) {
            clProtect.setVisibleOrGoneReversed(false)
            llHarass.setVisibleOrGoneReversed(true)
            btnClose.setVisibleOrGoneReversed(false)
            return
        }

        clProtect.setVisibleOrGoneReversed(true)
        llHarass.setVisibleOrGoneReversed(false)
        btnClose.setVisibleOrGoneReversed(true)
        tvPhone.text = vo.phone
        if (vo.type == 1) {
            tvTypeContent.text = getString(R.string.no_harassment_free)
            tvShieldContent.text = getString(R.string.free_time)

            // Free mode joins the week label with the hour text, dropping one trailing "、", so
            // "8、9、" becomes "8、9".
            tvValidity.text = getString(R.string.harassment_date, vo.week) +
                    if (vo.hour?.endsWith("、") == true) {
                        vo.hour?.substring(0, vo.hour?.length!! - 1)
                    } else {
                        vo.hour
                    }
        } else {
            tvTypeContent.text = getString(R.string.no_harassment_recent)
            tvShieldContent.text = getString(R.string.protect_time)
            tvValidity.text = getString(R.string.harassment_validity, vo.deadline)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mCodeTimer?.cancel()
    }

    /**
     * Row adapter for the weekday sheet; it shows each item's name and binds the checkbox to its
     * isCheck.
     */
    inner class CalendarWeekAdapter :
        BaseQuickAdapter<HarassWeekDTO, BaseViewHolder>(R.layout.item_calendar_week) {

        init {
            // Registering rlWeek is what makes setOnItemChildClickListener in showWeek fire for
            // row taps.
            addChildClickViewIds(R.id.rlWeek)

        }

        override fun convert(holder: BaseViewHolder, item: HarassWeekDTO) {
            holder.setText(R.id.tvName, item.name)
            val cbItem: CheckBox = holder.getView(R.id.cbItem)
            cbItem.isChecked = item.isCheck
        }
    }
}
