/*
 * Title bar built on a TextView; getCenter returns the bar itself, so its title is set directly by
 * resource id.
 */
package com.common.widget;

import android.content.Context;
import android.widget.TextView;

public class TopBar extends TextView {
    public TopBar(Context context) { super(context); }

    public TopBar getCenter() { return this; }

    public void setTitle(int resId) { setText(resId); }
}
