/*
 * Pairs a room-type label with a size; the only constructor needs both values, so there is no
 * no-arg constructor, and setters return this.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class MainHouseTypeSizeVO implements Serializable{
    public String roomType;
    public Integer roomSize;

    public MainHouseTypeSizeVO(String roomType, Integer roomSize) {
        this.roomType = roomType;
        this.roomSize = roomSize;
    }
}
