/*
 * Click callback that ViewUtils adapts into a View.OnClickListener and sets on many views.
 */
package app.core.listener;

import android.view.View;

public interface OnViewClickListener {
    void onViewClick(View v);
}
