/*
 * Holds one search hit with id, name, set count, district and region as text; only id and name can
 * be changed through setters.
 */
package com.dalmevio.tangshan.model.vo;

import java.io.Serializable;

/**
 * A community (or new-house) search hit. The "more houses" screens receive it as an extra; id
 * is the community id as text.
 */
public class SearchVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The community id is text; Integer.parseInt on it throws NumberFormatException if it is empty
     * or not a number.
     */
    private String id;
    private String name;
    private String setsNumber;
    private String district;
    private String region;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSetsNumber() {
        return setsNumber;
    }

    public String getDistrict() {
        return district;
    }

    public String getRegion() {
        return region;
    }
}
