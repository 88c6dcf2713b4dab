/*
 * Button that can only be inflated from layout XML, because it has just the attribute constructor.
 */
package com.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SpanButton extends Button {
    public SpanButton(Context context, AttributeSet attrs) { super(context, attrs); }
}
