/*
 * Wraps the two OCR results side by side; each reader null-checks the part it needs before reading
 * its fields.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * OCR result of an ID card or property certificate photo; either part may be null.
 */
public class OcrCardVO {
    private CardInfoResultVO cardInfoResultVO;
    private PermitResultVO permitResultVO;

    public CardInfoResultVO getCardInfoResultVO() {
        return cardInfoResultVO;
    }

    public PermitResultVO getPermitResultVO() {
        return permitResultVO;
    }

    /**
     * Static nested, so a deserializer can create it without an enclosing OcrCardVO.
     */
    public static class CardInfoResultVO {
        private String name;
        private String idNum;

        public String getName() {
            return name;
        }

        public String getIdNum() {
            return idNum;
        }
    }

    public static class PermitResultVO {
        /**
         * The title number stays text, keeping any letters or leading zeros.
         */
        private String realPropertyRightNo;

        public String getRealPropertyRightNo() {
            return realPropertyRightNo;
        }
    }
}
