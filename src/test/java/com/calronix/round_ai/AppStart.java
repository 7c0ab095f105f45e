package com.calronix.round_ai;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The app's start on this host (README): the launcher screen under Robolectric, against the
 * stand-in server, with a user who accepts the prompts. Prints the screen it reaches and its texts.
 * Not part of the test run; started by name.
 */
public class AppStart extends AppTest {

    @Test
    public void start() {
        Activity screen = startApp();
        System.out.println("Reached: " + (screen == null ? "no screen" : screen.getClass().getSimpleName()));
        if (screen != null) print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
