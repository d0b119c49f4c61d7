/* Stand-in for the libGDX engine's network under its long names; k does the work. */
package com.badlogic.gdx;

public final class Net extends k {
    public static class HttpRequest extends k.a {
        public HttpRequest() {
            super("GET");
        }
    }

    public static class HttpResponse extends k.b {
        HttpResponse(int status, byte[] body) {
            super(status, body);
        }
    }

    /**
     * This listener has no cancelled callback, unlike libGDX's, which also declares cancelled().
     */
    public interface HttpResponseListener {
        void handleHttpResponse(HttpResponse httpResponse);

        void failed(Throwable t);
    }

    public void sendHttpRequest(HttpRequest request, HttpResponseListener listener) {
        a(request, new k.c() {
            @Override
            public void a(k.b response) {
                listener.handleHttpResponse((HttpResponse) response);
            }

            @Override
            public void a(Throwable exception) {
                listener.failed(exception);
            }
        });
    }
}
