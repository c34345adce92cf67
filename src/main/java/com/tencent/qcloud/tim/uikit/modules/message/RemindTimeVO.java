/*
 * Holds a start time and an end time as two public strings.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public class RemindTimeVO {
    public String endTime;
    public String startTime;
}
