/*
 * Switches fragments in one container by hiding and showing them rather than replacing them.
 * openFragment adds a new instance tagged with its simple class name when none of that class is
 * present, hiding the visible fragment first; otherwise showFragment shows the fragment with that
 * tag and hides the rest.
 */
package com.pelrorex.europeancricket.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference

abstract class BaseNavigator(private val fragmentManager: FragmentManager) {

    val mFragmentManager: WeakReference<FragmentManager>

    init {
        mFragmentManager = WeakReference(fragmentManager)
    }

    /**
     * Example: opening A then B adds both and hides A; opening A again finds it, so A is shown and
     * B hidden, with no new instance.
     */
    fun openFragment(className: Class<out Fragment>, frameLayoutId: Int, bundle: Bundle?) {
        if (!isFragmentAlreadyAdded(className)) {
            val fragment = visibleFragment()
            val transaction = fragmentManager.beginTransaction()
            if (fragment != null) {
                transaction.hide(fragment)
            }
            // newInstance needs a public no-argument constructor, and the arguments are set before
            // the fragment is added.
            val newFragment = className.newInstance()
            newFragment.arguments = bundle
            transaction.add(frameLayoutId, newFragment, className.simpleName)
            transaction.commit()
        } else {
            showFragment(className)
        }
    }

    private fun isFragmentAlreadyAdded(className: Class<out Fragment>): Boolean {
        val fragments = fragmentManager.fragments
        for (fragment in fragments) {
            // Matches on simple class name, so same-named classes in different packages count as
            // already added.
            if (fragment != null && fragment.javaClass.simpleName == className.simpleName) {
                return true
            }
        }
        return false
    }

    private fun visibleFragment(): Fragment? {
        val fragments = fragmentManager.fragments
        for (fragment in fragments) {
            if (fragment != null && fragment.isVisible) {
                return fragment
            }
        }
        return null
    }

    private fun showFragment(className: Class<out Fragment>) {
        val fragments = fragmentManager.fragments
        val transaction = fragmentManager.beginTransaction()
        for (fragment in fragments) {
            // This relies on openFragment having used the simple class name as the tag.
            if (fragment != null && fragment.tag == className.simpleName) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
        }
        transaction.commit()
    }

}
