/*
 * Decodes an image file at a power-of-two sample size chosen from its bounds, so that large photos
 * load smaller.
 */
package app.core.util;

import android.graphics.*;

public class BitmapUtils {
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(path, options);
        // Doubles the sample while one more halving keeps both sides at least the requested size:
        // a 960x1280 file with 320x150 gets 2 (480x640), because 960/4 = 240 < 320; a zero size
        // skips sampling.
        if (reqWidth > 0 && reqHeight > 0)
            while (options.outWidth / (options.inSampleSize * 2) >= reqWidth && options.outHeight / (options.inSampleSize * 2) >= reqHeight)
                options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
