/*
 * Runs the app once as a program rather than as a check. It starts the local loyalty server, lets
 * AppRunner start the app, and prints the class name of the screen reached and each text on it.
 * The finally block stops the server even when the start fails.
 */
package com.jalvivio.client.android.app;

import android.app.Activity;

import localserver.LoyaltyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start command (see README): starts the loyalty server of stubs/, boots the application
 * and Splash_Screen under Robolectric, follows the activities they start and prints the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        LoyaltyServer server = new LoyaltyServer();
        server.start();
        try {
            Activity screen = new AppRunner().start();
            System.out.println("Screen reached: " + screen.getClass().getSimpleName());
            for (String text : AppRunner.texts(screen)) {
                System.out.println("  " + text);
            }
        } finally {
            server.stop();
        }
    }
}
