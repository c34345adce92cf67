/*
 * Read-only agent entry with an id, a name, a number to call and a validity flag.
 */
package com.dalmevio.tangshan.model.vo.mine;

/**
 * An agent the user can bind as exclusive agent (AgentActivity); a null isEffect means unknown.
 */
public class ExclusiveAgentVO {
    private Integer exclusiveAgentId;
    private String protectAgentName;
    private String protectAgentVirNum;
    private Boolean isEffect;

    public Integer getExclusiveAgentId() {
        return exclusiveAgentId;
    }

    public String getProtectAgentName() {
        return protectAgentName;
    }

    public String getProtectAgentVirNum() {
        return protectAgentVirNum;
    }

    /**
     * Named getIsEffect and returns Boolean, so Java callers must check for null before unboxing.
     */
    public Boolean getIsEffect() {
        return isEffect;
    }
}
