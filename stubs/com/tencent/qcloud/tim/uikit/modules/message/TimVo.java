// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.message;

import java.util.ArrayList;

/**
 * Replacement for TUIKit's TimVo (TUIKit is not served): the locally stored record of which house
 * cards were sent to which agent.
 */
public class TimVo {
    public ArrayList<Tim> list;

    public TimVo(ArrayList<Tim> list) {
        this.list = list;
    }

    public ArrayList<Tim> getList() {
        return list;
    }

    public void setList(ArrayList<Tim> list) {
        this.list = list;
    }

    public static class Tim {
        public String agentId;
        public String type;
        public ArrayList<Agent> aList;
        public String userPhone;

        public Tim(String agentId, String type, ArrayList<Agent> aList, String userPhone) {
            this.agentId = agentId;
            this.type = type;
            this.aList = aList;
            this.userPhone = userPhone;
        }

        public String getAgentId() {
            return agentId;
        }

        public String getType() {
            return type;
        }

        public ArrayList<Agent> getAList() {
            return aList;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public static class Agent {
            public String houseId;
            public String time;

            public Agent(String houseId, String time) {
                this.houseId = houseId;
                this.time = time;
            }

            public String getHouseId() {
                return houseId;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
