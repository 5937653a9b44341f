/*
 * Builds a two-button SweetAlertDialog from the given title, text, button labels and click
 * listeners, and shows it at once.
 */
package com.lanrono.mara.util;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class DialogUtil {

    public static void showYesNoSweetAlertDialog(Context context, String title, String content,
                                                 String confirmText, String cancelText,
                                                 SweetAlertDialog.OnSweetClickListener confirmListener,
                                                 SweetAlertDialog.OnSweetClickListener cancelListener,
                                                 int alertType) {
        // alertType picks the dialog style, such as SweetAlertDialog.WARNING_TYPE. The dialog is
        // not returned, so a listener that closes it must use the dialog passed to it.
        new SweetAlertDialog(context, alertType)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText(confirmText)
                .setCancelText(cancelText)
                .setConfirmClickListener(confirmListener)
                .setCancelClickListener(cancelListener)
                .show();
    }
}
