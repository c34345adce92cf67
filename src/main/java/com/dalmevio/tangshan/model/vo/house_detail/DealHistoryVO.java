/*
 * Holds one past deal entry with its price, unit price and date, all kept as unformatted text.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

public class DealHistoryVO {

	public String dealPrice;
	public String unitPrice;
	public String dealDate;
	/**
	 * All three parameters are Strings, so swapped arguments compile silently.
	 */
	public DealHistoryVO(String dealPrice, String unitPrice, String dealDate) {
		this.dealPrice = dealPrice;
		this.unitPrice = unitPrice;
		this.dealDate = dealDate;
	}
	public DealHistoryVO() {
	}
	public String getDealDate() {
		return dealDate;
	}
	public String getDealPrice() {
		return dealPrice;
	}
	public String getUnitPrice() {
		return unitPrice;
	}
	public void setDealDate(String dealDate) {
		this.dealDate = dealDate;
	}
	public void setDealPrice(String dealPrice) {
		this.dealPrice = dealPrice;
	}
	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}
	
	
	
}
