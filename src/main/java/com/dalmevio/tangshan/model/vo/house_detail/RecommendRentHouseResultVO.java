/*
 * Pairs a house count with a list of SameCommunityInfoRentVO entries. houseNum is stored as given
 * and is not derived from the list, so it can differ from the list's size, and the list is kept by
 * reference.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

import java.util.List;

public class RecommendRentHouseResultVO {

    public int houseNum;
    public List<SameCommunityInfoRentVO> sameCommunityRentInfoVOList;

    public RecommendRentHouseResultVO(int houseNum, List<SameCommunityInfoRentVO> sameCommunityRentInfoVOList) {
        this.houseNum = houseNum;
        this.sameCommunityRentInfoVOList = sameCommunityRentInfoVOList;
    }

    public int getHouseNum() {
        return houseNum;
    }

    public List<SameCommunityInfoRentVO> getSameCommunityRentInfoVOList() {
        return sameCommunityRentInfoVOList;
    }

    public void setHouseNum(int houseNum) {
        this.houseNum = houseNum;
    }

    public void setSameCommunityRentInfoVOList(List<SameCommunityInfoRentVO> sameCommunityRentInfoVOList) {
        this.sameCommunityRentInfoVOList = sameCommunityRentInfoVOList;
    }

    /**
     * Leaves houseNum at 0 and the list null until the setters run.
     */
    public RecommendRentHouseResultVO() {
    }
}
