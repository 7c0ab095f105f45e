/*
 * Makes ReqAddUserDialogActivity injectable by Dagger through a subcomponent whose builder goes
 * into the activity injector map under that class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.dialog.ReqAddUserDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindReqAddUserDialogActivity.ReqAddUserDialogActivitySubcomponent.class)
public abstract class ActivityBinder_BindReqAddUserDialogActivity {
    private ActivityBinder_BindReqAddUserDialogActivity() {}

    /**
     * Dagger would reject a second entry with this same ReqAddUserDialogActivity.class key
     * elsewhere as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ActivityKey(ReqAddUserDialogActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ReqAddUserDialogActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ReqAddUserDialogActivitySubcomponent
            extends AndroidInjector<ReqAddUserDialogActivity> {

        /**
         * The builder seeds the activity instance before build, so the activity is available to
         * the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReqAddUserDialogActivity> {}
    }
}
