/*
 * Chooses the second row on the language screen, checks that "ja" is stored under
 * KEY_PREF_LANGUAGE, then takes the settings screen through pause, stop, restart, start and
 * resume, and checks that its texts now appear in Japanese.
 */
package com.calronix.round_ai.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calronix.round_ai.R;
import com.calronix.round_ai.view.activity.SettingActivity;
import com.calronix.round_ai.view.activity.setting.LanguageActivity;

import org.junit.Test;

import stubserver.CameraApi;

/** The language chosen in the settings is stored and the screens show their texts in it. */
public class LanguageTest extends SettingsTestBase {

    @Test
    public void japaneseIsStoredAndShown() throws Exception {
        owner(CameraApi.FREE);
        SettingActivity settings = openSettings(PHONE);
        assertEquals("Language", text(settings, R.id.tv_language_setting));

        settings.findViewById(R.id.ll_language_setting).performClick();
        LanguageActivity language = launch(nextStarted());
        // Row 1 is the language stored as "ja"; pressing ok finishes the language screen at once.
        tapRow(language.findViewById(R.id.recycler), 1);
        language.findViewById(R.id.btn_ok).performClick();
        assertTrue(language.isFinishing());
        assertEquals("ja", prefs().getString("KEY_PREF_LANGUAGE", ""));

        // back on the settings screen
        settingsScreen.pause().stop().restart().start().resume();
        // Both texts are read only after that lifecycle round trip, which is when the settings
        // screen shows the stored language.
        assertEquals("言語", text(settings, R.id.tv_language_setting));
        assertEquals("アプリ設定", text(settings, R.id.tv_app_setting));
    }
}
