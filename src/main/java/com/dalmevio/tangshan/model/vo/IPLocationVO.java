package com.dalmevio.tangshan.model.vo;

/**
 * MainRepository.getCityByIP returns it; no caller reads a field yet.
 */
public class IPLocationVO {
}
