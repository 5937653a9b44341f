package com.lanrono.mara;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import io.vov.vitamio.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * The start, run by name: opens Mara's launcher activity under Robolectric with the StreamHub
 * stand-in behind the http proxy and prints the labels of each screen. -Dtaps="Films,Comedy"
 * taps those labels in turn (BACK is the back key); -Dstandin=off leaves the stand-in out, so every load fails.
 */
@RunWith(RobolectricTestRunner.class)
public class MaraStart {
    /**
     * The opened screens, newest on top; taps go to the top one and show() prints it.
     */
    private final Deque<Activity> screens = new ArrayDeque<>();
    /**
     * Toasts already counted, so each toast is printed once.
     */
    private int toasts;

    @Test
    public void start() throws Exception {
        if ("off".equals(System.getProperty("standin")))
            Screens.serveNothing();
        else
            Screens.serve();
        screens.push(Screens.launch(Screens.launcherIntent()));
        show();
        // An empty taps property yields one empty label, which is skipped, so only the launcher
        // screen prints.
        for (String tap : System.getProperty("taps", "").split(",")) {
            String label = tap.trim();
            if (label.isEmpty())
                continue;
            System.out.println("> tap " + label);
            List<Dialog> dialogs = Screens.shownDialogs();
            // Taps go to the newest showing dialog, or to the top screen when none shows.
            View top = (dialogs.isEmpty() ? screens.peek().getWindow() : dialogs.get(dialogs.size() - 1).getWindow()).getDecorView();
            if ("BACK".equals(label))
                screens.peek().onBackPressed();
            else if (!Screens.tap(top, label))
                System.out.println("  nothing shows " + label);
            // An intent with no component is handed to an external player; it is printed and not
            // launched.
            Intent next = Screens.nextStarted();
            if (next != null && next.getComponent() == null)
                System.out.println("  handed to an external player: " + next.getDataString());
            else if (next != null)
                screens.push(Screens.launch(next));
            show();
        }
    }

    /** Waits for the loads of the screen on top, then prints what it and its dialogs show. */
    private void show() throws Exception {
        // A load can start right after the first wait ends, and the pause and second wait catch
        // it.
        Screens.await(() -> !Screens.loading());
        Thread.sleep(300);
        Screens.await(() -> !Screens.loading());
        // Screens finished by Back or Cancel are dropped so that the one beneath prints.
        while (!screens.isEmpty() && screens.peek().isFinishing())
            screens.pop();
        if (screens.isEmpty()) {
            System.out.println("[Mara closed]");
            return;
        }
        View screen = screens.peek().getWindow().getDecorView();
        System.out.println("[" + screens.peek().getClass().getSimpleName() + "] " + Screens.labels(screen));
        VideoView video = Screens.find(screen, VideoView.class);
        if (video != null)
            System.out.println("  video " + video.getVideoPath() + (video.isPlaying() ? " playing" : " not playing"));
        if (ShadowToast.shownToastCount() > toasts)
            System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        for (Dialog dialog : Screens.shownDialogs())
            System.out.println("[dialog] " + Screens.labels(dialog.getWindow().getDecorView()));
    }
}
