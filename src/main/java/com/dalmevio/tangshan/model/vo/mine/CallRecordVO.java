/*
 * One read-only row of the call log. The numbers are boxed and may be null, and price and duration
 * arrive as display text rather than numbers.
 */
package com.dalmevio.tangshan.model.vo.mine;

/**
 * One call with an agent (call log); callType 1 is outgoing, callTime is in seconds and a duration
 * of "0秒" means the call was not answered.
 */
public class CallRecordVO {
    private Integer callType;
    /**
     * Seconds, so multiply by 1000 before building a Date or calling APIs that expect
     * milliseconds; for example, 1700000000 becomes 1700000000000.
     */
    private Long callTime;
    private String duration;
    private String communityName;
    private String houseType;
    private Double area;
    private String price;

    public Integer getCallType() {
        return callType;
    }

    public Long getCallTime() {
        return callTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getHouseType() {
        return houseType;
    }

    public Double getArea() {
        return area;
    }

    public String getPrice() {
        return price;
    }
}
