/*
 * Connects FaqActivity to member injection through a dedicated subcomponent, whose builder is
 * bound into the activity factory map under FaqActivity.class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.customer_center.FaqActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindFaqActivity.FaqActivitySubcomponent.class)
public abstract class ActivityBinder_BindFaqActivity {
    private ActivityBinder_BindFaqActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(FaqActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FaqActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface FaqActivitySubcomponent
            extends AndroidInjector<FaqActivity> {

        /**
         * Each create() call seeds one FaqActivity instance and builds a separate subcomponent for
         * it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FaqActivity> {}
    }
}
