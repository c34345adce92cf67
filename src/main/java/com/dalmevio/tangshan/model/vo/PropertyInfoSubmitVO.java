/*
 * Carries both possible results side by side; nothing here enforces that only one is set, so each
 * reader picks the one that matches its step.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * Result of submitting the owner's property info: the title check for "产权校验", otherwise the
 * contract id appended to the e-sign URL.
 */
public class PropertyInfoSubmitVO {
    private PropertyResultVO propertyResultVO;
    private String contractResult;

    public PropertyResultVO getPropertyResultVO() {
        return propertyResultVO;
    }

    public String getContractResult() {
        return contractResult;
    }
}
