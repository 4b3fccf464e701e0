// Stand-in for Glide's RequestBuilder: load() sets the url, placeholder() the placeholder
// drawable, into() shows the placeholder at once and puts the image from the url in its place
// when that load succeeds. A url that does not load (the app's are opaque tokens) keeps the
// placeholder.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RequestBuilder<T> {
    private String url;
    private int placeholderId;

    public RequestBuilder<T> load(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder<T> placeholder(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    public void into(final ImageView view) {
        view.setImageResource(placeholderId);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Each call starts a new thread and a fresh fetch, with no cache, and unlike Glide an
        // earlier load on this view is not cancelled.
        new Thread(() -> {
            final Bitmap bitmap = fetch(url);
            if (bitmap != null) {
                mainHandler.post(() -> view.setImageBitmap(bitmap));
            }
        }).start();
    }

    // The decoded image, or null when the url is malformed or the load fails
    private static Bitmap fetch(String url) {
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
