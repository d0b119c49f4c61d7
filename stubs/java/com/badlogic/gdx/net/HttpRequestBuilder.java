/* Stand-in for the libGDX engine's HTTP request builder. */
package com.badlogic.gdx.net;

import com.badlogic.gdx.Net;

public final class HttpRequestBuilder {
    private Net.HttpRequest request;

    public HttpRequestBuilder a() {
        request = new Net.HttpRequest();
        return this;
    }

    public HttpRequestBuilder a(String method) {
        request.method = method;
        return this;
    }

    public HttpRequestBuilder b(String url) {
        // The URL is stored as given, while libGDX's builder puts its static baseUrl in front of
        // it.
        request.b = url;
        return this;
    }

    public HttpRequestBuilder a(String name, String value) {
        request.headers.put(name, value);
        return this;
    }

    public Net.HttpRequest b() {
        return request;
    }
}
