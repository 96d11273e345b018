/*
 * Registers MoreMenuViewModel as a ViewModel map entry keyed by its class.
 */
package com.pelrorex.europeancricket.di.modules.moreMenu

import androidx.lifecycle.ViewModel

import com.pelrorex.europeancricket.di.scopes.ViewModelKey
import com.pelrorex.europeancricket.ui.moreMenuSection.viewModel.MoreMenuViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MoreMenuViewViewModule {
/**
 * No instance is created here; Dagger builds one when the map entry is requested.
 */
@Binds
@IntoMap
@ViewModelKey(MoreMenuViewModel::class)
abstract fun  bindMoreMenuViewModel(viewModel: MoreMenuViewModel): ViewModel
}
