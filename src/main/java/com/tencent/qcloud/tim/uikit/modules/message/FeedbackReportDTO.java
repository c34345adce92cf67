/*
 * Collects a feedback submission: account, text, image URLs, project name, score and terminal,
 * each with a public field plus a getter and a setter.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import java.util.List;

public class FeedbackReportDTO {
    public String account;
    public String feedback;
    public List<String> imageUrl;
    public String projectName;
    /**
     * Score and terminal are boxed and stay null until set.
     */
    public Integer score;
    public Integer terminal;

    public String getAccount() {
        return account;
    }

    public String getFeedback() {
        return feedback;
    }

    public List<String> getImageUrl() {
        return imageUrl;
    }

    public String getProjectName() {
        return projectName;
    }

    public Integer getScore() {
        return score;
    }

    public Integer getTerminal() {
        return terminal;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here.
     */
    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setTerminal(Integer terminal) {
        this.terminal = terminal;
    }
}
