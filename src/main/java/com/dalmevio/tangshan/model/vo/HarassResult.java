/*
 * Read-only setting with no setters and no explicit serialVersionUID, so Java derives the id from
 * the shape of the class. Adding or changing members therefore makes values stored earlier fail to
 * deserialize. week and hour stay strings as received.
 */
package com.dalmevio.tangshan.model.vo;

import java.io.Serializable;

/**
 * The user's anti-harassment setting; type 1 is the free-time mode (week and hour), any other
 * type runs until deadline. Kept whole under the "no_harass" preference (Java serialization).
 */
public class HarassResult implements Serializable {
    private String phone;
    private Integer type;
    private String week;
    private String hour;
    private String deadline;

    public String getPhone() {
        return phone;
    }

    public Integer getType() {
        return type;
    }

    public String getWeek() {
        return week;
    }

    public String getHour() {
        return hour;
    }

    public String getDeadline() {
        return deadline;
    }
}
