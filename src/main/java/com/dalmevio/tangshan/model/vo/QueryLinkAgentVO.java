/*
 * Holds the linked agent's id and name.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * The agent linked to a house for the offer chat card; userName "暂无信息" means none.
 */
public class QueryLinkAgentVO {
    /**
     * Boxed id that may be null; check it before unboxing.
     */
    private Integer userId;
    private String userName;

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
