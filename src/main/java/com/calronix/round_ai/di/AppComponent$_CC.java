/*
 * Casts any object to MyApplication and hands it to AppComponent.inject.
 */
package com.calronix.round_ai.di;

import com.calronix.round_ai.MyApplication;

public final class AppComponent$_CC {
    public static void $default$inject(AppComponent _this, Object app) {
        _this.inject((MyApplication) app);
    }
}
