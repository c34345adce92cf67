/*
 * Describes one named area range by its up and down bounds; because it is Serializable, it can be
 * placed in an Android Bundle or Intent extra.
 */
package com.dalmevio.tangshan.model.vo;

import java.io.Serializable;

/**
 * 二手房更多面积区间对象
 */
public class HouseMoreAreaVO implements Serializable{
    /**
     * The bounds are boxed Integers and may be null, and unboxing a null bound throws.
     */
    public Integer up;
    public Integer down;
    public String name;

    public HouseMoreAreaVO(Integer up, Integer down, String name) {
        this.up = up;
        this.down = down;
        this.name = name;
    }

    public Integer getDown() {
        return down;
    }

    public String getName() {
        return name;
    }

    public Integer getUp() {
        return up;
    }

    public void setDown(Integer down) {
        this.down = down;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUp(Integer up) {
        this.up = up;
    }
}
