/*
 * One furnishing entry made of an icon, a name and a flag; the flag is primitive, so an entry
 * without it reads as not present.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

/**
 * A furnishing item of a rental; isHigh marks the ones the house has (drawn darker).
 */
public class HouseFitmentVO {
    private String img;
    private String type;
    private boolean isHigh;

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public boolean isHigh() {
        return isHigh;
    }
}
