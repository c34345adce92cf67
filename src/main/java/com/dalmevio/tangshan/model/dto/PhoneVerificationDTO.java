/*
 * Pairs a phone string with an int type, using public fields and no accessors.
 */
package com.dalmevio.tangshan.model.dto;

public class PhoneVerificationDTO {
    public String phone;
    public int type;

    public PhoneVerificationDTO(String phone, int type) {
        this.phone = phone;
        this.type = type;
    }
}
