/*
 * Takes one photo for a given type and returns the saved file's path. startForResult passes the
 * type's name and two drawables. onCreate shows the drawables side by side and opens the camera.
 * onActivityResult saves the camera's bitmap as a JPEG in the app's files directory and returns
 * its path under image_path, together with the camera's result code.
 */
package com.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.*;
import com.calvito.caashh.activity.CertifyActivity;
import java.io.*;

public class TakePhotoActivity extends Activity {
    public enum PhotoType { WORK_CARD }

    public static void startForResult(Activity activity, int requestCode, PhotoType type, int frameDrawable, int sampleDrawable,
                                      CertifyActivity.ResultCallback callback) {
        ((CertifyActivity) activity).startForResult(new Intent(activity, TakePhotoActivity.class).putExtra("type", type.name())
                .putExtra("images", new int[]{frameDrawable, sampleDrawable}), requestCode, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        // The images extra must be present, so the activity is meant to be started through
        // startForResult.
        for (int image : getIntent().getIntArrayExtra("images")) {
            ImageView view = new ImageView(this);
            view.setImageResource(image);
            layout.addView(view);
        }
        setContentView(layout);
        // The camera opens only on a fresh start, so recreation does not open it again; with no
        // output URI given, the camera returns its picture as a bitmap in the data extra.
        if (savedInstanceState == null) startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Intent result = new Intent();
        if (resultCode == RESULT_OK) {
            // The file is named after the type, so WORK_CARD is saved as work_card.jpg, and each
            // new photo of a type overwrites the last one.
            File file = new File(getFilesDir(), getIntent().getStringExtra("type").toLowerCase() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                result.putExtra("image_path", file.getPath());
            } catch (Exception e) {
                // On a failed write the partial file is removed and no path is returned, although
                // the result code stays RESULT_OK.
                file.delete();
            }
        }
        setResult(resultCode, result);
        finish();
    }
}
