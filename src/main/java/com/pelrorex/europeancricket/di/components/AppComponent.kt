/*
 * Declares the root singleton Dagger graph that injects ECNApplication. It combines app-wide,
 * Retrofit and view-model factory bindings with the per-activity injectors from
 * ActivityBuilderModule. AndroidSupportInjectionModule supplies the injector maps those injectors
 * are registered in.
 */
package com.pelrorex.europeancricket.di.components

import android.app.Application

import com.pelrorex.europeancricket.ECNApplication
import com.pelrorex.europeancricket.di.ActivityBuilderModule
import com.pelrorex.europeancricket.di.modules.AppModule
import com.pelrorex.europeancricket.di.modules.RetrofitModule
import com.pelrorex.europeancricket.di.modules.ViewModelFactoryModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class,
    ActivityBuilderModule::class,
    AppModule::class,
    RetrofitModule::class,
    ViewModelFactoryModule::class])
interface AppComponent : AndroidInjector<ECNApplication> {

    @Component.Builder
    interface Builder{

        fun build(): AppComponent

        /**
         * The Application is bound as an instance and must be supplied before build(), otherwise
         * the generated builder throws.
         */
        @BindsInstance
        fun application(application: Application): Builder

    }

}
