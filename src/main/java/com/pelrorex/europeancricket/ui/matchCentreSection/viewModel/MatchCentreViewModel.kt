/*
 * Match-centre view model with no body; it gets FirebaseRemoteConfig by injection and inherits
 * everything else from BaseViewModel.
 */
package com.pelrorex.europeancricket.ui.matchCentreSection.viewModel

import androidx.lifecycle.LifecycleObserver
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelrorex.europeancricket.ui.base.BaseViewModel
import javax.inject.Inject

class MatchCentreViewModel @Inject constructor(private val remoteConfig: FirebaseRemoteConfig) :
    BaseViewModel(), LifecycleObserver
