/*
 * Read-only tab counts. All four are boxed Integers, so each may be null on its own.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * House counts for the filter tabs; a null count shows the bare label.
 */
public class HouseNumVO {
    private Integer totalSize;
    private Integer downSize;
    private Integer attentionSize;
    private Integer browseSize;

    public Integer getTotalSize() {
        return totalSize;
    }

    public Integer getDownSize() {
        return downSize;
    }

    public Integer getAttentionSize() {
        return attentionSize;
    }

    public Integer getBrowseSize() {
        return browseSize;
    }
}
