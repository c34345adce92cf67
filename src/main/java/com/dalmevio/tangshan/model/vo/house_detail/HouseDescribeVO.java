/*
 * Groups the free-text sections of a listing with two nested objects, the owner's recommendation
 * and the maintaining agent. Everything is read-only, and any section or nested object may be
 * null.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

import com.dalmevio.tangshan.model.vo.OwnerRecommendVO;

/**
 * Descriptive sections of a house detail page, written by the maintaining agent and the owner.
 */
public class HouseDescribeVO {
    private String sellingPoints;
    private String ownerMentality;
    private String communitySupporting;
    private String serviceIntroduction;
    private OwnerRecommendVO ownerRecommend;
    private MaintainAgentInfo maintainAgentInfo;

    public String getSellingPoints() {
        return sellingPoints;
    }

    public String getOwnerMentality() {
        return ownerMentality;
    }

    public String getCommunitySupporting() {
        return communitySupporting;
    }

    public String getServiceIntroduction() {
        return serviceIntroduction;
    }

    public OwnerRecommendVO getOwnerRecommend() {
        return ownerRecommend;
    }

    public MaintainAgentInfo getMaintainAgentInfo() {
        return maintainAgentInfo;
    }

    /**
     * Static nested class, so it needs no outer instance and can be built on its own.
     */
    public static class MaintainAgentInfo {
        /**
         * Boxed, so a missing agent id reads as null rather than 0.
         */
        private Integer agentId;
        private String agentName;
        private String agentPhone;
        private String avatar;
        private String deptName;
        /**
         * Primitive, so a missing value reads as false; its getter has the same name as the field.
         */
        private boolean isEnableFilings;

        public Integer getAgentId() {
            return agentId;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAgentPhone() {
            return agentPhone;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDeptName() {
            return deptName;
        }

        public boolean isEnableFilings() {
            return isEnableFilings;
        }
    }
}
