/*
 * A mutable pair of public fields with no getters; callers read them, and may write them,
 * directly.
 */
package com.dalmevio.tangshan.model.vo;

import java.io.Serializable;

/**
 * A sort option of the house lists: value is the label, code the key sent back as the query's
 * sort (for example "DEFAULT"). The lists read both fields directly.
 */
public class HouseSortVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Compare code with equals when matching the current sort.
     */
    public String value;
    public String code;
}
