/*
 * Holds the four title-check flags as text strings.
 */
package com.dalmevio.tangshan.model.vo;

import java.io.Serializable;

/**
 * Result of the property-title check; each flag is "是" or "否". Passed to SignContractActivity as
 * the "propertyCheck" extra.
 */
public class PropertyResultVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Test a flag as "是".equals(getIsPledge()): calling equals on the literal gives false for a
     * missing flag instead of throwing NullPointerException.
     */
    private String isPledge;
    private String isSealUp;
    private String isFrozen;
    private String isRegister;

    public String getIsPledge() {
        return isPledge;
    }

    public String getIsSealUp() {
        return isSealUp;
    }

    public String getIsFrozen() {
        return isFrozen;
    }

    public String getIsRegister() {
        return isRegister;
    }
}
