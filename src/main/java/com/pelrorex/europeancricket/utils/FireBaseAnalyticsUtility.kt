package com.pelrorex.europeancricket.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * This class sets screen data to analytics screen and logs events for its particular elements.
 * */
class FireBaseAnalyticsUtility {

    companion object {
        /**
         * Registers the given activity as a screen
         * in Firebase analytics
         * */
        fun setCurrentScreenLogCapture(context: Context, screenNameText: String) {
            // context must be an Activity, or the cast throws. Passing a null class override lets
            // analytics record the activity's own class name.
            FirebaseAnalytics.getInstance(context).setCurrentScreen((context as Activity), screenNameText, null /* class override */)
        }

        /**
         * Set log for a particular element within the screen corresponding to its instance.
         * */
        fun eventLogCapture(eventName: String, parameterName: String, parameterValue: String, context: Context) {
            // getInstance returns a shared instance, so no instance needs to be kept between
            // calls.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            bundle.putString(parameterName, parameterValue)
            firebaseAnalytics.logEvent(eventName, bundle)
        }
    }
}
