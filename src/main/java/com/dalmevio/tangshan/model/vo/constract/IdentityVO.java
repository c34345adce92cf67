/*
 * Carries a name, ID card number, picture URL and access token, with Lombok-generated accessors
 * whose setters return this for chaining.
 */
package com.dalmevio.tangshan.model.vo.constract;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 身份上传
 */
@Data
@Accessors(chain = true)
public class IdentityVO {
    /**
     * 姓名
     */
    public String name;
    /**
     * 身份证号
     */
    public String idCard;
    /**
     * 图片访问地址
     */
    public String url;
    /**
     * 访问token
     */
    public String accessToken;

    /**
     * The Lombok-generated equals calls this to check that the other object is an IdentityVO or a
     * subclass.
     */
    public boolean canEqual(Object o) {
        return o instanceof IdentityVO;
    }
}
