/*
 * Read-only row of text fields and one flag; score is already text, so no sign or number
 * formatting happens here.
 */
package com.dalmevio.tangshan.model.vo.mine.integral;

/**
 * One points record; score is display text, isPlus marks a gain.
 */
public class IntegralRecordVO {
    private String title;
    private String consume;
    private String score;
    /**
     * Primitive, so a record without this flag counts as not a gain.
     */
    private boolean isPlus;

    public String getTitle() {
        return title;
    }

    public String getConsume() {
        return consume;
    }

    public String getScore() {
        return score;
    }

    public boolean isPlus() {
        return isPlus;
    }
}
