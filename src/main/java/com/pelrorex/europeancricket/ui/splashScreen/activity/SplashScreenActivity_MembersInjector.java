/*
 * Fills the injectable fields of a SplashScreenActivity from four providers that are supplied at
 * construction. injectMembers takes one value from each provider on every call and assigns the
 * values in a fixed order. The Android injector goes through the DaggerAppCompatActivity helper
 * and the Application through the BaseActivity helper. The two fields that the activity declares
 * itself are set last. The static inject methods make the same single assignments without needing
 * an instance of this class.
 */
package com.pelrorex.europeancricket.ui.splashScreen.activity;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.pelrorex.europeancricket.ui.base.BaseActivity_MembersInjector;
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<Application> appProvider;

    private final Provider<ViewModelProviderFactory> providerFactoryProvider;

    private final Provider<FirebaseRemoteConfigSettings> remoteConfigSettingsProvider;

    /**
     * Only stores the providers. Nothing is requested from them until injectMembers runs, so a
     * dependency that is not yet buildable does not fail here.
     */
    public SplashScreenActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Application> appProvider,
            Provider<ViewModelProviderFactory> providerFactoryProvider,
            Provider<FirebaseRemoteConfigSettings> remoteConfigSettingsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.appProvider = appProvider;
        this.providerFactoryProvider = providerFactoryProvider;
        this.remoteConfigSettingsProvider = remoteConfigSettingsProvider;
    }

    public static MembersInjector<SplashScreenActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Application> appProvider,
            Provider<ViewModelProviderFactory> providerFactoryProvider,
            Provider<FirebaseRemoteConfigSettings> remoteConfigSettingsProvider) {
        return new SplashScreenActivity_MembersInjector(
                androidInjectorProvider,
                appProvider,
                providerFactoryProvider,
                remoteConfigSettingsProvider);
    }

    @Override
    public void injectMembers(SplashScreenActivity instance) {
        // get() is called anew on every injection, so whether two activities share one object
        // depends on how each provider is bound, not on this class.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // Inherited fields are written first, through the superclasses' own helpers, and the
        // fields declared on SplashScreenActivity come after them.
        BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
        injectProviderFactory(instance, providerFactoryProvider.get());
        injectRemoteConfigSettings(instance, remoteConfigSettingsProvider.get());
    }

    /**
     * A direct field write, so providerFactory must be visible from this package. A null argument
     * is stored as is.
     */
    public static void injectProviderFactory(SplashScreenActivity instance,
            ViewModelProviderFactory providerFactory) {
        instance.providerFactory = providerFactory;
    }

    /**
     * Same pattern as injectProviderFactory: there is no check on the value, and calling it again
     * overwrites the earlier settings object.
     */
    public static void injectRemoteConfigSettings(SplashScreenActivity instance,
            FirebaseRemoteConfigSettings remoteConfigSettings) {
        instance.remoteConfigSettings = remoteConfigSettings;
    }
}
