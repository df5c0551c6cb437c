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

import d.s;

import java.io.File;

import okhttp3.u;
import okhttp3.x;

/**
 * Application-wide graph. Its providers are built once in the constructor and shared by every
 * subcomponent it creates.
 */
public final class DaggerAppComponent implements AppComponent {
  private javax.a.a_2<Context> contextProvider;
  private javax.a.a_2<File> fileProvider;
  private javax.a.a_2<okhttp3.c_2> cacheProvider;
  private javax.a.a_2<u> clientProvider;
  private javax.a.a_2<x> retrofitProvider;
  private javax.a.a_2<s> apiProvider;
  private javax.a.a_2<NetworkRequest> apiServiceProvider;
  private javax.a.a_2<DataSource> dataSourceProvider;
  private javax.a.a_2<Repository> repositoryProvider;

  /**
   * Order matters: each line passes only fields set on earlier lines. Moving a line up would hand
   * its factory a still-null provider.
   */
  private void initialize(DaggerAppComponentBuilder builder) {
    this.contextProvider = a.a.a_2.a(AppModuleProvideContextFactory.create(builder.appModule));
    this.repositoryProvider = a.a.a_2.a(RepositoryFactory.create(builder.repositoryModule, this.contextProvider));
    // Field names do not follow the factory names, so go by the factory and the generic type. For
    // example, clientProvider is filled from ProvideInterceptorFactory.
    this.clientProvider = a.a.a_2.a(NetworkModule_ProvideInterceptorFactory.create(builder.networkModule, this.repositoryProvider));
    this.fileProvider = a.a.a_2.a(NetworkModule_ProvideCacheFileFactory.create(builder.networkModule, this.contextProvider));
    this.cacheProvider = a.a.a_2.a(NetworkModule_ProvideCacheFactory.create(builder.networkModule, this.fileProvider));
    this.retrofitProvider = a.a.a_2.a(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, this.clientProvider, this.cacheProvider));
    this.apiProvider = a.a.a_2.a(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, this.retrofitProvider));
    this.apiServiceProvider = a.a.a_2.a(NetworkModule_ProvideNetworkRequestFactory.create(builder.networkModule, this.apiProvider));
    // dataSourceProvider is read only by SubTopicSubcomponentImpl.createPresenter.
    this.dataSourceProvider = a.a.a_2.a(NetworkModule_ProvideRepositoryFactory.create(builder.networkModule, this.apiServiceProvider));
  }

  @Override
  public Repository getRepository() {
    return this.repositoryProvider.b();
  }

  @Override
  public SubTopicSubcomponent createSubcomponent(ViewModule view) {
    // Each call makes a new subcomponent, so every view gets its own view provider. The data
    // source and repository providers stay shared.
    return new SubTopicSubcomponentImpl(view);
  }

  private DaggerAppComponent(DaggerAppComponentBuilder builder) {
    this.initialize(builder);
  }

  public static DaggerAppComponentBuilder builder() {
    return new DaggerAppComponentBuilder();
  }

  /**
   * This is an inner class so it can read the parent component's providers.
   */
  private final class SubTopicSubcomponentImpl implements SubTopicSubcomponent {
    private javax.a.a_2<MvpView> viewProvider;
    private ViewModule viewModule;

    private void initialize(ViewModule module) {
      this.viewModule = a.a.d_2.a(module);
      this.viewProvider = a.a.a_2.a(ViewModuleProvideViewFactory.create(this.viewModule));
    }

    private SubTopicPresenter createPresenter() {
      // Builds a new presenter on every inject call; the view comes from this subcomponent's
      // module.
      return new SubTopicPresenter(DaggerAppComponent.this.dataSourceProvider.b(), DaggerAppComponent.this.repositoryProvider.b(), this.viewProvider.b());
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

    /**
     * This is the only setter, so the repository and network modules are always the default
     * instances.
     */
    public DaggerAppComponentBuilder setAppModule(AppModule appModule) {
      this.appModule = a.a.d_2.a(appModule);
      return this;
    }

    /**
     * An unset appModule throws IllegalStateException. The other two modules are created here when
     * missing.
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

    private DaggerAppComponentBuilder() {
    }
  }
}
