/*
 * Uploads a bitmap as a multipart POST body with the caller's text fields. getFileParams shrinks
 * the image so its longer side is 160 pixels, encodes it as PNG and puts it under the part name
 * "profilePic". MultipartRequest.getBody calls getParams and then getFileParams to build the body.
 */
package request;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import net.RequestDataException;

import app.reels.JsonResponseParser;
import app.reels.ResponseForwarderG;

import animation.listeners.AppUtils;

public final class BitmapUploadRequest extends MultipartRequest {
    public final Map<String, String> params2;
    public final Bitmap bitmap;

    @Override
    public final  Map<String, FilePart> getFileParams() {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            HashMap sharedMap = AppUtils.sharedMap;
            HashMap<String, FilePart> postParam = new HashMap<>();
            // The width to height ratio picks which side is held at 160; the other side is scaled
            // so the shape stays the same.
            float ratio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
            int i = 160;
            int i2 = 160;
            // For a 320x200 image the ratio is 1.6, so the height becomes 100 and the width stays
            // 160. For 200x400 the ratio is 0.5, so the width becomes 80 and the height stays 160.
            if (ratio > 1) {
                i = (int) (160 / ratio);
            } else {
                i2 = (int) (160 * ratio);
            }
            Bitmap newbitMap = Bitmap.createScaledBitmap(bitmap, i2, i, true);
            String fileName = System.currentTimeMillis() + ".png";

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so Android ignores the quality value of 80 here.
            newbitMap.compress(Bitmap.CompressFormat.PNG, 80, stream);
            byte[] resultByteArray = stream.toByteArray();
            postParam.put("profilePic", new FilePart(fileName, resultByteArray));
            return postParam;
        }
        // With no bitmap, getBody writes only the text fields.
        return null;
    }

    @Override
    public final  Map<String, String> getParams() throws RequestDataException {
        // A fresh HashMap is returned because getBody casts the result to HashMap. params2 must
        // not be null, or reading its keys throws.
        HashMap<String, String> params = new HashMap<>();
        for (final String item : this.params2.keySet()) {
            final String key = item;
            params.put(key, this.params2.get(key));
        }
        return params;
    }

    public BitmapUploadRequest(String url, HashMap<String, String> headers, JsonResponseParser jsonResponseParser, ResponseForwarderG responseForwarderG, Map<String, String> params, Bitmap bitmap) {
        super(url, headers, jsonResponseParser, responseForwarderG);
        this.params2 = params;
        this.bitmap = bitmap;
    }
}
