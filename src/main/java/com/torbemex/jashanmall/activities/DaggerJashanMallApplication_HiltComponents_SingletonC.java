/*
 * Builds the app's dependency graph as nested component classes, each keeping a reference to its
 * parent so that lower levels can reach the application module. The application asks Builder for
 * SingletonCImpl. From there, retainedComponentBuilder, activityComponentBuilder and
 * fragmentComponentBuilder each create the next level, so a component is made only through its
 * parent. The BaseActivity and BaseFragment injection methods set fields through the members
 * injectors. View models are reached through the factory that ActivityCImpl assembles from its key
 * set and a ViewModelCBuilder. The service, view and view-with-fragment builders return empty
 * anonymous components.
 */
package com.torbemex.jashanmall.activities;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.torbemex.jashanmall.base.BaseActivity;
import com.torbemex.jashanmall.base.BaseActivity_MembersInjector;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.base.BaseFragment_MembersInjector;
import com.torbemex.jashanmall.conf.CommonMethods_Factory;
import com.torbemex.jashanmall.data.local.DatabaseHandler_Factory;
import com.torbemex.jashanmall.data.repository.JashanMallRepository;
import com.torbemex.jashanmall.data.repository.JashanMallRepository_Factory;
import com.torbemex.jashanmall.viewModels.MainViewModel_Factory;
import com.torbemex.jashanmall.viewModels.MainViewModel_HiltModules;
import com.torbemex.jashanmall.viewModels.RegistrationViewModel_Factory;
import com.torbemex.jashanmall.viewModels.RegistrationViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The component tree of JashanMallApplication_HiltComponents as Dagger generates it: SingletonC >
 * ActivityRetainedC > ActivityC > FragmentC, with ViewModelC under ActivityRetainedC. Only the
 * bindings that the entry points and injectors ask for are built. CommonMethods, DatabaseHandler
 * and the repository are unscoped, so each injection gets new instances; the retained lifecycle is
 * one per ActivityRetainedC.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerJashanMallApplication_HiltComponents_SingletonC {
  private DaggerJashanMallApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // The module is required, and a null argument fails here rather than later in build.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public JashanMallApplication_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule was never called. It is the only input of the whole
      // graph, since getHiltInternalFactoryFactory reads the application from it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public JashanMallApplication_HiltComponents.ActivityRetainedC build() {
      // Each call yields a new retained component, and with it its own lifecycle provider.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public JashanMallApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity must be set, but ActivityCImpl is built from the two parent components only.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public JashanMallApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment must be set, but FragmentCImpl keeps only its activity component, which it
      // uses to reach the view-model factory.
      return new FragmentCImpl(activityCImpl);
    }
  }

  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public JashanMallApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Requires a view, then returns an empty component, since nothing is bound at this level.
      return new JashanMallApplication_HiltComponents.ViewWithFragmentC() {
      };
    }
  }

  private static final class ViewCBuilder implements ViewComponentBuilder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public JashanMallApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new JashanMallApplication_HiltComponents.ViewC() {
      };
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public JashanMallApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // A SavedStateHandle must be supplied before build, though ViewModelCImpl is constructed
      // without it.
      return new ViewModelCImpl();
    }
  }

  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public JashanMallApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new JashanMallApplication_HiltComponents.ServiceC() {
      };
    }
  }

  private static final class ViewModelCImpl extends JashanMallApplication_HiltComponents.ViewModelC {
    /**
     * This provider chain is shared by both view-model factories below. Each get call runs
     * CommonMethods_Factory and JashanMallRepository_Factory again rather than reusing an
     * instance.
     */
    private final Provider<JashanMallRepository> jashanMallRepositoryProvider =
        JashanMallRepository_Factory.create(CommonMethods_Factory.create());

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keyed by fully qualified class name, matching the strings that getViewModelKeys returns. A
      // view model whose name is missing from either the map or the key set cannot be created
      // through Hilt's factory.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(2)
          .put("com.torbemex.jashanmall.viewModels.MainViewModel", (Provider) MainViewModel_Factory.create(jashanMallRepositoryProvider))
          .put("com.torbemex.jashanmall.viewModels.RegistrationViewModel", (Provider) RegistrationViewModel_Factory.create(jashanMallRepositoryProvider))
          .build();
    }
  }

  private static final class FragmentCImpl extends JashanMallApplication_HiltComponents.FragmentC {
    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      // Each injection creates a fresh CommonMethods and DatabaseHandler for this fragment.
      BaseFragment_MembersInjector.injectCommonMethods(baseFragment, CommonMethods_Factory.newInstance());
      BaseFragment_MembersInjector.injectDatabaseHandler(baseFragment, DatabaseHandler_Factory.newInstance());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse their activity's factory, so both levels see the same key set and
      // view-model component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }
  }

  private static final class ActivityCImpl extends JashanMallApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      BaseActivity_MembersInjector.injectCommonMethods(baseActivity, CommonMethods_Factory.newInstance());
      BaseActivity_MembersInjector.injectDatabaseHandler(baseActivity, DatabaseHandler_Factory.newInstance());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Built anew on each call from the application, the view-model key set and a new
      // ViewModelCBuilder. The application comes from the module held by SingletonCImpl, which
      // this component reaches through its parent reference.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
          getViewModelKeys(), new ViewModelCBuilder());
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Two entries, one per view model also listed in getHiltViewModelMap.
      return SetBuilder.<String>newSetBuilder(2)
          .add(MainViewModel_HiltModules.KeyModule.provide())
          .add(RegistrationViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }
  }

  private static final class ActivityRetainedCImpl extends JashanMallApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * DoubleCheck creates the lifecycle lazily on the first get and returns that same object
     * afterwards, so there is one lifecycle per ActivityRetainedCImpl.
     */
    private final Provider lifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_Lifecycle_Factory.create());

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The raw provider needs this cast. It is sound because the only factory given to
      // lifecycleProvider is the lifecycle factory.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }
  }

  private static final class SingletonCImpl extends JashanMallApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Kept so that ActivityCImpl can supply the application to the view-model factory.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
    }

    @Override
    public void injectJashanMallApplication(JashanMallApplication jashanMallApplication) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Passes this component down, so each retained component, and every activity component under
      // it, shares the one application module.
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get an empty component, since no service bindings exist here.
      return new ServiceCBuilder();
    }
  }
}
