/*
 * An empty view model that holds the injected scheduler provider and, as a LifecycleObserver, can
 * be registered with a lifecycle.
 */
package com.pelrorex.europeancricket.ui.photoDetailsScrollSection.viewModel

import androidx.lifecycle.LifecycleObserver
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.ui.base.BaseViewModel
import javax.inject.Inject

class PhotoDetailsScrollViewModel @Inject constructor(private val schedulerProvider: SchedulerSkeleton) : BaseViewModel(),
        LifecycleObserver {
}
