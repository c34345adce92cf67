/*
 * Read-only record of one entrusted house. It has getters only, every field is boxed or text and
 * may be null, and it is Serializable so the whole object can travel in an extra and be read back
 * on the next screen.
 */
package com.dalmevio.tangshan.model.vo.entrust;

import java.io.Serializable;

/**
 * An entrusted house under review (MyPropertyActivity), passed back to EntrustHouseActivity as the
 * "entrustDetailVO" extra to re-submit. ustate "未通过" means rejected with reason.
 */
public class EntrustDetailVO implements Serializable {
    /**
     * Keeping this value fixed lets serialized copies be read back as long as the fields stay
     * compatible; changing it makes reading older copies fail.
     */
    private static final long serialVersionUID = 1L;

    private Integer entrustId;
    private Integer cityId;
    private String city;
    private Integer communityId;
    private String community;
    private String block;
    private String unit;
    private String roomCode;
    private Double expectedPrice;
    private String unitName;
    private String nickName;
    private String userPhone;
    /**
     * Held as text rather than as a code, so any check on it must compare the exact string, and a
     * null matches nothing.
     */
    private String ustate;
    private String reason;

    public Integer getEntrustId() {
        return entrustId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getCity() {
        return city;
    }

    public Integer getCommunityId() {
        return communityId;
    }

    public String getCommunity() {
        return community;
    }

    public String getBlock() {
        return block;
    }

    public String getUnit() {
        return unit;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public Double getExpectedPrice() {
        return expectedPrice;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUstate() {
        return ustate;
    }

    public String getReason() {
        return reason;
    }
}
