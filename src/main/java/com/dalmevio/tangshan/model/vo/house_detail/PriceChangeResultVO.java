/*
 * Empty Serializable type with a fixed serialVersionUID, so it can sit in the serialized lists of
 * the object that holds it.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

import java.io.Serializable;

/**
 * Element of NewHousePropertyDetailsResultVO.avgPrice / regist (price history); no caller reads a
 * field yet.
 */
public class PriceChangeResultVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
