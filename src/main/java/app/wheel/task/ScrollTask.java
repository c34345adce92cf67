/*
 * Timer task that moves a WheelView's scroll offset through a given distance in shrinking steps.
 * Each run moves one tenth of what remains, and always at least one unit. It stops when at most 1
 * remains. On a non-looping wheel it also stops when a step reaches either end, and that step is
 * undone. Redraws, and the final MSG_SCROLL_END that makes the handler call onItemSelected, are
 * posted through the view's handler.
 */
package app.wheel.task;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * ScrollTask是一个定时任务类，用于处理滚动操作
 * 它继承自TimerTask，能在指定的时间间隔内执行滚动逻辑
 */
public final class ScrollTask extends TimerTask {
    // 用于计算每次滚动距离的步长
    private int stepSize;
    // 初始滚动速度
    private int startVelocity;
    // 剩余滚动速度
    private int remainingVelocity;
    // 需要滚动的WheelView引用
    private final WheelView wheelView;

    /**
     * 构造函数，初始化滚动任务
     *
     * @param wheelView      需要滚动的WheelView对象
     * @param startVelocity  初始滚动速度
     */
    public ScrollTask(final WheelView wheelView, final int startVelocity) {
        this.wheelView = wheelView;
        this.startVelocity = startVelocity;
        this.remainingVelocity = Integer.MAX_VALUE;
        this.stepSize = 0;
    }

    @Override
    public final void run() {
        // 如果剩余速度未被初始化，则使用初始速度
        if (remainingVelocity == Integer.MAX_VALUE) {
            // The first run replaces the MAX_VALUE sentinel with the requested distance.
            remainingVelocity = startVelocity;
        }

        // 计算每次滚动的步长
        stepSize = (int) (remainingVelocity * 0.1f);
        if (stepSize == 0) {
            // For example, a remaining 37 gives a step of 3 and leaves 34. A remaining 7 gives
            // 0.7, which truncates to 0, so the step becomes 1 (or -1 for -7) to guarantee
            // progress.
            stepSize = remainingVelocity < 0 ? -1 : 1;
        }

        // 如果剩余速度不大于1，停止滚动
        if (Math.abs(remainingVelocity) <= 1) {
            // With a remaining 1 or -1, the run ends without moving. For example, a start of 5
            // moves to 4, 3, 2 and 1, then stops.
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(WheelMessageHandler.MSG_SCROLL_END);
        } else {
            // 执行滚动操作
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + stepSize);
            // 检查是否在边界内
            if (!wheelView.isLoop()) {
                float itemHeight = wheelView.getItemHeight();
                float topLimit = -wheelView.getInitPosition() * itemHeight;
                float bottomLimit = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                // 检查是否达到上下边界
                if (wheelView.getTotalScrollY() <= topLimit || wheelView.getTotalScrollY() >= bottomLimit) {
                    // 撤销最后一次步长，停止滚动
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - stepSize);
                    // Landing exactly on topLimit or bottomLimit counts as reaching the end, so
                    // the offset goes back to its value from before the step.
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(WheelMessageHandler.MSG_SCROLL_END);
                    return;
                }
            }
            // 发送重绘消息
            wheelView.getHandler().sendEmptyMessage(WheelMessageHandler.MSG_INVALIDATE);
            // 减低剩余速度
            remainingVelocity -= stepSize;
        }
    }
}
