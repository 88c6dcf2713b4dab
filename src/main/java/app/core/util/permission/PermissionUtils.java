/*
 * Asks for the camera permission and reports the outcome as three arrays. When the permission is
 * already held, the report runs at once. Otherwise the activity, which must be a CertifyActivity,
 * stores the report and runs it when the system answers. The report reads the permission state
 * afresh instead of using the request's results.
 */
package app.core.util.permission;

import android.Manifest;
import android.app.Activity;
import com.calvito.caashh.activity.CertifyActivity;
import com.tbruyelle.rxpermissions2.Permission;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class PermissionUtils {
    public interface Callback { void onResult(Permission[] granted, Permission[] denied, Permission[] rationale); }

    public static void requestPermissions(Activity activity, Callback callback) {
        String[] camera = {Manifest.permission.CAMERA};
        Runnable sort = () -> {
            Permission p = new Permission(activity.checkSelfPermission(camera[0]) == PERMISSION_GRANTED,
                    activity.shouldShowRequestPermissionRationale(camera[0]));
            Permission[] one = {p}, none = {};
            // Each array holds the one Permission or nothing: a grant goes to the first, a refusal
            // with a rationale to the third, and a refusal without one to the second.
            callback.onResult(p.granted ? one : none, p.granted || p.shouldShowRequestPermissionRationale ? none : one,
                    p.shouldShowRequestPermissionRationale ? one : none);
        };
        if (activity.checkSelfPermission(camera[0]) == PERMISSION_GRANTED) sort.run();
        else ((CertifyActivity) activity).requestPermissions(camera, sort);
    }
}
