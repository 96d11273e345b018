/*
 * Wraps a Firebase Remote Config fetch in an RxJava Observable that emits one Boolean and then
 * completes: true when values were fetched and activated, false when the fetch failed.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

import com.pelrorex.europeancricket.utils.FIREBASE_CACHE_EXPIRATION_TIME
import com.pelrorex.europeancricket.utils.logDebug

class GetConfigData @Inject constructor(val remoteConfig: FirebaseRemoteConfig) {
    /**
     * Nothing is fetched until subscription, and each new subscriber starts its own fetch, because
     * create runs its lambda once per subscribe.
     */
    fun fetchConfig(): Observable<Boolean> {
        return Observable.create { configEmitter: ObservableEmitter<Boolean> ->
            remoteConfig.fetch(FIREBASE_CACHE_EXPIRATION_TIME.toLong())
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        remoteConfig.activateFetched()
                        configEmitter.onNext(true)

                        logDebug("FireBaseConfig: ", "Successful")

                    } else {
                        task.exception?.printStackTrace().also {
                            logDebug("FireBaseConfig", it.toString())
                        }
                        configEmitter.onNext(false)
                    }
                    // Completion follows either branch, so a subscriber receives exactly one value
                    // before onComplete.
                    configEmitter.onComplete()
                }
        }
    }

}
