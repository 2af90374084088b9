/*
 * Shows a message through StyledToast using StyledToast.STYLE and the constant 3 as its fourth
 * argument.
 */
package promo;

import android.content.Context;

import toasts.StyledToast;

public abstract class ToastHelper {
    public static void showMessage(Context context, String message){
        StyledToast.makeText(context, message, StyledToast.STYLE, 3).show();
    }
}
