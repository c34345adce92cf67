/*
 * Declares no fields; only the serialization UID exists.
 */
package com.dalmevio.tangshan.model.vo;

import java.io.Serializable;

/**
 * HeadInfoResultVO.priceCode; no caller reads a field yet.
 */
public class Price implements Serializable {
    private static final long serialVersionUID = 1L;
}
