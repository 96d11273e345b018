/*
 * Lets callers pick computation, io or ui schedulers without naming concrete RxJava ones.
 */
package com.pelrorex.europeancricket.repository.repoUtils.rx

import io.reactivex.Scheduler

interface SchedulerSkeleton {

    fun computation(): Scheduler

    fun io(): Scheduler

    fun ui(): Scheduler

}
