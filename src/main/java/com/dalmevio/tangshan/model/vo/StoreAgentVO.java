/*
 * Pairs a total count with the agent rows; a null totalSize throws NullPointerException if it is
 * unboxed for the zero test.
 */
package com.dalmevio.tangshan.model.vo;

import java.util.List;

/**
 * The agents of a store (store detail page); a totalSize of 0 hides the section.
 */
public class StoreAgentVO {
    private Integer totalSize;
    private List<AgentData> data;

    public Integer getTotalSize() {
        return totalSize;
    }

    public List<AgentData> getData() {
        return data;
    }
}
