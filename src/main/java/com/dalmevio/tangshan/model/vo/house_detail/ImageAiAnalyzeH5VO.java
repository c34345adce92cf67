/*
 * Serializable wrapper around a single link, exposed through a getter only, so it can be passed on
 * as a whole.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

import java.io.Serializable;

/**
 * Link to the AI floor-plan report page (HeadInfoResultVO.imageAiAnalyzeH5).
 */
public class ImageAiAnalyzeH5VO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String detailsUrl;

    public String getDetailsUrl() {
        return detailsUrl;
    }
}
