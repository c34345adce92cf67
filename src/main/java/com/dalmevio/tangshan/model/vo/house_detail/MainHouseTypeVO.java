/*
 * Groups MainHouseTypeDTO floor plans under one room-type label along with a count.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class MainHouseTypeVO implements Serializable {

    public String roomType;
    public Integer roomCount;
    public List<MainHouseTypeDTO> roomList;

    /**
     * Stores the given list reference itself rather than a copy; roomCount is passed separately
     * and nothing here keeps it equal to the list's size.
     */
    public MainHouseTypeVO(String roomType, Integer roomCount, List<MainHouseTypeDTO> roomList) {
        this.roomType = roomType;
        this.roomCount = roomCount;
        this.roomList = roomList;
    }

}
