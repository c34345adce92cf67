package com.dalmevio.tangshan.model.vo.house_detail;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Only the all-args constructor exists; roomCount is set independently and is not kept in sync
 * with roomList.
 */
@Data
@AllArgsConstructor
@Accessors(chain = true)
public class MainHouseTypeVO implements Serializable {

    public String roomType;
    public Integer roomCount;
    public List<MainHouseTypeDTO> roomList;

}
