package com.dalmevio.tangshan.model.vo;

/**
 * AgentStoreRepository.getAgentIconVO returns it; no caller reads a field yet.
 */
public class AgentIconVO {
}
