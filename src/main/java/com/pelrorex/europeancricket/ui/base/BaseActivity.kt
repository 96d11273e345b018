package com.pelrorex.europeancricket.ui.base

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleObserver
import com.google.android.material.snackbar.Snackbar
import com.pelrorex.europeancricket.utils.DISMISS_SNACK_BAR_TEXT
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Base of the injected activities: sets the content view from getLayoutId() and registers the
 * subclass's lifecycle observer once its view model has been assigned in onCreate.
 */
abstract class BaseActivity : DaggerAppCompatActivity(), BaseView {

    @Inject
    lateinit var app: Application

    abstract fun getLayoutId(): Int

    abstract fun getLifeCycleObserver(): LifecycleObserver?

    abstract fun getParentLayForSnackBar(): View?

    abstract fun onNotifyError(errorMessage: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Subclasses assign their view model after super.onCreate, so the observer is read here.
        getLifeCycleObserver()?.let { lifecycle.addObserver(it) }
    }

    fun showError(view: View, message: String) {
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        snackBar.setAction(DISMISS_SNACK_BAR_TEXT) { snackBar.dismiss() }
        snackBar.show()
    }
}
