/*
 * Pairs a house count with a list of SameCommunityInfoVO entries. houseNum is stored as given and
 * is not derived from the list, so it can differ from the list's size, and the list is kept by
 * reference.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

import java.util.List;

public class RecommendSecondHouseResultVO {
    public int houseNum;
    public List<SameCommunityInfoVO> sameCommunitySecondInfoVOList;

    public RecommendSecondHouseResultVO(int houseNum, List<SameCommunityInfoVO> sameCommunitySecondInfoVOList) {
        this.houseNum = houseNum;
        this.sameCommunitySecondInfoVOList = sameCommunitySecondInfoVOList;
    }


    public int getHouseNum() {
        return houseNum;
    }

    public List<SameCommunityInfoVO> getSameCommunitySecondInfoVOList() {
        return sameCommunitySecondInfoVOList;
    }

    public void setHouseNum(int houseNum) {
        this.houseNum = houseNum;
    }

    public void setSameCommunitySecondInfoVOList(List<SameCommunityInfoVO> sameCommunitySecondInfoVOList) {
        this.sameCommunitySecondInfoVOList = sameCommunitySecondInfoVOList;
    }

    /**
     * Leaves houseNum at 0 and the list null until the setters run.
     */
    public RecommendSecondHouseResultVO() {
    }
}
