/*
 * Holds two boxed counters and the list of service rows; each may be null and needs a check before
 * use.
 */
package com.dalmevio.tangshan.model.vo;

import java.util.List;

/**
 * A store's service record: recent visit and deal counts plus the scrolling service list.
 */
public class ServerInfoVO {
    private Integer visitNum;
    private Integer dealNum;
    private List<ServerInfo> serverInfo;

    public Integer getVisitNum() {
        return visitNum;
    }

    public Integer getDealNum() {
        return dealNum;
    }

    public List<ServerInfo> getServerInfo() {
        return serverInfo;
    }
}
