// Stand-in for Glide's Glide (shrunk to b_2): c(context) gives the request manager retriever,
// whose c(activity) gives the activity's request manager l_2.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class b_2 {

    public static RequestManagerRetriever c(Context context) {
        return new RequestManagerRetriever(new b_2());
    }

    public static class RequestManagerRetriever {
        private final b_2 glide;

        RequestManagerRetriever(b_2 glide) {
            this.glide = glide;
        }

        public l_2 c(Activity activity) {
            return new l_2(glide, activity);
        }
    }
}
