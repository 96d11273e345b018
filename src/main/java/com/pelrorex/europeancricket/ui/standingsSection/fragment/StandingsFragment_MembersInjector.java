/*
 * Sets the five injectable fields of a StandingsFragment. These are the Application inherited from
 * BaseFragment, plus the ViewModel factory, the list adapter, the layout manager and the
 * DataManager declared on the fragment. The providers are stored at construction and read only
 * when injectMembers runs, once per provider per call. Each single assignment is done by a static
 * per-field method, and injectMembers delegates to those methods.
 */
package com.pelrorex.europeancricket.ui.standingsSection.fragment;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.ui.base.BaseFragment_MembersInjector;
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory;
import com.pelrorex.europeancricket.ui.standingsSection.adapter.StandingsListingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandingsFragment_MembersInjector implements MembersInjector<StandingsFragment> {

    private final Provider<Application> appProvider;

    private final Provider<ViewModelProviderFactory> providerFactoryProvider;

    private final Provider<StandingsListingAdapter> standingsListingAdapterProvider;

    private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

    private final Provider<DataManager> dataManagerProvider;

    /**
     * Keeps the providers without calling them, so building this injector creates none of the
     * dependencies.
     */
    public StandingsFragment_MembersInjector(Provider<Application> appProvider,
            Provider<ViewModelProviderFactory> providerFactoryProvider,
            Provider<StandingsListingAdapter> standingsListingAdapterProvider,
            Provider<LinearLayoutManager> linearLayoutManagerProvider,
            Provider<DataManager> dataManagerProvider) {
        this.appProvider = appProvider;
        this.providerFactoryProvider = providerFactoryProvider;
        this.standingsListingAdapterProvider = standingsListingAdapterProvider;
        this.linearLayoutManagerProvider = linearLayoutManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Static entry point that returns the injector typed as MembersInjector, so callers depend
     * only on injectMembers.
     */
    public static MembersInjector<StandingsFragment> create(Provider<Application> appProvider,
            Provider<ViewModelProviderFactory> providerFactoryProvider,
            Provider<StandingsListingAdapter> standingsListingAdapterProvider,
            Provider<LinearLayoutManager> linearLayoutManagerProvider,
            Provider<DataManager> dataManagerProvider) {
        return new StandingsFragment_MembersInjector(appProvider, providerFactoryProvider, standingsListingAdapterProvider, linearLayoutManagerProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(StandingsFragment instance) {
        // The inherited app field is written first through BaseFragment's helper, then the
        // fragment's own fields in the order they are declared.
        BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
        injectProviderFactory(instance, providerFactoryProvider.get());
        // The adapter and layout manager are fetched from their providers on each injection.
        // Whether a re-injected fragment receives new instances or the previous ones depends on
        // how those providers are bound. A LinearLayoutManager can be attached to only one
        // RecyclerView at a time.
        injectStandingsListingAdapter(instance, standingsListingAdapterProvider.get());
        injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
        injectDataManager(instance, dataManagerProvider.get());
    }

    public static void injectProviderFactory(StandingsFragment instance,
            ViewModelProviderFactory providerFactory) {
        instance.providerFactory = providerFactory;
    }

    public static void injectStandingsListingAdapter(StandingsFragment instance,
            StandingsListingAdapter standingsListingAdapter) {
        instance.standingsListingAdapter = standingsListingAdapter;
    }

    public static void injectLinearLayoutManager(StandingsFragment instance,
            LinearLayoutManager linearLayoutManager) {
        instance.linearLayoutManager = linearLayoutManager;
    }

    /**
     * A plain field write with no null check; a null DataManager from the provider is stored
     * unchanged.
     */
    public static void injectDataManager(StandingsFragment instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
