/*
 * Wraps the found agents in a list that, unlike most result classes here, also has a setter.
 */
package com.dalmevio.tangshan.model.vo;

import java.util.List;

/**
 * The agents an agent search found (AgentSearchViewModel).
 */
public class SearchAgentListVO {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
}
