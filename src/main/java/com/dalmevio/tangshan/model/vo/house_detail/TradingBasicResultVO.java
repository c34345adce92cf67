/*
 * Holds the trading facts shown for a house: its use, listing time, seizure and mortgage flags,
 * the only-home flag and the transfer right, as a plain mutable holder with public fields and
 * accessors.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

public class TradingBasicResultVO {

  public String housingUse; //房屋用途（商品房、安置房、集资限价房、产权共有、其他）
  public String listingTime; //挂牌时间
  /**
   * The only flag with a default: it reads false until set, while the other Boolean fields start
   * null and so can report that a value is unknown.
   */
  public Boolean isSealUp = false; //是否查封
  public Boolean ispledge; //是否抵押过
  public Boolean fullYear; //是否唯一住房
  public String tradingRight; //（业主转让、其他权证、转让放弃、未知）

  public Boolean getFullYear() {
    return fullYear;
  }

  public String getHousingUse() {
    return housingUse;
  }

  public Boolean getIsSealUp() {
    return isSealUp;
  }

  public Boolean getIspledge() {
    return ispledge;
  }

  public String getListingTime() {
    return listingTime;
  }

  public String getTradingRight() {
    return tradingRight;
  }

  public void setFullYear(Boolean fullYear) {
    this.fullYear = fullYear;
  }

  public void setHousingUse(String housingUse) {
    this.housingUse = housingUse;
  }

  public void setIsSealUp(Boolean isSealUp) {
    this.isSealUp = isSealUp;
  }

  public void setIspledge(Boolean ispledge) {
    this.ispledge = ispledge;
  }

  public void setListingTime(String listingTime) {
    this.listingTime = listingTime;
  }

  public void setTradingRight(String tradingRight) {
    this.tradingRight = tradingRight;
  }
}
