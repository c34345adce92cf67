/*
 * Read-only sign-in summary made of counters, the last sign-in date as text, a switch and the
 * reward table.
 */
package com.dalmevio.tangshan.model.vo.mine.integral;

import java.util.List;

/**
 * The user's sign-in state. registerDay is the last sign-in date (yyyy-MM-dd, or "暂无信息");
 * num counts consecutive days; isAffirm is the sign-in reminder switch.
 */
public class DailyAttendanceVO {
    private Integer num;
    /**
     * Text, not a date, so any parsing must first allow for the non-date placeholder value.
     */
    private String registerDay;
    private Integer totalIntegral;
    /**
     * Primitive, so a missing value reads as off.
     */
    private boolean isAffirm;
    private List<RegisterDistVO> registerDictList;

    public Integer getNum() {
        return num;
    }

    public String getRegisterDay() {
        return registerDay;
    }

    public Integer getTotalIntegral() {
        return totalIntegral;
    }

    public boolean isAffirm() {
        return isAffirm;
    }

    public List<RegisterDistVO> getRegisterDictList() {
        return registerDictList;
    }
}
