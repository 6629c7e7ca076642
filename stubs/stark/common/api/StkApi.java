package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stark.common.base.RequestCallback;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

/**
 * Stand-in for the stark SDK's resource API client. Each call sends a real HTTP GET: the path of the
 * url it is given, with the parameters as its query, to the base url of the setting
 * {@link #BASE_URL_PROPERTY} (this machine by default), and hands the answer's "data" list to the
 * callback on the main thread.
 */
public class StkApi {

    public static final String BASE_URL_PROPERTY = "stark.api.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089";

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params, RequestCallback callback) {
        request(url, params, new TypeToken<List<StkTagBean>>() {}.getType(), callback);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, RequestCallback callback) {
        request(url, params, new TypeToken<List<StkResourceBean>>() {}.getType(), callback);
    }

    private static void request(String url, Map<String, Object> params, Type type, RequestCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            try {
                StringBuilder query = new StringBuilder();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    query.append(query.length() == 0 ? "?" : "&").append(entry.getKey()).append('=').append(entry.getValue());
                }
                String base = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
                HttpURLConnection connection = (HttpURLConnection) new URL(base + URI.create(url).getRawPath() + query).openConnection();
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    JsonObject answer = new Gson().fromJson(reader, JsonObject.class);
                    boolean success = answer.get("code").getAsInt() == 0;
                    Object data = success ? new Gson().fromJson(answer.get("data"), type) : null;
                    main.post(() -> callback.onResult(success, answer.get("msg").getAsString(), data));
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                main.post(() -> callback.onResult(false, String.valueOf(e.getMessage()), null));
            }
        });
        thread.setName("StkApi request");
        thread.setDaemon(true);
        thread.start();
    }
}
