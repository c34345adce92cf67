package com.dalmevio.tangshan.model.vo;

/**
 * LoginRepository.oneClickLogin returns it; no caller reads a field yet.
 */
public class OneClickLoginVO {
}
