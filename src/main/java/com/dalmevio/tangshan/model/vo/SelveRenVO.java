/*
 * Stores a content string with an optional code or icon. Each of the three constructors sets the
 * content plus at most one of the other two.
 */
package com.dalmevio.tangshan.model.vo;

public class SelveRenVO {

    public String content;
    public String code;
    /**
     * An int, so after a constructor that takes no icon it stays 0 until setIcon runs; code
     * likewise stays null unless it is given.
     */
    public int icon;

    public SelveRenVO(String content) {
        this.content = content;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public int getIcon() {
        return icon;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public SelveRenVO(String content, int icon) {
        this.content = content;
        this.icon = icon;
    }

    public SelveRenVO(String content, String code) {
        this.content = content;
        this.code = code;
    }
}
