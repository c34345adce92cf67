/*
 * Forwards every adapter lookup to one RxJava2CallAdapterFactory built with the io scheduler. Rx
 * calls therefore subscribe on io, and any return type it rejects falls through to Retrofit's
 * other adapters.
 */
package app.network.adapter

import io.reactivex.schedulers.Schedulers
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.Type

/**
 * Suspend functions keep Retrofit's own adapter (null here); Rx return types are subscribed on the
 * io scheduler.
 */
class ApiCallAdapterFactory : CallAdapter.Factory() {
    private val rx = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        rx.get(returnType, annotations, retrofit)
}
