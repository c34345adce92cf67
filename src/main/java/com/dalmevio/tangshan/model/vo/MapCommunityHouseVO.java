/*
 * Read-only listing row. id is a boxed Integer that may be null. layout, area, price, direction
 * and avgPrice are display strings used as received, so any numeric comparison needs parsing
 * first.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * A listing of the community picked on the house map.
 */
public class MapCommunityHouseVO {
    private Integer id;
    private String houseCode;
    private String title;
    private String layout;
    private String area;
    private String price;
    private String direction;
    private String avgPrice;

    public Integer getId() {
        return id;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getTitle() {
        return title;
    }

    public String getLayout() {
        return layout;
    }

    public String getArea() {
        return area;
    }

    public String getPrice() {
        return price;
    }

    public String getDirection() {
        return direction;
    }

    public String getAvgPrice() {
        return avgPrice;
    }
}
