/*
 * Prints what the launcher activity shows, then waits for the splash to start the next screen and
 * prints that one too. show builds each screen from its intent and print walks its view tree,
 * writing each text view's text.
 */
package com.jalmeria.amitmalhotra.myfirstapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: opens the launcher activity from the package's launch intent and prints what
 * it shows, then the screen that opens after the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package's launch intent names the launcher activity declared in the manifest.
        Activity splash = show(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Sleeps past the five-second splash delay, then drains the main looper so the next
        // activity is started.
        Thread.sleep(5500);
        shadowOf(Looper.getMainLooper()).idle();
        show(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity show(Intent intent) throws Exception {
        // asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Screen: " + screen.getSimpleName());
        // The intent is passed on so the screen sees any extras it carries.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        print(activity.getWindow().getDecorView());
        return activity;
    }

    /**
     * Depth-first, in child order. Buttons and edit fields also extend TextView, so their text is
     * printed too.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // The instanceof test runs on each pass, so a view that is not a group gets no iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
