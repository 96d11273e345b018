/*
 * Gives every screen fragment the same setup: injection on attach, a root view inflated from the
 * subclass's layout id, and registration of the subclass's lifecycle observer once that view
 * exists. Error display and reloading are left to each subclass.
 */
package com.pelrorex.europeancricket.ui.base

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Base of the injected fragments: injected through the host activity's injector on attach,
 * inflates getLayoutId() and registers the subclass's lifecycle observer after its onCreate.
 */
abstract class BaseFragment : Fragment(), BaseView {

    @Inject
    lateinit var app: Application

    abstract fun getLayoutId(): Int

    abstract fun getLifeCycleObserver(): LifecycleObserver?

    abstract fun onNotifyError(errorMessage: String)

    abstract fun reloadPage()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so app and the subclass's @Inject fields are
        // filled before any later callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getLifeCycleObserver()?.let { lifecycle.addObserver(it) }
    }
}
