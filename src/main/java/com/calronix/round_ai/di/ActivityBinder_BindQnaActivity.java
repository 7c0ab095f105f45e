/*
 * Declares a Dagger subcomponent that injects QnaActivity and puts its builder in the activity
 * injector map under QnaActivity.class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.customer_center.QnaActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindQnaActivity.QnaActivitySubcomponent.class)
public abstract class ActivityBinder_BindQnaActivity {
    private ActivityBinder_BindQnaActivity() {}

    /**
     * Binding the builder as a Factory lets the map hand back something that can create the
     * subcomponent for each QnaActivity instance.
     */
    @Binds
    @IntoMap
    @ActivityKey(QnaActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(QnaActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface QnaActivitySubcomponent
            extends AndroidInjector<QnaActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<QnaActivity> {}
    }
}
