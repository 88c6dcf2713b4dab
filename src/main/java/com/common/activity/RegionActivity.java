/*
 * Region picker screen. startForResult launches it through CertifyActivity so the result reaches
 * the given callback, and the hosted RegionFragment sets that result and finishes the activity.
 */
package com.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.calvito.caashh.activity.CertifyActivity;
import com.common.fragment.RegionFragment;

public class RegionActivity extends Activity {
    public static void startForResult(Activity activity, int requestCode, CertifyActivity.ResultCallback callback) {
        ((CertifyActivity) activity).startForResult(new Intent(activity, RegionActivity.class), requestCode, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start adds the fragment; on recreation the restored one is kept.
        if (savedInstanceState == null)
            getFragmentManager().beginTransaction().replace(android.R.id.content, new RegionFragment()).commit();
    }
}
