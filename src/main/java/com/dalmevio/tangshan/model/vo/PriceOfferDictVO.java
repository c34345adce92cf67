/*
 * Wraps a list of options; which group it is depends only on its index in the enclosing list.
 */
package com.dalmevio.tangshan.model.vo;

import java.util.List;

/**
 * One option group of the offer form: entry 0 holds payment methods, entry 1 money readiness.
 */
public class PriceOfferDictVO {
    private List<Dict> dict;

    public List<Dict> getDict() {
        return dict;
    }

    /**
     * An option: chose is the label, id the value sent back in OfferPriceDTO.
     */
    public static class Dict {
        /**
         * id is kept as text, so no number conversion happens here.
         */
        private String id;
        private String chose;

        public String getId() {
            return id;
        }

        public String getChose() {
            return chose;
        }
    }
}
