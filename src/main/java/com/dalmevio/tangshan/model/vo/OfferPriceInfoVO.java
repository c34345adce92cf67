/*
 * Holds the last offer's terms as display text plus the list of earlier offers; the nested
 * OfferPriceItem is static, so it is built on its own.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * The user's last offer on a house, echoed into the chat card after bidding (prices in 万).
 */
public class OfferPriceInfoVO {
    /**
     * All amounts are strings, so they go to the card unchanged; comparing two offers needs
     * parsing first.
     */
    private String offerPrice;
    private String payment;
    private String moneyReady;
    private String estimateDeposit;
    /**
     * May be null; check it before iterating.
     */
    private java.util.List<OfferPriceItem> offerPriceInfoList;

    /** One earlier offer on the house, listed under the bid result. */
    public static class OfferPriceItem {
        private String userName;
        /**
         * The time is text and is shown as received.
         */
        private String createTime;
        private String offerPrice;

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOfferPrice() {
            return offerPrice;
        }
    }

    public java.util.List<OfferPriceItem> getOfferPriceInfoList() {
        return offerPriceInfoList;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPayment() {
        return payment;
    }

    public String getMoneyReady() {
        return moneyReady;
    }

    public String getEstimateDeposit() {
        return estimateDeposit;
    }
}
