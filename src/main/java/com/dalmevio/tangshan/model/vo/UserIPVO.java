package com.dalmevio.tangshan.model.vo;

/**
 * MainRepository.getWebIP returns it; no caller reads a field yet.
 */
public class UserIPVO {
}
