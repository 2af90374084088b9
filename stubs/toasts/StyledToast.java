package toasts;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for a styled toast library: the message shows as a plain toast.
 */
public class StyledToast {
    public static final int STYLE = 0;

    public static Toast makeText(Context context, String message, int style, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
