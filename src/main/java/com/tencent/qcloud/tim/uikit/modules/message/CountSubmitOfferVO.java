/*
 * Carries two counts and a price, with public fields and matching accessors. The price is a
 * string, and the Integer counts are null until set.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public class CountSubmitOfferVO {
    public Integer count;
    public String price;
    public Integer totalNum;

    public Integer getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }
}
