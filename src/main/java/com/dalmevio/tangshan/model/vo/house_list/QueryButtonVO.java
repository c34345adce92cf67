/*
 * Pairs a button label with whether it is selected; the one-argument constructor starts a button
 * unselected.
 */
package com.dalmevio.tangshan.model.vo.house_list;

public class QueryButtonVO {

    private String name;
    private boolean selectFlag ;

    public QueryButtonVO(String name, boolean selectFlag) {
        this.name = name;
        this.selectFlag = selectFlag;
    }

    public String getName() {
        return name;
    }

    public boolean getSelectFlag() {
        return selectFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    /**
     * Same as passing false to the two-argument constructor.
     */
    public QueryButtonVO(String name) {
        this.name = name;
        this.selectFlag = false;
    }
}
