/*
 * Builds three kinds of dialog: a list that passes the clicked item's index to the listener, one
 * inflated from a layout and set up by a callback, and a message whose single OK button only
 * dismisses it.
 */
package app.core.util.ui;

import android.app.*;
import android.content.*;
import android.view.View;

public class DialogUtils {
    public interface Holder { View getView(int id); }

    public interface LayoutCallback { void onCreate(Dialog dialog, Holder holder); }

    public static Dialog createListDialog(Context ctx, String[] items, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(ctx).setItems(items, listener).create();
    }

    public static Dialog createLayoutDialog(Context ctx, int layoutId, LayoutCallback callback) {
        Dialog dialog = new Dialog(ctx);
        dialog.setContentView(layoutId);
        // The content view is set first so that the Holder, backed by findViewById, can reach its
        // views; the dialog is returned unshown.
        callback.onCreate(dialog, dialog::findViewById);
        return dialog;
    }

    public static void showMessage(Context ctx, String msg) {
        new AlertDialog.Builder(ctx).setMessage(msg).setPositiveButton(android.R.string.ok, null).show();
    }
}
