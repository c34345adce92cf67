/*
 * Groups a listing's basic details and its property-trading details into one result; both parts
 * start null and are filled through the setters, which store the objects as given.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

/**
 * 房源基本信息
 */
public class BasicInformationResultVO {
    //房源基本信息
    public BasicResultVO basicResultVO;
    //房源产权交易基本信息
    public TradingBasicResultVO tradingBasicResultVO;

    public BasicResultVO getBasicResultVO() {
        return basicResultVO;
    }

    public TradingBasicResultVO getTradingBasicResultVO() {
        return tradingBasicResultVO;
    }

    public void setBasicResultVO(BasicResultVO basicResultVO) {
        this.basicResultVO = basicResultVO;
    }

    public void setTradingBasicResultVO(TradingBasicResultVO tradingBasicResultVO) {
        this.tradingBasicResultVO = tradingBasicResultVO;
    }
}
