/*
 * Bundles four yes/no states for a house: attention, contrast, remind and visit; each is a
 * primitive boolean, so all start false and never hold null.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

public class TrueOrFalseVO {
    public boolean isAttention;
    public boolean isContrast;
    public boolean isRemind;
    public boolean isVisit;

    public boolean isAttention() {
        return isAttention;
    }

    public boolean isContrast() {
        return isContrast;
    }

    public boolean isRemind() {
        return isRemind;
    }

    public boolean isVisit() {
        return isVisit;
    }

    /**
     * Setter names drop the "is" prefix that the fields and getters carry.
     */
    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public void setContrast(boolean contrast) {
        isContrast = contrast;
    }

    public void setRemind(boolean remind) {
        isRemind = remind;
    }

    public void setVisit(boolean visit) {
        isVisit = visit;
    }
}
