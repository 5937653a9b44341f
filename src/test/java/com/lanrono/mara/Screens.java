package com.lanrono.mara;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import streamhub.StreamHubServer;

/**
 * What the tests and the start share: the StreamHub stand-in, and opening, reading and tapping
 * screens as the program joins them.
 */
public final class Screens {
    /**
     * Started once and kept for the whole JVM; after that, serve() only points the proxy back at
     * it.
     */
    private static StreamHubServer server;
    /**
     * Keeps each controller by its activity so coverBriefly can drive a screen's lifecycle;
     * entries are never removed.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> screens = new HashMap<>();

    /** Starts the StreamHub stand-in once and points the JVM's http proxy at it. */
    public static void serve() throws Exception {
        if (server == null)
            server = StreamHubServer.start();
        proxyTo(server.getPort());
    }

    /** Points the http proxy at a closed port of this machine, so every load fails. */
    public static void serveNothing() throws Exception {
        // Port 0 lets the system choose a free port, and closing the socket at once leaves nothing
        // listening there, so every connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            proxyTo(socket.getLocalPort());
        }
    }

    private static void proxyTo(int port) {
        // These properties are JVM-wide: the proxy set last applies to every later request, across
        // tests too.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    public static Intent launcherIntent() {
        Context app = RuntimeEnvironment.getApplication();
        // Null if the package has no launcher activity.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Opens the activity that the intent names, as it shows on screen. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name its component; one that names none, such as an external player's,
        // cannot be opened here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate and resume and makes the screen visible.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        screens.put(screen.get(), screen);
        return screen.get();
    }

    /** Pauses the screen and resumes it with no stop between, as when a dialog covers it a while. */
    public static void coverBriefly(Activity activity) {
        // Works only for activities opened by launch(), since no other activity is in the map.
        screens.get(activity).pause().resume();
    }

    public static Intent nextStarted() {
        // Runs posted work first so a click handler's startActivity has happened; returns null
        // when nothing was started, and each intent is returned once.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper, where Volley's replies arrive, until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms and gives up after ten seconds.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > deadline)
                throw new AssertionError("the screen did not change in time");
            Thread.sleep(20);
        }
    }

    public static List<Dialog> shownDialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // ShadowDialog keeps every dialog ever shown, dismissed ones too, so only those still
            // showing count.
            if (dialog.isShowing())
                shown.add(dialog);
        }
        return shown;
    }

    /** True while a progress dialog shows. */
    public static boolean loading() {
        for (Dialog dialog : shownDialogs()) {
            if (find(dialog.getWindow().getDecorView(), ProgressBar.class) != null)
                return true;
        }
        return false;
    }

    /** The texts that a view and the views inside it show. */
    public static List<String> labels(View view) {
        List<String> labels = new ArrayList<>();
        // A hidden view and everything inside it are left out, and so are empty texts; order is
        // depth-first, parent before children.
        if (view.getVisibility() != View.VISIBLE)
            return labels;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            labels.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                labels.addAll(labels(((ViewGroup) view).getChildAt(i)));
        }
        return labels;
    }

    /**
     * Depth-first, the view itself included; null when no view of the type is found.
     */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view))
            return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** Taps the list item at the position as a finger would. */
    public static void tap(AdapterView<?> list, int position) {
        // The position also serves as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Taps the control or list item that shows the label, or chooses it in a spinner. */
    public static boolean tap(View view, String label) {
        // Items are matched through the adapter, so items not laid out count too; a spinner gets
        // its selection set instead of a click.
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                if (labels(list.getAdapter().getView(i, null, list)).contains(label)) {
                    if (list instanceof Spinner)
                        list.setSelection(i);
                    else
                        tap(list, i);
                    return true;
                }
            }
        } else if (view.isClickable() && view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            view.performClick();
            // lets ButterKnife's debouncing take clicks again
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), label))
                    return true;
            }
        }
        return false;
    }
}
