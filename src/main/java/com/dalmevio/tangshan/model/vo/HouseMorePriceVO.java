/*
 * Holds one named price range as up and down bounds; because it is Serializable, it can travel in
 * an Intent or Bundle.
 */
package com.dalmevio.tangshan.model.vo;

import java.io.Serializable;

/**
 * 二手房更多价格面积区间对象
 */
public class HouseMorePriceVO implements Serializable{
    public Double up;
    public Double down;
    public String name;

    /**
     * Leaves both bounds and the name null until the setters run.
     */
    public HouseMorePriceVO() {
    }

    /**
     * Takes primitive doubles and boxes them into the Double fields, so this constructor never
     * stores a null bound.
     */
    public HouseMorePriceVO(double up, double down, String name) {
        this.up = up;
        this.down = down;
        this.name = name;
    }

    public Double getDown() {
        return down;
    }

    public String getName() {
        return name;
    }

    public Double getUp() {
        return up;
    }

    public void setDown(Double down) {
        this.down = down;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUp(Double up) {
        this.up = up;
    }
}
