/*
 * Checks that UserConfig keeps values encrypted in the app's shared preferences and that a fresh
 * instance on the same context reads them back as plain text. The stored string is read straight
 * from the preferences to show it is neither empty nor holding the plain value.
 */
package com.calronix.round_ai.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import devicestub.AndroidKeyStoreStub;

/** UserConfig's encrypted preferences on the host. */
@RunWith(RobolectricTestRunner.class)
public class UserConfigTest {

    @Before
    public void setUp() {
        // Installed before each test, ahead of any UserConfig being constructed.
        AndroidKeyStoreStub.install();
    }

    @Test
    public void encryptedValuesRoundTrip() {
        Context context = RuntimeEnvironment.getApplication();
        UserConfig config = new UserConfig(context);
        config.setEncryptString(UserConfig.KEY_PREF_USER_ID, "user-42");
        config.setEncryptString(UserConfig.KEY_PREF_USER_PHONE_NUMBER, "01012345678");

        String stored = context.getSharedPreferences("com.calronix.round_ai", Context.MODE_PRIVATE)
                .getString(UserConfig.KEY_PREF_USER_ID, "");
        assertFalse(stored.isEmpty() || stored.contains("user-42"));

        // A second instance proves the values come back from the stored preferences, not from the
        // first object's memory.
        UserConfig again = new UserConfig(context);
        assertEquals("user-42", again.createUser().getUser_id());
        assertEquals("01012345678", again.createUser().getPhone_number());
        // A value never stored still encrypts and decrypts back to itself.
        assertEquals("4111", again.getDecryptString(config.getEncryptString("4111")));
    }
}
