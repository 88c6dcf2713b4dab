package app.core.util.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import com.calvito.caashh.activity.CertifyActivity;
import com.tbruyelle.rxpermissions2.Permission;

public class PermissionUtils {
    public interface Callback { void onResult(Permission[] granted, Permission[] denied, Permission[] rationale); }

    public static void requestPermissions(Activity activity, Callback callback) {
        String camera = Manifest.permission.CAMERA;
        Runnable sort = () -> {
            Permission p = new Permission(camera, activity.checkSelfPermission(camera) == PackageManager.PERMISSION_GRANTED,
                    activity.shouldShowRequestPermissionRationale(camera));
            Permission[] one = {p}, none = {};
            callback.onResult(p.granted ? one : none, p.granted || p.shouldShowRequestPermissionRationale ? none : one,
                    p.shouldShowRequestPermissionRationale ? one : none);
        };
        if (activity.checkSelfPermission(camera) == PackageManager.PERMISSION_GRANTED) sort.run();
        else ((CertifyActivity) activity).requestPermissions(new String[]{camera}, sort);
    }
}
