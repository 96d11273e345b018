/*
 * View model for the more menu. Dagger builds it with a Firebase Remote Config instance, and it
 * can be registered as a lifecycle observer.
 */
package com.pelrorex.europeancricket.ui.moreMenuSection.viewModel

import androidx.lifecycle.LifecycleObserver

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelrorex.europeancricket.ui.base.BaseViewModel

import javax.inject.Inject

class MoreMenuViewModel @Inject constructor(
        private val remoteConfig: FirebaseRemoteConfig):BaseViewModel(), LifecycleObserver
{

}
