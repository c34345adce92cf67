/*
 * Holds one closed-sale listing as public fields with getters and setters, and builds its one-line
 * display text. charSequence joins a width-adjusted community name, the room and living-room
 * counts and a colored deal price, relying on communityFromat for the name. getMoneyFromat is a
 * separate helper that masks the middle of a string. The two getters marked @Override implement
 * methods declared by the HouseVO supertype.
 */
package com.dalmevio.tangshan.model.vo;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.base.HouseVO;

/**
 * 成交房源VO
 */

public class HomeDealVO extends HouseVO{

    public String id;
    public String title;
    public int houseId;
    public int communityId;
    public String community;
    public Object houseTypeCode;
    public int room;
    public int livingRoom;
    public float area;
    public String direction;
    public String coverImageUrl;
    public int imageCount;
    public String floor;
    public String dealTime;
    /**
     * Kept as text and appended unchanged by charSequence; when it is null the line ends at "成交价"
     * with no price and no unit.
     */
    public String dealPrice;
    public String dealUnitPrice;
    public String fuzzyDealPrice;

    /**
     * The community name and the price are read from vo, while the room and living-room counts are
     * read from this object. Throws if vo's community is null, because communityFromat calls
     * length() on it.
     */
    public CharSequence charSequence(Activity activity, HomeDealVO vo){
        String str = communityFromat(vo.getCommunity()) + "  " + this.getRoom() + "室" + this.getLivingRoom() + "厅" + "  成交价";

        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        if (vo.getDealPrice() != null) {
            builder.append(vo.getDealPrice());
            // The span starts where the fixed text ends, so only the price digits get the money
            // color. For example, a five-character name with 3 rooms and 2 living rooms gives a
            // 16-character str, so a price "85" is colored from 16 to 18. Because the span is set
            // before "万元" is appended and its end is exclusive, the unit does not take the color.
            builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorMoney)), str.length(), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("万元");
        }
        return builder;
    }

    /**
     * Pads names of one to four characters with spaces up to five characters and leaves names of
     * five or six as they are. Longer names are cut to four characters plus "···", so an
     * eight-character name becomes seven characters. An empty string comes back unchanged, and
     * null throws.
     */
    public String communityFromat(String community){
        if (community.length() == 1){
            community += "    ";
        } else if (community.length() == 2){
            community += "   ";
        } else if (community.length() == 3){
            community += "  ";
        } else if (community.length() == 4){
            community += " ";
        } else if(community.length()>6){
            community = community.substring(0,4) + "···";
        }
        return community;
    }

    /**
     * Keeps only the first and last characters of strings longer than three, joined by one
     * asterisk, so "12345" becomes "1*5". Strings of three characters or fewer pass through
     * unchanged, and null throws.
     */
    public String getMoneyFromat(String str){
        if (str.length() > 3){
            str = str.substring(0,1) + "*" + str.substring(str.length() - 1);
        }
        return str;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public Object getHouseTypeCode() {
        return houseTypeCode;
    }

    public void setHouseTypeCode(Object houseTypeCode) {
        this.houseTypeCode = houseTypeCode;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public int getLivingRoom() {
        return livingRoom;
    }

    public void setLivingRoom(int livingRoom) {
        this.livingRoom = livingRoom;
    }

    public float getArea() {
        return area;
    }

    public void setArea(float area) {
        this.area = area;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    @Override
    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    @Override
    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

    public String getDealUnitPrice() {
        return dealUnitPrice;
    }

    public void setDealUnitPrice(String dealUnitPrice) {
        this.dealUnitPrice = dealUnitPrice;
    }

    public String getFuzzyDealPrice() {
        return fuzzyDealPrice;
    }

    public void setFuzzyDealPrice(String fuzzyDealPrice) {
        this.fuzzyDealPrice = fuzzyDealPrice;
    }
}
