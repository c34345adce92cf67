/*
 * Read-only payment content made of a type label, a total and a list of name and value lines.
 */
package com.dalmevio.tangshan.model.vo.push;

import java.util.List;

/**
 * Content of a payment message (JSON in the message body); amount starts with the currency sign.
 */
public class MessagePaymentVO {
    private String amountType;
    /**
     * Text rather than a number, so it is shown as it is; any parsing must strip the leading sign
     * first.
     */
    private String amount;
    private List<AmountItem> amountList;

    public String getAmountType() {
        return amountType;
    }

    public String getAmount() {
        return amount;
    }

    public List<AmountItem> getAmountList() {
        return amountList;
    }

    /**
     * Static nested class for one line of the breakdown; both parts are text.
     */
    public static class AmountItem {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
