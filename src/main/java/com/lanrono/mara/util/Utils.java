package com.lanrono.mara.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kaopiz.kprogresshud.KProgressHUD;

public class Utils {

    /**
     * Shows a spinning progress dialog and returns it so the caller can dismiss it.
     */
    public static KProgressHUD showProgress(Context context, boolean cancellable) {
        return KProgressHUD.create(context)
                .setCancellable(cancellable)
                .show();
    }

    /**
     * Hands the url to an external video player.
     */
    public static void playVideoIntent(Context context, String url) {
        // The video type limits the choice to apps that take video; startActivity throws
        // ActivityNotFoundException when no app does.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        context.startActivity(intent);
    }
}
