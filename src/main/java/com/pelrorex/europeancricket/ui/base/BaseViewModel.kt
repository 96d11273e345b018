/*
 * Gives each subclass view model one lazily made disposable container, cleared when the view model
 * is cleared.
 */
package com.pelrorex.europeancricket.ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {


    val compositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
