/*
 * Holds one property row of the user for display: identifiers (eallId, entrustId, houseCode), its
 * trade type and review state, the house description, and prices. Prices come twice, as numbers
 * (expectedPrice, price) and as ready text (unitPrice, totalPrice, priceUnit, unitName), so
 * screens can show text without formatting. Every field is boxed or a String and has no setter, so
 * values are set only reflectively, such as by deserialization, and any of them may be null.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * One of the user's properties (home property card, mine banner, topping list). ustate is set
 * only for entrusted listings ("待审核", "审核中", "未通过"); utype is "出售", "出租" or another type.
 */
public class MineHouseListVO {
    private Integer eallId;
    private Integer entrustId;
    private String houseCode;
    private String utype;
    /**
     * utypeCode is a number beside the utype text; nothing here keeps the two in step.
     */
    private Integer utypeCode;
    private String ustate;
    private String coverImgUrl;
    private String community;
    private String district;
    private String houseType;
    private String direction;
    private String floorLayer;
    /**
     * area, expectedPrice and price are Double; unboxing a missing one throws
     * NullPointerException, so check for null first.
     */
    private Double area;
    private String persent;
    private Integer score;
    private Double expectedPrice;
    private String unitName;
    private String unitPrice;
    private String totalPrice;
    private Double price;
    private String priceUnit;
    private String creatTime;

    public Integer getEallId() {
        return eallId;
    }

    public Integer getEntrustId() {
        return entrustId;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getUtype() {
        return utype;
    }

    public Integer getUtypeCode() {
        return utypeCode;
    }

    public String getUstate() {
        return ustate;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getCommunity() {
        return community;
    }

    public String getDistrict() {
        return district;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getDirection() {
        return direction;
    }

    public String getFloorLayer() {
        return floorLayer;
    }

    public Double getArea() {
        return area;
    }

    public String getPersent() {
        return persent;
    }

    public Integer getScore() {
        return score;
    }

    public Double getExpectedPrice() {
        return expectedPrice;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public Double getPrice() {
        return price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getCreatTime() {
        return creatTime;
    }
}
