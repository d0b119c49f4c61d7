/* Stand-in for the libGDX engine's network under the shrunk build's names: HTTP through the JDK's client. */
package com.badlogic.gdx;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class k {
    private static final HttpClient client = HttpClient.newHttpClient();

    public static class a {
        public String method;
        public String b;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public a(String method) {
            this.method = method;
        }
    }

    public static class b {
        private final int status;
        private final byte[] body;

        b(int status, byte[] body) {
            this.status = status;
            this.body = body;
        }

        public byte[] a() {
            return body;
        }

        public String b() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public HttpStatus c() {
            return new HttpStatus(status);
        }
    }

    public interface c {
        void a(b response);

        void a(Throwable exception);
    }

    /** Sends the request on a background thread and calls the listener there. */
    public void a(a request, c listener) {
        // Each request gets a fresh thread here, where libGDX runs requests on a pooled executor.
        new Thread(() -> {
            HttpResponse<byte[]> response;
            try {
                HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(request.b))
                        .method(request.method, HttpRequest.BodyPublishers.noBody());
                request.headers.forEach(builder::header);
                response = client.send(builder.build(), HttpResponse.BodyHandlers.ofByteArray());
            } catch (Exception e) {
                listener.a(e);
                return;
            }
            listener.a(new Net.HttpResponse(response.statusCode(), response.body()));
        }).start();
    }
}
