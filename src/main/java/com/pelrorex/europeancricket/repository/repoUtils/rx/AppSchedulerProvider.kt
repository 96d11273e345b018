/*
 * Default scheduler source: computation and io return RxJava's shared pools, while ui returns the
 * Android main-thread scheduler.
 */
package com.pelrorex.europeancricket.repository.repoUtils.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulerProvider : SchedulerSkeleton {

    override fun computation(): Scheduler {
        return Schedulers.computation()
    }

    override fun io(): Scheduler {
        return Schedulers.io()
    }

    override fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
