/*
 * Holds the score card: flags and counters as boxed values, a list of check rows, and three
 * separately named check rows of the same row type. Each part may be null on its own, so each
 * needs a test before it is shown.
 */
package com.dalmevio.tangshan.model.vo;

import java.util.List;

/**
 * Score card of a listed property. The single checks reuse the row type of the check list.
 */
public class PropertyCheckGradeVO {
    /**
     * Boxed Boolean; use Boolean.TRUE.equals(getHot()), since null means not set.
     */
    private Boolean hot;
    private Integer refreshNum;
    private Integer score;
    private Integer hotScore;
    private Integer optimize;
    /**
     * A list of rows, while the three fields below each hold a single row.
     */
    private List<BaseInfoCheck> baseInfoCheck;
    private BaseInfoCheck propertyCheck;
    private BaseInfoCheck houseServiceCheckResult;
    private BaseInfoCheck contractCheck;

    public Boolean getHot() {
        return hot;
    }

    public Integer getRefreshNum() {
        return refreshNum;
    }

    public Integer getScore() {
        return score;
    }

    public Integer getHotScore() {
        return hotScore;
    }

    public Integer getOptimize() {
        return optimize;
    }

    public List<BaseInfoCheck> getBaseInfoCheck() {
        return baseInfoCheck;
    }

    public BaseInfoCheck getPropertyCheck() {
        return propertyCheck;
    }

    public BaseInfoCheck getHouseServiceCheckResult() {
        return houseServiceCheckResult;
    }

    public BaseInfoCheck getContractCheck() {
        return contractCheck;
    }
}
