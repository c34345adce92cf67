/*
 * Holds the counters after topping plus the community name; refreshNum, score and hotScore share
 * their names with PropertyCheckGradeVO and are boxed, so null-check them before unboxing.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * Result of topping a listed property in its community's search.
 */
public class PropertyRefreshVO {
    private Integer refreshNum;
    private Integer score;
    private Integer hotScore;
    private String community;

    public Integer getRefreshNum() {
        return refreshNum;
    }

    public Integer getScore() {
        return score;
    }

    public Integer getHotScore() {
        return hotScore;
    }

    public String getCommunity() {
        return community;
    }
}
