/*
 * Read-only summary of a followed community, with one nested block for rentals and one for
 * second-hand sales. avgPrice is a boxed Double here rather than a string, so it may be null and
 * needs formatting for display. Either nested block may be null when the response omits it.
 */
package com.dalmevio.tangshan.model.vo;

import java.util.List;

/**
 * A followed community with a few of its for-sale and for-rent houses (FocusHouseAdapter).
 */
public class FocusCommunityVO {
    private Integer communityId;
    private String community;
    private String buildYear;
    private String district;
    private Double avgPrice;
    /**
     * Both nested types are static, so they can be created without an enclosing FocusCommunityVO
     * instance, which deserializing them requires.
     */
    private RentHouseInfo rentHouseInfo;
    private SecondHouseInfo secondHouseInfo;

    public Integer getCommunityId() {
        return communityId;
    }

    public String getCommunity() {
        return community;
    }

    public String getBuildYear() {
        return buildYear;
    }

    public String getDistrict() {
        return district;
    }

    public Double getAvgPrice() {
        return avgPrice;
    }

    public RentHouseInfo getRentHouseInfo() {
        return rentHouseInfo;
    }

    public SecondHouseInfo getSecondHouseInfo() {
        return secondHouseInfo;
    }

    /**
     * houseNum is the total count; the list holds at most the first few houses.
     */
    public static class RentHouseInfo {
        /**
         * Boxed, so it reads null rather than 0 when absent.
         */
        private Integer houseNum;
        private List<SameCommunityRentInfoVO> sameCommunityRentInfoVOList;

        public Integer getHouseNum() {
            return houseNum;
        }

        public List<SameCommunityRentInfoVO> getSameCommunityRentInfoVOList() {
            return sameCommunityRentInfoVOList;
        }
    }

    /**
     * houseNum is the total count; the list holds at most the first few houses.
     */
    public static class SecondHouseInfo {
        /**
         * Boxed, so it reads null rather than 0 when absent.
         */
        private Integer houseNum;
        private List<SameCommunitySecondInfoVO> sameCommunitySecondInfoVOList;

        public Integer getHouseNum() {
            return houseNum;
        }

        public List<SameCommunitySecondInfoVO> getSameCommunitySecondInfoVOList() {
            return sameCommunitySecondInfoVOList;
        }
    }
}
