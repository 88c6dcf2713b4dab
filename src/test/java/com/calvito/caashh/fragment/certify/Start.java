package com.calvito.caashh.fragment.certify;

import android.view.*;
import android.widget.TextView;
import app.core.GlobalData;
import com.calvito.caashh.activity.CertifyActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import server.ApiServer;

/** The app's start: the stand-in API server, then the launcher activity; prints the screen's texts. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        GlobalData.apiBaseUrl = new ApiServer(8080).url();
        View screen = Robolectric.setupActivity(CertifyActivity.class).getWindow().getDecorView();
        ProfessionalFragmentTest.await(() -> screen.findViewById(bcydhu.zoeutk.ntmhp.jrs.R.id.ih) != null);
        print(screen);
    }

    static void print(View view) {
        if (view instanceof TextView) System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText() + " " + ((TextView) view).getHint());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
