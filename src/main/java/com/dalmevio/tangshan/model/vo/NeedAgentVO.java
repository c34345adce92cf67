/*
 * Pairs the candidate agent list with a fallback phone; the list needs a null and empty check
 * before choosing which one to show.
 */
package com.dalmevio.tangshan.model.vo;

import java.util.List;

/**
 * Agents that may sign the entrust contract; an empty list sends the user to the listing agent's
 * phone ("暂无信息" when there is none).
 */
public class NeedAgentVO {
    private List<HouseAgentListVO> houseAgentResultVOList;
    private String phone;

    public List<HouseAgentListVO> getHouseAgentResultVOList() {
        return houseAgentResultVOList;
    }

    public String getPhone() {
        return phone;
    }
}
