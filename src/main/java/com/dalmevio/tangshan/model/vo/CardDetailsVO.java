/*
 * Read-only view of one card. The text fields are for display, while houseCardPara and the two
 * house lists carry structured data. Every field is boxed or an object, so any of them may be null
 * when the response leaves it out.
 */
package com.dalmevio.tangshan.model.vo;

import com.dalmevio.tangshan.model.dto.AddHouseCardDTO;
import java.util.List;

/**
 * A saved house-hunting card. The display fields are preformatted text; houseCardPara holds the
 * raw choices that ChangeCardActivity restores into its AddHouseCardDTO.
 */
public class CardDetailsVO {
    private Integer id;
    private Integer cardType;
    private String clientCode;
    private Integer agentId;
    private String floorLayer;
    private String price;
    private String room;
    private String region;
    private String area;
    private String direction;
    private String buildAge;
    private String updateTime;
    /**
     * Uses the same type as the form's DTO, so renaming or retyping a field of AddHouseCardDTO
     * also changes what a card response can restore.
     */
    private AddHouseCardDTO houseCardPara;
    /**
     * Second-hand and rental house rows of this card; either list may be null or empty, so check
     * it before iterating.
     */
    private List<SecondHouseVO> secondHouseInfoList;
    private List<RentHouseVO> rentHouseInfoList;

    public Integer getId() {
        return id;
    }

    public Integer getCardType() {
        return cardType;
    }

    public String getClientCode() {
        return clientCode;
    }

    public Integer getAgentId() {
        return agentId;
    }

    public String getFloorLayer() {
        return floorLayer;
    }

    public String getPrice() {
        return price;
    }

    public String getRoom() {
        return room;
    }

    public String getRegion() {
        return region;
    }

    public String getArea() {
        return area;
    }

    public String getDirection() {
        return direction;
    }

    public String getBuildAge() {
        return buildAge;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public AddHouseCardDTO getHouseCardPara() {
        return houseCardPara;
    }

    public List<SecondHouseVO> getSecondHouseInfoList() {
        return secondHouseInfoList;
    }

    public List<RentHouseVO> getRentHouseInfoList() {
        return rentHouseInfoList;
    }
}
