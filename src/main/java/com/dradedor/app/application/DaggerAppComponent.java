/*
 * Wires the app's object graph by hand: the builder collects modules, the constructor turns them
 * into a chain of providers, and subcomponents build presenters from those providers. Each
 * provider is wrapped in DoubleCheck, so each object is made lazily on its first get and then
 * reused for the component's life. The chain runs from context to repository and cache file, from
 * cache file to cache, from repository to interceptor, from interceptor and cache to OkHttpClient,
 * then on to Retrofit, NetworkRequest and DataSource. Each subcomponent adds one view and shares
 * the parent's objects.
 */
package com.dradedor.app.application;

import android.content.Context;

import com.dradedor.app.activity.SubTopicActivity;
import com.dradedor.app.network.DataSource;
import com.dradedor.app.network.NetworkModule;
import com.dradedor.app.network.NetworkModule_ProvideCacheFactory;
import com.dradedor.app.network.NetworkModule_ProvideCacheFileFactory;
import com.dradedor.app.network.NetworkModule_ProvideInterceptorFactory;
import com.dradedor.app.network.NetworkModule_ProvideNetworkRequestFactory;
import com.dradedor.app.network.NetworkModule_ProvideOkHttpClientFactory;
import com.dradedor.app.network.NetworkModule_ProvideRepositoryFactory;
import com.dradedor.app.network.NetworkModule_ProvideRetrofitFactory;
import com.dradedor.app.network.NetworkRequest;
import com.dradedor.app.presenter.SubTopicPresenter;
import com.dradedor.app.repository.Repository;
import com.dradedor.app.repository.RepositoryFactory;
import com.dradedor.app.repository.RepositoryModule;
import com.dradedor.app.view.MvpView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;
  private Provider<File> cacheFileProvider;
  private Provider<Cache> cacheProvider;
  private Provider<Interceptor> interceptorProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<NetworkRequest> networkRequestProvider;
  private Provider<DataSource> dataSourceProvider;
  private Provider<Repository> repositoryProvider;

  /**
   * Order matters: each factory receives providers assigned earlier, so moving a line above one it
   * depends on would pass it a null provider. For example, repositoryProvider must exist before
   * interceptorProvider, and cacheFileProvider before cacheProvider.
   */
  private void initialize(DaggerAppComponentBuilder builder) {
    this.contextProvider = DoubleCheck.provider(AppModuleProvideContextFactory.create(builder.appModule));
    this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(builder.repositoryModule, this.contextProvider));
    this.interceptorProvider = DoubleCheck.provider(NetworkModule_ProvideInterceptorFactory.create(builder.networkModule, this.repositoryProvider));
    this.cacheFileProvider = DoubleCheck.provider(NetworkModule_ProvideCacheFileFactory.create(builder.networkModule, this.contextProvider));
    this.cacheProvider = DoubleCheck.provider(NetworkModule_ProvideCacheFactory.create(builder.networkModule, this.cacheFileProvider));
    this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, this.interceptorProvider, this.cacheProvider));
    this.retrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, this.okHttpClientProvider));
    this.networkRequestProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkRequestFactory.create(builder.networkModule, this.retrofitProvider));
    // The DataSource is built from the NetworkRequest, not from repositoryProvider.
    this.dataSourceProvider = DoubleCheck.provider(NetworkModule_ProvideRepositoryFactory.create(builder.networkModule, this.networkRequestProvider));
  }

  @Override
  public Repository getRepository() {
    // Returns the same instance on every call because the provider is memoized.
    return this.repositoryProvider.get();
  }

  @Override
  public SubTopicSubcomponent createSubcomponent(ViewModule view) {
    // Each call makes a new subcomponent with its own view, while the network and repository
    // objects stay shared.
    return new SubTopicSubcomponentImpl(view);
  }

  private DaggerAppComponent(DaggerAppComponentBuilder builder) {
    this.initialize(builder);
  }

  public static DaggerAppComponentBuilder builder() {
    return new DaggerAppComponentBuilder();
  }

  /**
   * An inner, non-static class, so it reads the outer component's providers directly.
   */
  private final class SubTopicSubcomponentImpl implements SubTopicSubcomponent {
    private Provider<MvpView> viewProvider;
    private ViewModule viewModule;

    private void initialize(ViewModule module) {
      // Throws NullPointerException if no module was passed.
      this.viewModule = Preconditions.checkNotNull(module);
      this.viewProvider = DoubleCheck.provider(ViewModuleProvideViewFactory.create(this.viewModule));
    }

    private SubTopicPresenter createPresenter() {
      // Makes a new presenter on each call, built from the shared DataSource and Repository and
      // this subcomponent's single view.
      return new SubTopicPresenter(DaggerAppComponent.this.dataSourceProvider.get(), DaggerAppComponent.this.repositoryProvider.get(), this.viewProvider.get());
    }

    private SubTopicActivity injectSubTopicActivity(SubTopicActivity instance) {
      com.dradedor.app.activity.SubTopicInjector.injectPresenter(instance, this.createPresenter());
      return instance;
    }

    @Override
    public void inject(SubTopicActivity activity) {
      this.injectSubTopicActivity(activity);
    }

    private SubTopicSubcomponentImpl(ViewModule module) {
      this.initialize(module);
    }
  }

  public static final class DaggerAppComponentBuilder {
    private AppModule appModule;
    private RepositoryModule repositoryModule;
    private NetworkModule networkModule;

    public DaggerAppComponentBuilder setAppModule(AppModule appModule) {
      // Rejects null here, so the null check in build only catches a module that was never set.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Only the AppModule is required; the other two modules fall back to default instances.
     */
    public AppComponent build() {
      if (this.appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      } else {
        if (this.repositoryModule == null) {
          this.repositoryModule = new RepositoryModule();
        }

        if (this.networkModule == null) {
          this.networkModule = new NetworkModule();
        }

        return new DaggerAppComponent(this);
      }
    }

    /**
     * Private, so instances come only from DaggerAppComponent.builder().
     */
    private DaggerAppComponentBuilder() {
    }
  }
}
