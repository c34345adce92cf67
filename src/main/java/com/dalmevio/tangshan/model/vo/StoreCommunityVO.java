/*
 * Pairs a total count with the community rows; the count is boxed, so the zero test must handle
 * null before unboxing.
 */
package com.dalmevio.tangshan.model.vo;

import java.util.List;

/**
 * The main communities a store serves (store detail page); a totalSize of 0 hides the section.
 */
public class StoreCommunityVO {
    private Integer totalSize;
    private List<CommunityData> data;

    public Integer getTotalSize() {
        return totalSize;
    }

    public List<CommunityData> getData() {
        return data;
    }
}
