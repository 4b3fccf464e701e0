// Stand-in for Glide's RequestManager: as(resourceClass) starts a request for that resource class.
package com.bumptech.glide;

public class RequestManager {

    public <T> RequestBuilder<T> as(Class<T> resourceClass) {
        // The class is ignored.
        return new RequestBuilder<>();
    }
}
