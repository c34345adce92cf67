/*
 * Summarises a listing's deal review: latest sale price text, deal cycle, price-change count,
 * activity counters and the list of past deals. It is filled by the constructor or by setters and
 * holds no logic.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

import java.util.List;

public class DealReviewResultVO {
	// 最新在售
	public String salePrice;
	/**
	 * dealCycle and browseNum are long while the other counters are int; all of them are
	 * primitives, so an unset value reads as 0.
	 */
	public long dealCycle;
	// 调价次数
	public int priceUpdateNum;
	// 多少人正在经营
	public int visitNum;
	// 多少人关注带看
	public int followNum;
	// 浏览量
	public long browseNum;
	/**
	 * The history list is stored and returned by reference and is null after the no-arg
	 * constructor, so callers must handle null before iterating.
	 */
	public List<DealHistoryVO> dealHistoryVO;
	/**
	 * salePrice comes first, then counters in a fixed order; the three adjacent int parameters can
	 * be swapped without a compile error.
	 */
	public DealReviewResultVO(String salePrice,long dealCycle,int priceUpdateNum, int visitNum, int followNum, long browseNum,
			List<DealHistoryVO> dealHistoryVO) {
		this.salePrice = salePrice;
		this.dealCycle = dealCycle;
		this.priceUpdateNum = priceUpdateNum;
		this.visitNum = visitNum;
		this.followNum = followNum;
		this.browseNum = browseNum;
		this.dealHistoryVO = dealHistoryVO;
	}
	public DealReviewResultVO() {
	}
	
	public long getBrowseNum() {
		return browseNum;
	}

	public long getDealCycle() {
		return dealCycle;
	}

	public List<DealHistoryVO> getDealHistoryVO() {
		return dealHistoryVO;
	}

	public int getFollowNum() {
		return followNum;
	}

	public int getPriceUpdateNum() {
		return priceUpdateNum;
	}

	public String getSalePrice() {
		return salePrice;
	}

	public int getVisitNum() {
		return visitNum;
	}

	public void setBrowseNum(long browseNum) {
		this.browseNum = browseNum;
	}

	public void setDealCycle(long dealCycle) {
		this.dealCycle = dealCycle;
	}

	public void setDealHistoryVO(List<DealHistoryVO> dealHistoryVO) {
		this.dealHistoryVO = dealHistoryVO;
	}

	public void setFollowNum(int followNum) {
		this.followNum = followNum;
	}

	public void setPriceUpdateNum(int priceUpdateNum) {
		this.priceUpdateNum = priceUpdateNum;
	}

	public void setSalePrice(String salePrice) {
		this.salePrice = salePrice;
	}

	public void setVisitNum(int visitNum) {
		this.visitNum = visitNum;
	}

	
	
}
