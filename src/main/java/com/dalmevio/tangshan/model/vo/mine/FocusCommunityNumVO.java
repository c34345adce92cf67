/*
 * Read-only counts with two lists of ids; each count is boxed and may be null.
 */
package com.dalmevio.tangshan.model.vo.mine;

import java.util.List;

/**
 * Counts of the followed communities per tab, with the community ids of the new and price-down
 * tabs.
 */
public class FocusCommunityNumVO {
    private Integer totalSize;
    /**
     * Reported separately from newCommunityIdList, so nothing here keeps this count equal to that
     * list's size.
     */
    private Integer newSize;
    private Integer downSize;
    private List<Integer> newCommunityIdList;
    private List<Integer> downCommunityIdList;

    public Integer getTotalSize() {
        return totalSize;
    }

    public Integer getNewSize() {
        return newSize;
    }

    public Integer getDownSize() {
        return downSize;
    }

    public List<Integer> getNewCommunityIdList() {
        return newCommunityIdList;
    }

    public List<Integer> getDownCommunityIdList() {
        return downCommunityIdList;
    }
}
