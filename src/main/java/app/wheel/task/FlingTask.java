/*
 * Timer task that animates a fling on a WheelView by repeatedly shifting its total scroll offset
 * and letting the velocity decay. On its first run it clamps the velocity to ±2000. Each run then
 * moves the offset by velocity/100 and, if the wheel does not loop, bounces off its ends. The
 * remaining speed then drops by 20 toward zero. Each step asks for a redraw by posting
 * MSG_INVALIDATE to the view's handler. Once the speed is 20 or less, the task calls cancelFuture
 * and posts MSG_FLING.
 */
package app.wheel.task;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 处理滚轮快速滑动操作的类
 * 该类继承自TimerTask，允许在滑动过程中执行特定的任务。
 */
public final class FlingTask extends TimerTask {
    // 初始滑动速度
    private final float velocity;
    // 剩余滑动速度
    private float remainingVelocity;
    // 滚轮视图实例
    private final WheelView wheelView;

    /**
     * 实例化 FlingTask 类。
     *
     * @param wheelView 将执行滑动任务的滚轮视图实例。
     * @param velocity  滑动速度。
     */
    public FlingTask(WheelView wheelView, float velocity) {
        this.wheelView = wheelView;
        this.velocity = velocity;
        // Integer.MAX_VALUE is a sentinel for "not started", stored as a float and compared
        // against the same value on the first run.
        this.remainingVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        // 如果剩余速度为最大值，则初始化其为初始速度或者系统允许的最大速度
        if (remainingVelocity == Integer.MAX_VALUE) {
            if (Math.abs(velocity) > 2000F) {
                // For example, a velocity of -3500 starts at -2000, and 1500 starts unchanged at
                // 1500.
                remainingVelocity = velocity > 0.0F ? 2000F : -2000F;
            } else {
                remainingVelocity = velocity;
            }
        }

        // 如果剩余速度在指定范围内，停止滑动并通知滚轮更新
        if (Math.abs(remainingVelocity) >= 0.0F && Math.abs(remainingVelocity) <= 20F) {
            wheelView.cancelFuture();
            // MSG_FLING makes the handler call smoothScroll(FLING) on the handler's thread.
            wheelView.getHandler().sendEmptyMessage(WheelMessageHandler.MSG_FLING);
            return;
        }

        // 计算并应用滚动距离
        int scrollDistance = (int) (remainingVelocity / 100.0F);
        // The step is subtracted, so a positive velocity lowers the offset. For example, a
        // remaining velocity of 1500 moves it by 15.
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - scrollDistance);

        // 如果不能超越范围，检查是否达到边界并调整速度
        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            float topLimit = -wheelView.getInitPosition() * itemHeight;
            // For example, with 10 items, initPosition 3 and itemHeight 50, topLimit is -150 and
            // bottomLimit is 300.
            float bottomLimit = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;

            if (wheelView.getTotalScrollY() - itemHeight * .25 < topLimit) {
                // Within a quarter item of an edge, the limit becomes the offset from before this
                // step. If the step moved toward that edge, the next test holds and the wheel is
                // put back to that offset.
                topLimit = wheelView.getTotalScrollY() + scrollDistance;
            } else if (wheelView.getTotalScrollY() + itemHeight * .25 > bottomLimit) {
                bottomLimit = wheelView.getTotalScrollY() + scrollDistance;
            }

            if (wheelView.getTotalScrollY() <= topLimit) {
                // After a bounce, the velocity of 40 drops to 20 in this same run, and the next
                // run treats 20 as stopped. The wheel therefore comes to rest at the limit.
                remainingVelocity = 40.0F;
                wheelView.setTotalScrollY((int) topLimit);
            } else if (wheelView.getTotalScrollY() >= bottomLimit) {
                wheelView.setTotalScrollY((int) bottomLimit);
                remainingVelocity = -40.0F;
            }
        }

        // 逐渐减少剩余速度，直到停止滑动
        remainingVelocity = remainingVelocity < 0.0F ? remainingVelocity + 20F : remainingVelocity - 20F;
        // 通知视图更新
        wheelView.getHandler().sendEmptyMessage(WheelMessageHandler.MSG_INVALIDATE);
    }
}
