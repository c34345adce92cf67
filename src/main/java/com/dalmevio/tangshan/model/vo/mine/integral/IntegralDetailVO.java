/*
 * Read-only points summary. available, total and consume are each reported separately rather than
 * derived from one another, and the record list may be null or empty.
 */
package com.dalmevio.tangshan.model.vo.mine.integral;

import java.util.List;

/**
 * The user's points balance with one page of point records.
 */
public class IntegralDetailVO {
    private Integer available;
    private Integer total;
    private Integer consume;
    private List<IntegralRecordVO> integralRecordList;

    public Integer getAvailable() {
        return available;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getConsume() {
        return consume;
    }

    public List<IntegralRecordVO> getIntegralRecordList() {
        return integralRecordList;
    }
}
