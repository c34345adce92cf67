/*
 * Read-only community row. Unlike in BaseHouseVO, builtYear here is a boxed Integer, while
 * avgPrice stays a string. id, imageCount, saleNum and rentNum are boxed too, so each may be null
 * and must be checked before unboxing or arithmetic.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * One community row of a store's main-community list (CommunityListAdapter).
 */
public class CommunityData {
    private Integer id;
    private String community;
    private String coverImageUrl;
    private Integer imageCount;
    private Integer builtYear;
    private String district;
    private String avgPrice;
    private Integer saleNum;
    private Integer rentNum;

    public Integer getId() {
        return id;
    }

    public String getCommunity() {
        return community;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public Integer getImageCount() {
        return imageCount;
    }

    public Integer getBuiltYear() {
        return builtYear;
    }

    public String getDistrict() {
        return district;
    }

    public String getAvgPrice() {
        return avgPrice;
    }

    public Integer getSaleNum() {
        return saleNum;
    }

    public Integer getRentNum() {
        return rentNum;
    }
}
