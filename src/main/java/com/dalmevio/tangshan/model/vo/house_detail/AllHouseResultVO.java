/*
 * Bundles a list of house listings with a house count; the count is set separately, so nothing
 * here keeps it equal to the list's size.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

import java.util.List;

public class AllHouseResultVO {
    //房源列表
    public List<HousingStockResultVO> housingStockResultVOList;
    //房源数量
    public Integer houseNum;

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list show
     * through the getter.
     */
    public AllHouseResultVO(List<HousingStockResultVO> housingStockResultVOList, Integer houseNum) {
        this.housingStockResultVOList = housingStockResultVOList;
        this.houseNum = houseNum;
    }

    public Integer getHouseNum() {
        return houseNum;
    }

    public List<HousingStockResultVO> getHousingStockResultVOList() {
        return housingStockResultVOList;
    }

    public void setHouseNum(Integer houseNum) {
        this.houseNum = houseNum;
    }

    public void setHousingStockResultVOList(List<HousingStockResultVO> housingStockResultVOList) {
        this.housingStockResultVOList = housingStockResultVOList;
    }

    public AllHouseResultVO(){}

}
