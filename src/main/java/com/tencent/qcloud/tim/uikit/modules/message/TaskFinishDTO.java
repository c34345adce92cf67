/*
 * Pairs a task id with a count. Both are set in the constructor and can still be changed through
 * setters.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public class TaskFinishDTO {
    private Integer num;
    private Integer taskId;

    public TaskFinishDTO(Integer num, Integer taskId) {
        this.num = num;
        this.taskId = taskId;
    }

    public Integer getNum() {
        return num;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }
}
