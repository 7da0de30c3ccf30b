/*
 * Reads a whole asset file into a string for the JSON parsers.
 */
package com.obbetix.utils;

import com.obbetix.constant.AppConstant;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class JsonReadUtils {

    /**
     * The whole asset as UTF-8 text, or null when it cannot be read.
     */
    public static String loadJSONFromAsset(String _fileName) {
        try {
            // AppConstant.mContext must already be set, because assets are opened through it.
            InputStream is = AppConstant.mContext.getAssets().open(_fileName);
            // The buffer is sized by available(), which is taken as the asset's full length.
            byte[] buffer = new byte[is.available()];
            int read = 0;
            // A single read may return fewer bytes than asked for, so reading repeats until the
            // buffer is full.
            while (read < buffer.length) {
                read += is.read(buffer, read, buffer.length - read);
            }
            is.close();
            return new String(buffer, Charset.forName("UTF-8"));
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
