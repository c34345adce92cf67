/*
 * Carries one flash-sale event for display: name, title, detail text, title image, link and three
 * Integer times. It is built either by the eight-argument constructor or by the no-arg constructor
 * at the end and then filled by setters. Its fields are public too, and no value is checked on any
 * path.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

/**
 * 
 * @category 限时抢购实体
 */
public class FlashSaleCouponVO {

    public String eventName;  //活动名称
    /**
     * startTime, endTime and nowTime are boxed Integers with no checks, so startTime may exceed
     * endTime, nowTime may fall anywhere and any of them may be null; comparing them is left to
     * callers.
     */
    public Integer startTime; //开始时间
    public Integer endTime;   //结束时间
    public String eventDetail; //活动详情
    public String eventNameImg; //活动标题图
    public Integer nowTime;      //当前系统时间
    public String eventUrl;     //活动链接
    public String eventTitle;   //活动名称及类型

    /**
     * Five String and three Integer parameters are interleaved, so swapping startTime with endTime
     * or eventName with eventTitle compiles and stores the wrong values.
     */
    public FlashSaleCouponVO(String eventName, Integer startTime, Integer endTime, String eventDetail, String eventNameImg, Integer nowTime, String eventUrl, String eventTitle) {
        this.eventName = eventName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.eventDetail = eventDetail;
        this.eventNameImg = eventNameImg;
        this.nowTime = nowTime;
        this.eventUrl = eventUrl;
        this.eventTitle = eventTitle;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public String getEventDetail() {
        return eventDetail;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventNameImg() {
        return eventNameImg;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public String getEventUrl() {
        return eventUrl;
    }

    public Integer getNowTime() {
        return nowTime;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public void setEventDetail(String eventDetail) {
        this.eventDetail = eventDetail;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventNameImg(String eventNameImg) {
        this.eventNameImg = eventNameImg;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public void setEventUrl(String eventUrl) {
        this.eventUrl = eventUrl;
    }

    public void setNowTime(Integer nowTime) {
        this.nowTime = nowTime;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    /**
     * Leaves every field null until set.
     */
    public FlashSaleCouponVO() {
    }
}
