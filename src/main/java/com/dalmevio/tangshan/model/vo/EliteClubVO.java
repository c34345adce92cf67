/*
 * Carries no fields; only its Serializable contract matters to the holder it travels in.
 */
package com.dalmevio.tangshan.model.vo;

import java.io.Serializable;

/**
 * Passed to AgentIconDescActivity inside a Serializable AgentIconDescBO; no field is read yet.
 */
public class EliteClubVO implements Serializable {
    /**
     * The fixed version id keeps serialized copies compatible.
     */
    private static final long serialVersionUID = 1L;
}
