/*
 * Carries a browsing summary: counts over the last seven days, an average decline figure, the
 * history count and the number of followed houses whose price changed. Every value is a String, so
 * the code that builds it decides the formatting, and nothing here parses or checks numbers.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

public class VisitRecordResultVO {
    public String weekTotal; //最近七天浏览房源总数
    public String totalSize; //最近七天平均下降百分比
    public String attentionHouseNum; //最近七天浏览关注房源数
    public String browseHouseNum ; //历史浏览房源数
    public String priceChangeNum; //我关注的房源中最近七天价格变化的数量

    /**
     * Parameters follow field declaration order and are all Strings, so a swapped argument
     * compiles and silently mislabels a figure.
     */
    public VisitRecordResultVO(String weekTotal, String totalSize, String attentionHouseNum, String browseHouseNum, String priceChangeNum) {
        this.weekTotal = weekTotal;
        this.totalSize = totalSize;
        this.attentionHouseNum = attentionHouseNum;
        this.browseHouseNum = browseHouseNum;
        this.priceChangeNum = priceChangeNum;
    }

    public String getAttentionHouseNum() {
        return attentionHouseNum;
    }

    public String getBrowseHouseNum() {
        return browseHouseNum;
    }

    public String getPriceChangeNum() {
        return priceChangeNum;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public String getWeekTotal() {
        return weekTotal;
    }

    public void setAttentionHouseNum(String attentionHouseNum) {
        this.attentionHouseNum = attentionHouseNum;
    }

    public void setBrowseHouseNum(String browseHouseNum) {
        this.browseHouseNum = browseHouseNum;
    }

    public void setPriceChangeNum(String priceChangeNum) {
        this.priceChangeNum = priceChangeNum;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }

    public void setWeekTotal(String weekTotal) {
        this.weekTotal = weekTotal;
    }

    /**
     * Leaves every figure null until the setters run.
     */
    public VisitRecordResultVO() {
    }
}
