/*
 * Bundles grouped floor plans, per-room-type tallies and a total, built through the implicit
 * no-arg constructor and chained setters.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class MainHouseTypeListVO implements Serializable{

    public List<MainHouseTypeVO> mainHouseType;
    public List<MainHouseTypeSizeVO> roomType;
    public Integer allSize;

}
