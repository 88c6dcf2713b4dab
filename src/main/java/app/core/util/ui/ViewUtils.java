/*
 * Small view helpers: one click listener for many views, a blank-field check and a short toast.
 */
package app.core.util.ui;

import android.content.Context;
import android.view.View;
import android.widget.*;
import app.core.listener.OnViewClickListener;

public class ViewUtils {
    public static void setOnClickListener(OnViewClickListener listener, View... views) {
        for (View v : views) v.setOnClickListener(listener::onViewClick);
    }

    public static boolean isAnyEmpty(TextView... views) {
        // Text is trimmed, so a field holding only spaces counts as empty; with no views the
        // result is false.
        for (TextView v : views) if (v.getText().toString().trim().isEmpty()) return true;
        return false;
    }

    public static void showToast(Context ctx, String msg) { Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show(); }
}
