/*
 * Read-only result made of a pass flag, four scores and a text body, all boxed so each may be
 * null.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

/**
 * AI floor-plan report of a house; data is markdown, and a null isFine counts as false.
 */
public class UnitTypeInterpretationVO {
    private Boolean isFine;
    private Double overallScore;
    private Double spaceScore;
    private Double lightScore;
    private Double functionScore;
    private String data;

    /**
     * Returns Boolean, not boolean, so a Java condition such as if (vo.isFine()) unboxes the value
     * and throws NullPointerException when it is missing.
     */
    public Boolean isFine() {
        return isFine;
    }

    public Double getOverallScore() {
        return overallScore;
    }

    public Double getSpaceScore() {
        return spaceScore;
    }

    public Double getLightScore() {
        return lightScore;
    }

    public Double getFunctionScore() {
        return functionScore;
    }

    public String getData() {
        return data;
    }
}
