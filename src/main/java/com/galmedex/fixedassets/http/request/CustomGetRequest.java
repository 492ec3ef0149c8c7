/*
 * A GET request for the given URL that adds nothing to the library's GetRequest.
 */
package com.galmedex.fixedassets.http.request;

import com.xuexiang.xhttp2.request.GetRequest;

public class CustomGetRequest extends GetRequest {
    public CustomGetRequest(String url) {
        super(url);
    }
}
