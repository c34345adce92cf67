/*
 * Holds one loan category label with its child options. The children must stay Serializable,
 * because serializing this object writes the whole ArrayList, and any non-serializable element
 * fails with NotSerializableException.
 */
package com.dalmevio.tangshan.model.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * First level of the loan-application picker; isSelected is UI state set by DealSubscribeFragment.
 */
public class ApplyForLoanVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private ArrayList<Children> children;
    private boolean isSelected;

    public String getName() {
        return name;
    }

    public ArrayList<Children> getChildren() {
        return children;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Sets only this category's flag; the selections of its children are left unchanged.
     */
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
