package com.dalmevio.tangshan.model.vo;

/**
 * ThreeRepository.wxQqLogin returns it; no caller reads a field yet.
 */
public class NewLoginVO {
}
