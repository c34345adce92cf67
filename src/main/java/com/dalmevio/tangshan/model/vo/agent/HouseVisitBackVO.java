/*
 * Holds one feedback entry: the agent who gave it, in the static nested MaintainAgentInfo, along
 * with the viewing count, the visit time text and the feedback text.
 */
package com.dalmevio.tangshan.model.vo.agent;

/**
 * An agent's feedback after showing a house; num is how many viewings the agent led.
 */
public class HouseVisitBackVO {
    private MaintainAgentInfo maintainAgentInfo;
    private Integer num;
    private String visitTime;
    private String content;

    public MaintainAgentInfo getMaintainAgentInfo() {
        return maintainAgentInfo;
    }

    public Integer getNum() {
        return num;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getContent() {
        return content;
    }

    /**
     * Static, so it is built without an enclosing HouseVisitBackVO.
     */
    public static class MaintainAgentInfo {
        private Integer agentId;
        private String agentName;
        private String agentPhone;
        private String avatar;
        private String deptName;
        /**
         * The only primitive field here: it defaults to false rather than null when nothing sets
         * it, and its getter is isEnableFilings, not getIsEnableFilings.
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
