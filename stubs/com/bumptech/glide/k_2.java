// Stand-in for Glide's RequestBuilder (shrunk to k_2): x() sets the url, i() the placeholder
// drawable, v() shows the placeholder at once and puts the image from the url in its place
// when that load succeeds. A url that does not load (the app's are opaque tokens) keeps the
// placeholder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class k_2<T> {
    private String url;
    private int placeholderId;

    public k_2(b_2 glide, l_2 requestManager, Class<T> resourceClass, Context context) {
    }

    public k_2<T> x(String url) {
        this.url = url;
        return this;
    }

    public k_2<T> i(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    public void v(final ImageView view) {
        view.setImageResource(placeholderId);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final Bitmap bitmap = load(url);
            if (bitmap != null) {
                mainHandler.post(() -> view.setImageBitmap(bitmap));
            }
        }).start();
    }

    // The decoded image, or null when the url is malformed or the load fails
    private static Bitmap load(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
