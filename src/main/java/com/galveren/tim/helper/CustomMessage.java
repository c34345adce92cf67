/*
 * Serializable data holder for one card message: plain public fields describe a house listing, the
 * agent and a click target, with a few getters and a setter beside them. Either constructor leaves
 * cardType 0, cardContent empty and version 1 unless they are set.
 */
package com.galveren.tim.helper;

import java.io.Serializable;

public class CustomMessage implements Serializable {
    public int cardType = 0;
    public String cardContent = "";

    public int version = 1;
    public String imgUrl;
    public String title;
    public String subTitle;
    public String salePrice;
    public String avgPrice;
    public String label;
    public String houseId;
    public String houseCode;
    public String houseTypeCode;
    /**
     * Boxed Integer, so unlike the int fields it can be null when no community id is given.
     */
    public Integer communityId;
    public String communityName;
    public String classCode;
    public String houseType;
    public String agentId;

    public boolean agreePhone; // 是否同意送出电话
    public String url; // 卡片点击跳转的 url 地址
    public Integer bidNum; // 再看一套: 竞选人数
    public String agentName; // 再看一套: 经纪人名字
    public String agentAvatar; // 再看一套: 经纪人头像

    /**
     * Nested message of the same type; serializing the outer object writes this one too, and a
     * chain ends where it is null.
     */
    public CustomMessage customMessage;

    /**
     * Keeps every default: cardType 0, cardContent "", version 1, agreePhone false, others null.
     */
    public CustomMessage() {

    }

    public String getAgentId() {
        return agentId;
    }

    public String getCardContent() {
        return cardContent;
    }

    public int getCardType() {
        return cardType;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    /**
     * Sets only listing fields; agentId, url, agent details, agreePhone and cardContent stay at
     * defaults.
     */
    public CustomMessage(int cardType, String imgUrl, String title, String subTitle, String salePrice, String avgPrice, String label, String houseId, String houseCode, String houseTypeCode, Integer communityId, String communityName, String classCode, String houseType) {
        this.cardType = cardType;
        this.imgUrl = imgUrl;
        this.title = title;
        this.subTitle = subTitle;
        this.salePrice = salePrice;
        this.avgPrice = avgPrice;
        this.label = label;
        this.houseId = houseId;
        this.houseCode = houseCode;
        this.houseTypeCode = houseTypeCode;
        this.communityId = communityId;
        this.communityName = communityName;
        this.classCode = classCode;
        this.houseType = houseType;
    }
}
