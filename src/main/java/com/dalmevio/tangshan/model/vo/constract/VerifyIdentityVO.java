/*
 * Pairs a picture URL and access token with a result flag that stays false until set; Lombok
 * setters return this for chaining.
 */
package com.dalmevio.tangshan.model.vo.constract;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 验证是否有效图片
 */
@Data
@Accessors(chain = true)
public class VerifyIdentityVO {
    /**
     * 图片地址
     */
    public String url;
    /**
     * 访问token
     */
    public String accessToken;
    /**
     * 验证是否有效
     */
    public boolean result = false;

    public boolean canEqual(Object o) {
        return o instanceof VerifyIdentityVO;
    }
}
