/*
 * Holds the icon's visibility, image, target type, login requirement, web address and description
 * text.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * The home page's floating icon. addrType 2 opens addrWeb in a web view (behind the login check
 * when isLogin is set).
 */
public class VariableIconVO {
    private Boolean isHide;
    private String siteIcon;
    /**
     * Boxed Integer; comparing it with == 2 unboxes it and throws NullPointerException when it is
     * missing.
     */
    private Integer addrType;
    private Boolean isLogin;
    private String addrWeb;
    private String desc;

    public Boolean getIsHide() {
        return isHide;
    }

    public String getSiteIcon() {
        return siteIcon;
    }

    public Integer getAddrType() {
        return addrType;
    }

    public Boolean getIsLogin() {
        return isLogin;
    }

    public String getAddrWeb() {
        return addrWeb;
    }

    public String getDesc() {
        return desc;
    }
}
