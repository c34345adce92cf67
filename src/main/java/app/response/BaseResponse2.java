/*
 * Wraps a JSON response and copies four of its fields into public fields while the object is
 * constructed, then hands control to a subclass hook. Success is decided only by comparing the
 * copied code with the shared success constant.
 */
package app.response;

import app.config2.ResultCodes;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 接口返回结果，解析 msg、code、data 和 detail 字段。
 */
public abstract class BaseResponse2 {

    /**
     * Kept so that subclasses can read keys beyond the four parsed ones.
     */
    public JSONObject json;

    public int code;
    public String msg;
    public JSONArray data;
    public JSONObject detail;


    public BaseResponse2(JSONObject json) {
        this.json = json;
        parseFields();
    }

    private void parseFields() {
        // The opt getters never throw: a missing code gives 0, a missing msg gives an empty
        // string, and missing or wrongly typed data or detail gives null.
        this.msg = json.optString("msg");
        this.code = json.optInt("code");
        this.data = json.optJSONArray("data");
        this.detail = json.optJSONObject("detail");

        // Runs from the superclass constructor, so subclass field initializers have not run yet
        // when onParsed is called.
        onParsed();
    }

    /**
     * 字段解析完成后调用，供子类处理数据。
     */
    public abstract void onParsed();


    /**
     * 获取返回码。
     *
     * @return 返回码，{@code 1}表示成功
     */
    public int getCode() {
        return code;
    }


    /**
     * 获取返回描述。
     *
     * @return 返回描述
     */
    public String getMsg() {
        return msg;
    }

    /**
     * 判断接口是否成功。
     *
     * @return 返回码为{@code 1}时返回{@code true}，否则{@code false}
     */
    public boolean isSuccess() {
        // A missing code parses to 0, so such a response counts as failed.
        return code == ResultCodes.SUCCESS;
    }
}
