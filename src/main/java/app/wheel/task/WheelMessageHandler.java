/*
 * Handler that turns the three message codes posted by the fling and scroll timer tasks into
 * WheelView calls on the handler's thread. MSG_INVALIDATE triggers a redraw, MSG_FLING triggers
 * smoothScroll(FLING), and MSG_SCROLL_END triggers onItemSelected.
 */
package app.wheel.task;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * 滚轮消息处理程序类
 * 用于处理与滚轮视图相关的消息，例如快速滚动和结束滚动
 */
public final class WheelMessageHandler extends Handler {

    /**
     * 消息类型常量定义
     */
    public static final int MSG_INVALIDATE = 1000; // 请求重绘消息
    public static final int MSG_FLING = 2000;     // 快速滚动消息
    public static final int MSG_SCROLL_END = 3000; // 结束滚动消息

    /**
     * 关联的滚轮视图对象
     */
    private final WheelView wheelView;

    public WheelMessageHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    /**
     * 处理接收到的消息
     *
     * @param msg 消息对象
     */
    @Override
    final public void handleMessage(Message msg) {
        // Messages with any other what value are ignored.
        switch (msg.what) {
            case MSG_INVALIDATE:
                wheelView.invalidate();
                break;
            case MSG_FLING:
                // 调用滚轮视图的滑动方法
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case MSG_SCROLL_END:
                // 调用滚轮视图的滚动结束方法
                wheelView.onItemSelected();
                break;
        }
    }
}
