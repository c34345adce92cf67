/*
 * Holds one sub-option's name, code and a local selection flag. It must stay Serializable because
 * ApplyForLoanVO serializes its ArrayList of these.
 */
package com.dalmevio.tangshan.model.vo;

import java.io.Serializable;

/**
 * Second level of the loan-application picker (ApplyForLoanVO.children).
 */
public class Children implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String code;
    private boolean isSelected;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Changes only this child; the parent ApplyForLoanVO flag is separate and is not updated here.
     */
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
