/*
 * Read-only task row with an id, three texts, an icon link, a score and the button text, any of
 * which may be null.
 */
package com.dalmevio.tangshan.model.vo.mine.integral;

/**
 * A points task (TaskAdapter). status is the button text, e.g. "领任务", "去完成", "已完成"; id
 * selects task-specific handling (5 is first use of the app).
 */
public class TaskItemVO {
    /**
     * Boxed, so compare it with equals or only after a null check.
     */
    private Integer id;
    private String title;
    private String description;
    private String detail;
    private String iconImg;
    private Integer score;
    /**
     * Carries display text rather than a code, so any logic that branches on it has to compare
     * exact strings.
     */
    private String status;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDetail() {
        return detail;
    }

    public String getIconImg() {
        return iconImg;
    }

    public Integer getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }
}
