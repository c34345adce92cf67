/*
 * Describes one floor plan by image URL, room, hall and washroom counts, area, base price and
 * direction; unset counts are 0, unset Doubles null, and setters return this.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class MainHouseTypeDTO implements Serializable {

    public String url;
    public int roomCount;
    public int hallCount;
    public int washroomCount;
    public Double buildingArea;
    public Double basePrice;
    public String direction;

}
