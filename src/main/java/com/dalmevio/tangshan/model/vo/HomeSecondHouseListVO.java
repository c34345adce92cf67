/*
 * Read-only page. totalNum and size are primitive ints that read 0 when absent, while cityAvgPrice
 * is a boxed Double that may be null.
 */
package com.dalmevio.tangshan.model.vo;

import java.util.List;

/**
 * One page of the home second-hand list. The list field is spelled "date" as the server sends it.
 */
public class HomeSecondHouseListVO {
    private int totalNum;
    private int size;
    private Double cityAvgPrice;
    /**
     * Renaming this field would break its mapping from the server's key.
     */
    private List<SecondHouseVO> date;

    public int getTotalNum() {
        return totalNum;
    }

    public int getSize() {
        return size;
    }

    public Double getCityAvgPrice() {
        return cityAvgPrice;
    }

    public List<SecondHouseVO> getDate() {
        return date;
    }
}
