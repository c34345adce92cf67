/*
 * Wraps a list of TimReply entries, each pairing an agent id with a bound phone number and a
 * creation time. Two entries count as equal when their agent id and phone match, whatever their
 * creation times, and hashCode uses the same two fields.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import java.util.ArrayList;
import java.util.Objects;

public class TimReplyVo {
    /**
     * 集合
     */
    public ArrayList<TimReply> list;

    /**
     * Keeps the given list itself, so changes the caller makes to it later are visible through
     * getList.
     */
    public TimReplyVo(ArrayList<TimReply> list) {
        this.list = list;
    }

    public ArrayList<TimReply> getList() {
        return list;
    }

    public void setList(ArrayList<TimReply> list) {
        this.list = list;
    }

    /**
     * 每一个条目的对象
     */
    public static class TimReply {
        /**
         * 经纪人工号
         */
        public String agentId;
        /**
         * 绑定的手机号
         */
        public String userPhone;
        /**
         * 创建时间
         */
        public String createTime;

        public TimReply(String agentId, String userPhone, String createTime) {
            this.agentId = agentId;
            this.userPhone = userPhone;
            this.createTime = createTime;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Because this compares getClass rather than using instanceof, a subclass instance
            // never equals a TimReply.
            if (o == null || getClass() != o.getClass()) return false;
            TimReply timReply = (TimReply) o;
            // Example: two entries with the same agent id and phone but different createTime
            // values are equal, so a HashSet keeps only one of them and List.contains finds
            // either.
            return Objects.equals(agentId, timReply.agentId) && Objects.equals(userPhone, timReply.userPhone);
        }

        public String getAgentId() {
            return agentId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUserPhone() {
            return userPhone;
        }

        @Override
        public int hashCode() {
            // 与 equals 保持一致，只比较 agentId 和 userPhone
            return Objects.hash(agentId, userPhone);
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        @Override
        public String toString() {
            return "TimReply{" +
                    "agentId='" + agentId + '\'' +
                    ", userPhone='" + userPhone + '\'' +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }
    }
}
