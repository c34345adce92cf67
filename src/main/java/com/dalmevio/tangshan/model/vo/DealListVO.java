/*
 * Read-only revocable deal. id is a boxed Integer and may be null. room, livingRoom, the prices
 * and rentUnit are strings here, unlike the Integer room counts of BaseHouseVO.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * A deal the user can revoke (RevokeRecyclerAdapter); type is "出售", "出租", "求租" or "求购".
 */
public class DealListVO {
    private Integer id;
    /**
     * Match type with equals against the exact Chinese label; there is no enum behind it.
     */
    private String type;
    private String community;
    private String room;
    private String livingRoom;
    private String area;
    private String salePrice;
    private String rentPrice;
    private String rentUnit;

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getCommunity() {
        return community;
    }

    public String getRoom() {
        return room;
    }

    public String getLivingRoom() {
        return livingRoom;
    }

    public String getArea() {
        return area;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public String getRentUnit() {
        return rentUnit;
    }
}
