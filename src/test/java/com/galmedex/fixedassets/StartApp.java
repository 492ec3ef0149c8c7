package com.galmedex.fixedassets;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: README's start command. Starts the app from its launcher against the server of the
 * app's setting (the stand-in server run beside it), prints the login screen's texts, then logs in as
 * the sample data's first user and prints the home screen's texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity login = AppTestBase.launch();
        System.out.println("== Login screen");
        print(login.getWindow().getDecorView());
        System.out.println("== Dialog");
        print(ShadowDialog.getLatestDialog().getWindow().getDecorView());

        Activity home = AppTestBase.loginToHome();
        AppTestBase.waitUntil(() -> !AppTestBase.text(home.getWindow().getDecorView(), R.id.home_asset_total).isEmpty());
        System.out.println("== Home screen");
        print(home.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            if (text.length() > 0 || text.getHint() != null) {
                System.out.println(text.length() > 0 ? text.getText() : "[" + text.getHint() + "]");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
