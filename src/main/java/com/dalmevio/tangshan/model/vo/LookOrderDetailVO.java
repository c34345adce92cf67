/*
 * Read-only order detail whose house rows are typed by T. Because of type erasure, the
 * deserializer must be given the full parameterized type, or the elements of houseBaseInfoList
 * cannot be built as the intended house class. agentId and contractExist are boxed and may be
 * null; guidingDate and guidingTime are separate strings.
 */
package com.dalmevio.tangshan.model.vo;

import java.util.List;

/**
 * Detail of a viewing order (LookOrderDetailsActivity); T is the kind of its houses (新房 / 出租 / 出售:
 * NewOrderDetailVO / RentOrderDetailVO / SaleOrderDetailVO). status is the order state, e.g.
 * "待接单"; agentEvaluationResult is null until the user has rated the agent.
 */
public class LookOrderDetailVO<T> {
    private String orderCode;
    private String status;
    private String createtime;
    private String clientCode;
    /**
     * Boxed Boolean, so null, true and false are three different answers, and unboxing it without
     * a check throws on null.
     */
    private Boolean contractExist;
    private Integer agentId;
    private String agentName;
    private String agentCompany;
    private String avatar;
    private String phone;
    private String guidingDate;
    private String guidingTime;
    /**
     * The element type follows the caller's choice of T. Reading the elements as a different house
     * class throws a ClassCastException at the first access.
     */
    private List<T> houseBaseInfoList;
    private AgentEvaluationResult agentEvaluationResult;

    public String getOrderCode() {
        return orderCode;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getClientCode() {
        return clientCode;
    }

    public Boolean getContractExist() {
        return contractExist;
    }

    public Integer getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentCompany() {
        return agentCompany;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getGuidingDate() {
        return guidingDate;
    }

    public String getGuidingTime() {
        return guidingTime;
    }

    public List<T> getHouseBaseInfoList() {
        return houseBaseInfoList;
    }

    public AgentEvaluationResult getAgentEvaluationResult() {
        return agentEvaluationResult;
    }

    /**
     * Static nested, so it can be created without an enclosing order instance.
     */
    public static class AgentEvaluationResult {
        private String headPortrait;
        private String nickName;
        /**
         * Boxed Float score that is null when absent, so check it before unboxing.
         */
        private Float comprehensive;
        private String evaluationDate;
        private String clientEvaluation;

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getNickName() {
            return nickName;
        }

        public Float getComprehensive() {
            return comprehensive;
        }

        public String getEvaluationDate() {
            return evaluationDate;
        }

        public String getClientEvaluation() {
            return clientEvaluation;
        }
    }
}
