/*
 * Stand-in for the HTTP client (not served here), written from its callers: posts the form and
 * parses the JSON answer into the asked class with Gson.
 */
package j.f.i;

import com.google.gson.Gson;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class r extends p {
    private Class<?> type;

    r(String url) {
        super(url);
    }

    /**
     * The class the answer is parsed into.
     */
    public r b(Class<?> type) {
        this.type = type;
        return this;
    }

    /**
     * Binds the request to a screen's lifecycle; the result runs it.
     */
    public <T> f_2<T> g(h_2 scope) {
        return new f_2<>(this, scope);
    }

    /**
     * Posts the form and parses the answer. Blocks: call it off the main thread.
     */
    public Object execute() throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> field : form.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(field.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, n);
                }
            }
            return new Gson().fromJson(answer.toString("UTF-8"), type);
        } finally {
            connection.disconnect();
        }
    }
}
