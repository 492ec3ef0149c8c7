/*
 * Shared setup and helpers for the app's Robolectric tests. Before each test, fifteen assets and
 * one user are written to a temporary JSON file and served over local HTTP. The HTTP client is
 * pointed at that port, and the server stops after each test. The helpers drive the UI on the main
 * looper: launch starts the manifest's launcher, loginToHome fills in the login form up to
 * MainActivity, and waitUntil polls for asynchronous results while advancing the looper clock.
 */
package com.galmedex.fixedassets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galmedex.fixedassets.activity.MainActivity;
import com.galmedex.fixedassets.core.BaseFragment;
import com.sun.net.httpserver.HttpServer;
import com.xuexiang.xhttp2.XHttpSDK;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AssetServer;

/**
 * Starts the stand-in server on a free port with 12 assets in use and 3 idle, and drives the app from
 * its launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Tests may stop this server and call serve again to swap the data within one test.
     */
    protected HttpServer server;
    /**
     * Holds the MainActivity controller from the latest loginToHome call, so that activity's
     * lifecycle stays reachable.
     */
    protected static ActivityController<MainActivity> homeController;

    @Before
    public void startServer() throws Exception {
        StringBuilder properties = new StringBuilder();
        // Assets 1 to 12 get state 1 (in use) and 13 to 15 get state 0 (idle); asset 7, for
        // example, has code ZC007. A comma precedes every item but the first, giving a valid array
        // body.
        for (int i = 1; i <= 15; i++) {
            String state = i <= 12 ? "1" : "0";
            properties.append(i > 1 ? "," : "").append(String.format("{\"propertyName\":\"资产%d\",\"propertyTypeName\":\"电子设备\","
                    + "\"encode\":\"ZC%03d\",\"state\":\"%s\",\"stateName\":\"%s\",\"usageUserName\":\"张三\",\"purchaseDate\":\"2023-03-15\"}",
                    i, i, state, i <= 12 ? "在用" : "闲置"));
        }
        serve(properties.toString());
    }

    /**
     * Serves the sample user and these assets (the items of a JSON array) on a free port.
     */
    protected void serve(String properties) throws Exception {
        // The file holds a users array with one phone and code pair, plus a properties array built
        // from the argument; an empty argument gives an empty asset list.
        Path data = Files.createTempFile("assets", ".json");
        Files.write(data, ("{\"users\":[{\"phone\":\"13800000001\",\"code\":\"1234\",\"userName\":\"zhangsan\",\"password\":\"zs1\"}],"
                + "\"properties\":[" + properties + "]}").getBytes(StandardCharsets.UTF_8));
        server = AssetServer.start(0, data);
        // Robolectric has already created MyApp by now, so this replaces the base URL it read from
        // server_url.
        XHttpSDK.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the server without waiting for exchanges in progress.
        server.stop(0);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper, with the clock, until the condition holds (5 s at most).
     */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Each round advances the looper clock 50 ms, running delayed UI work, then sleeps 20 ms
        // of real time so the HTTP threads can answer. The 250 rounds come to 12.5 s of looper
        // time and 5 s of sleep.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("condition not met", condition.getAsBoolean());
    }

    protected static void click(View view) throws InterruptedException {
        // The clock jumps 2 s first, so delayed work already posted runs before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // performClick returns true only when a click listener ran, so clicking a view without one
        // fails the test.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the activity that the manifest declares as the launcher.
     */
    protected static Activity launch() throws Exception {
        // The launcher is read from the manifest rather than named, so the test follows whichever
        // activity is declared there.
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume and makes it visible.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    protected static void agreePrivacy() {
        // This assumes the last dialog shown is the privacy dialog; the cast throws if it is
        // another kind.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Logs in from the launcher with the server's user and starts the activity it opens.
     */
    protected static MainActivity loginToHome() throws Exception {
        Activity login = launch();
        agreePrivacy();
        type(login, R.id.et_phone_number, "13800000001");
        type(login, R.id.et_verify_code, "1234");
        click(login.findViewById(R.id.btn_login));
        // The next activity starts only after the HTTP reply, so the test waits until a start
        // intent has been recorded.
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the intent; the activity is built here from that same intent.
        homeController = Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return homeController.get();
    }

    /**
     * The page on top.
     */
    protected static Fragment topPage(FragmentActivity activity) {
        // getFragments lists fragments in the order they were added, so the last BaseFragment
        // found is the most recently opened page; the result is null if there is none.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        Fragment top = null;
        for (Fragment fragment : fragments) {
            top = fragment instanceof BaseFragment ? fragment : top;
        }
        return top;
    }

    /**
     * Measures and lays out the view, so that a list makes its rows.
     */
    protected static void layOut(View view) {
        // An exact 480 by 4000 pixel size gives the RecyclerView room to bind the rows these tests
        // read; a row that was never laid out has no view holder.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
