/*
 * Carries the title, description, hot flag and picture of one home-page type entry; the
 * constructor sets all four together and the setters can change each one afterwards.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * 首页类型对象
 */
public class HomeHouseTypeButtonVO {
    public String title;
    public String desc;
    /**
     * Held as text rather than a boolean, and the class does no parsing or checking of its value.
     */
    public String isHot;
    public String pic;

    public HomeHouseTypeButtonVO(String title, String desc, String isHot, String pic) {
        this.title = title;
        this.desc = desc;
        this.isHot = isHot;
        this.pic = pic;
    }

    public String getDesc() {
        return desc;
    }

    public String getIsHot() {
        return isHot;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
