/*
 * Main-screen view model with no members of its own; it only gets FirebaseRemoteConfig by
 * constructor injection.
 */
package com.pelrorex.europeancricket.ui.mainScreen.viewModel

import androidx.lifecycle.LifecycleObserver
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelrorex.europeancricket.ui.base.BaseViewModel
import javax.inject.Inject

class MainViewModel @Inject constructor(private val remoteConfig: FirebaseRemoteConfig) : BaseViewModel() , LifecycleObserver {

}
