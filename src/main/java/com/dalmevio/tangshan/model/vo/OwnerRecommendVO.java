/*
 * Carries two free texts, the house introduction and the community introduction, and nothing else.
 */
package com.dalmevio.tangshan.model.vo;

import java.io.Serializable;

/**
 * The owner's own description of the house and community; passed between the owner screens as
 * the "Recommend" extra.
 */
public class OwnerRecommendVO implements Serializable {
    /**
     * The fixed UID keeps the extra readable if the class gains fields; fields that are missing
     * from the stream then read null.
     */
    private static final long serialVersionUID = 1L;

    private String houseIntroduction;
    private String communityIntroduction;

    public String getHouseIntroduction() {
        return houseIntroduction;
    }

    public String getCommunityIntroduction() {
        return communityIntroduction;
    }
}
