/*
 * Read-only push content: a numeric type and style, display text, an action name and value, and
 * untyped data.
 */
package com.dalmevio.tangshan.model.vo.push;

/**
 * Payload of a push message (JSON content or notification extras). isAlert "1" asks for an in-app
 * dialog; data is kept as raw JSON.
 */
public class MessagePushVO {
    private Integer type;
    private String body;
    private String iconUrl;
    private Integer style;
    private String actionName;
    private String actionValue;
    /**
     * Declared as Object, so its runtime type depends on what filled it; callers cast it or
     * serialize it back before use.
     */
    private Object data;
    /**
     * A string, not a boolean; compare it with "1".equals(isAlert), which also copes with null.
     */
    private String isAlert;

    public Integer getType() {
        return type;
    }

    public String getBody() {
        return body;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Integer getStyle() {
        return style;
    }

    public String getActionName() {
        return actionName;
    }

    public String getActionValue() {
        return actionValue;
    }

    public Object getData() {
        return data;
    }

    public String getIsAlert() {
        return isAlert;
    }
}
