/*
 * Hosts the certify fragments and passes activity results and permission answers on to callbacks.
 * startForResult and requestPermissions each keep a single callback, which the next call replaces.
 * The matching override hands every answer to that callback, whatever its request code or
 * contents.
 */
package com.calvito.caashh.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calvito.caashh.fragment.certify.ProfessionalFragment;

public class CertifyActivity extends Activity {
    public interface ResultCallback { void onResult(int requestCode, int resultCode, Intent data); }

    private ResultCallback resultCallback;
    private Runnable permissionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the restored fragment stays and no second one is
        // added.
        if (savedInstanceState == null)
            getFragmentManager().beginTransaction().replace(android.R.id.content, ProfessionalFragment.newInstance()).commit();
    }

    public void startForResult(Intent intent, int requestCode, ResultCallback callback) {
        resultCallback = callback;
        startActivityForResult(intent, requestCode);
    }

    public void requestPermissions(String[] permissions, Runnable callback) {
        permissionCallback = callback;
        // Calls the platform overload with request code 0, which the override ignores.
        requestPermissions(permissions, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        resultCallback.onResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionCallback.run();
    }
}
