/*
 * Read-only, Serializable bundle of two lists of image links and two document links. Any of them
 * may be null, and each list is returned as held rather than copied.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

import java.io.Serializable;
import java.util.List;

/**
 * Publicly displayed documents of a listing (HeadInfoResultVO.publiclyVO): photo lists and PDF
 * links.
 */
public class PubliclyVO implements Serializable {
    /**
     * Fixed so serialized copies still read back while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private List<String> houseUserImg;
    private List<String> houseOrgImg;
    private String contractTemplatePdf;
    private String serviceStandardPdf;

    public List<String> getHouseUserImg() {
        return houseUserImg;
    }

    public List<String> getHouseOrgImg() {
        return houseOrgImg;
    }

    public String getContractTemplatePdf() {
        return contractTemplatePdf;
    }

    public String getServiceStandardPdf() {
        return serviceStandardPdf;
    }
}
