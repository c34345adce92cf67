/*
 * Built through its only constructor, with the id already a string; there is no setter, so the id
 * cannot change after construction.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

/**
 * Request body of the recommended-communities call; communityId is the community id as text.
 */
public class RecommendCommunityVO {
    private String communityId;

    public RecommendCommunityVO(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityId() {
        return communityId;
    }
}
