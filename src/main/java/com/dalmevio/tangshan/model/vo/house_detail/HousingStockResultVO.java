/*
 * Result row for a housing stock listing, holding one property's identifiers, price, area, layout
 * and cover image; Lombok generates accessors, equals, hashCode, toString and both constructors.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class HousingStockResultVO {
    /**
     * The all-args constructor takes its parameters in this field order, so reordering fields
     * changes its signature.
     */
    public String id;
    public String communityAll;
    public String houseCode;
    public String coverImageUrl;
    public Double price;
    public String houseType;
    public Integer communityId;
    public Double area;
    public String direction;
    public String title;
    public Integer houseTypeCode;
    public Double unitPrice;
    public Integer type;
}
