/*
 * A pair of boxed numbers, a day and a score; either may be null, so lookups by day must handle
 * null.
 */
package com.dalmevio.tangshan.model.vo.mine.integral;

/**
 * Points for a sign-in day: the result of signing in, and an entry of the sign-in reward table
 * (DailyAttendanceVO.registerDictList).
 */
public class RegisterDistVO {
    private Integer day;
    private Integer score;

    public Integer getDay() {
        return day;
    }

    public Integer getScore() {
        return score;
    }
}
