/*
 * Loads and saves employment info over HTTP for a BaseFragment, off the main thread. Each public
 * method wraps its requests in a Callable, and call runs it on a new thread. The result goes back
 * to the fragment's onHttpSuccess under the given action, and any exception is shown as a message
 * dialog; both are posted to the main looper. request reads GlobalData.apiBaseUrl on every call,
 * so a changed URL applies to later requests.
 */
package app.core.mvp.presenter;

import android.os.*;
import app.core.GlobalData;
import app.core.util.ui.DialogUtils;
import com.common.base.BaseFragment;
import com.common.bean.EmploymentServerBean;
import com.google.gson.Gson;
import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.concurrent.Callable;

@lombok.AllArgsConstructor
public class CertifyPresenter {
    private final BaseFragment view;

    public void getEmploymentInfo(String action) {
        call(action, () -> new Gson().fromJson(request("/employment", null), EmploymentServerBean.class));
    }

    public void submitEmploymentInfo(String action, File workCard, EmploymentServerBean info) {
        call(action, () -> {
            // The photo is uploaded first so that the URL the server returns is in the bean before
            // the bean is serialized and posted; a null file skips the upload.
            if (workCard != null) info.setWorkCardUrl(request("/files", Files.readAllBytes(workCard.toPath())));
            return request("/employment", new Gson().toJson(info).getBytes());
        });
    }

    private void call(String action, Callable<Object> request) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Object result = request.call();
                main.post(() -> view.onHttpSuccess(action, result));
            } catch (Exception e) {
                main.post(() -> DialogUtils.showMessage(view.getActivity(), e.toString()));
            }
        }).start();
    }

    private static String request(String path, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(GlobalData.apiBaseUrl + path).openConnection();
        // With setDoOutput the connection sends a POST; with no body it stays a GET.
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body);
        }
        return new String(connection.getInputStream().readAllBytes());
    }
}
