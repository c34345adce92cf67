/*
 * Holds the summary header of one deal: community, room counts, area, deal and unit price text,
 * and map coordinates. It is built by the constructor or by setters after the no-arg constructor,
 * and has no logic.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

public class DealHeadResultVO {
	// 户型
	public int room;
	/**
	 * room and livngRoom are primitive ints, so an unset value reads as 0 and cannot be told apart
	 * from a real zero.
	 */
	public int livngRoom;
	// 面积
	public double area;
	// 成交价格--三厅两卫
	public String community;
	/**
	 * dealPricie and unitPrice are text; nothing here computes unitPrice from area or checks that
	 * they agree.
	 */
	public String dealPricie;
	// 综合单价--三厅两卫
	public String unitPrice;
	// 纬度
	public Double latitude;
	// 经度
	public Double longitude;
	/**
	 * community comes first in the arguments though it is declared after the room fields.
	 */
	public DealHeadResultVO(String community, int room, int livngRoom, double area, String dealPricie,
			String unitPrice,Double latitude,Double longitude) {
		this.community = community;
		this.room = room;
		this.livngRoom = livngRoom;
		this.area = area;
		this.dealPricie = dealPricie;
		this.unitPrice = unitPrice;
		this.latitude = latitude;
		this.longitude = longitude;
	}
	public DealHeadResultVO() {
	}
	
	public double getArea() {
		return area;
	}

	public String getCommunity() {
		return community;
	}

	public String getDealPricie() {
		return dealPricie;
	}

	public Double getLatitude() {
		return latitude;
	}

	public int getLivngRoom() {
		return livngRoom;
	}

	public Double getLongitude() {
		return longitude;
	}

	public int getRoom() {
		return room;
	}

	public String getUnitPrice() {
		return unitPrice;
	}

	public void setArea(double area) {
		this.area = area;
	}

	public void setCommunity(String community) {
		this.community = community;
	}

	public void setDealPricie(String dealPricie) {
		this.dealPricie = dealPricie;
	}

	
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLivngRoom(int livngRoom) {
		this.livngRoom = livngRoom;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public void setRoom(int room) {
		this.room = room;
	}

	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}
	
}
