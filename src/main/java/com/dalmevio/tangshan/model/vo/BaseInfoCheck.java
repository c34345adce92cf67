/*
 * Read-only check row: addScore is text, while refreshNum is a boxed Integer that is null when
 * absent.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * One check row of a listed property; checkType is "vr", "img", "key" or "owner".
 */
public class BaseInfoCheck {
    private String title;
    private String markedWord;
    private String addScore;
    private Integer refreshNum;
    /**
     * Compare checkType with equals, since == on strings compares identity, not text.
     */
    private String checkType;

    public String getTitle() {
        return title;
    }

    public String getMarkedWord() {
        return markedWord;
    }

    public String getAddScore() {
        return addScore;
    }

    public Integer getRefreshNum() {
        return refreshNum;
    }

    public String getCheckType() {
        return checkType;
    }
}
