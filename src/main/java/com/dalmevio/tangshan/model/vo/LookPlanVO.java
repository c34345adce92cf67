/*
 * Read-only progress step made of three strings. completeDate must have at least four characters
 * before the split, and status is compared as exact text.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * One step of a deal's progress (LookPlanAdapter); status is "驳回", "未完成" or "已完成", and
 * completeDate is split after its first four characters.
 */
public class LookPlanVO {
    private String progressName;
    private String completeDate;
    private String status;

    public String getProgressName() {
        return progressName;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public String getStatus() {
        return status;
    }
}
