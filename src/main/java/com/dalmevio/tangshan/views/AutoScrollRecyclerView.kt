/*
 * Scrolls a RecyclerView downward on its own. start() subscribes to an Rx interval that first
 * fires after one second, then every 100 ms, on the main thread, and each tick shifts the content
 * by 20 pixels. stop() disposes that subscription. Touch events are consumed without being
 * dispatched, so users cannot drag the list.
 */
package com.dalmevio.tangshan.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 自动滚动的RecyclerView
 */
class AutoScrollRecyclerView(mContext: Context, attrs: AttributeSet?) :
    RecyclerView(mContext, attrs) {
    private var mAutoTask: Disposable? = null

    fun start() {
        //使用先取消后赋值的写法,避免该方法可能多次调用的情况,导致任务泄漏
        this.mAutoTask?.let {
            if (it.isDisposed.not()) {
                it.dispose()
            }
        }
        // At ten ticks a second and 20 px per tick, the list scrolls about 200 px per second.
        this.mAutoTask = Observable.interval(1000, 100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                smoothScrollBy(0, 20)
            }
    }

    fun stop() {
        this.mAutoTask?.let {
            if (it.isDisposed.not()) {
                it.dispose()
                // The field is cleared only when a live task is disposed, so a later start()
                // begins from a clean state.
                mAutoTask = null
            }
        }
    }

    fun reset() {
    }

    /**
     * Returning true without calling super swallows every touch, so children never receive taps or
     * drags.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //禁止主动滑动
        return true
    }
}
