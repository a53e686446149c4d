package app.transfer;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.f1_2;

import callback.ResponseCallback;

import d30.e0_2;
import d30.f0_2;
import d30.h0;
import d30.p0_2;
import d30.u_2;

import app.filebrowser3.FileBrowserTask;

import form.FormBuilder;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 简单的封装 HTTP 的 get post
 */
public abstract class HttpNetwork {

    /**
     * Both are created once in the static block and shared by every request from this class.
     */
    public static final HashMap cache;
    public static final f0_2 httpClient;

    static {
        cache = new HashMap();
        e0_2 builder = new e0_2();
        builder.k = new FileBrowserTask(13);
        builder.a(30L);
        builder.d();
        builder.b();
        httpClient = new f0_2(builder);
    }

    public static void getAsync(String url, StringCallback callback) {
        f1_2 builder = new f1_2(14);
        // The header value is "android;" + ";", which is "android;;". postFormSync sends the same
        // value.
        builder.k("os", "android;" + ";");
        ((com.airbnb.epoxy.a_2) builder.d).k("User-Agent");
        builder.d("User-Agent", "folderv");
        builder.t(url);
        h0 request = new h0(builder);
        // Returns at once; the outcome reaches callback through ResponseCallback.
        httpClient.b(request).c(new ResponseCallback(20, callback));
    }

    /** getAsync under the name the hotspot scanner calls it by. */
    public static void request(String url, StringCallback callback) {
        getAsync(url, callback);
    }

    /**
     * http客户端工具类 get同步请求. 只请求一次，不管成功失败都只返回数据或者null
     * 请求需要在子线程执行，否则会抛NetworkOnMainThreadException
     *
     * @param url 请求路径
     * @return 返回body string 或者null
     */
    public static String httpGet(String url) {
        f1_2 builder = new f1_2(14);
        builder.k("os", "android;" + ";");
        ((com.airbnb.epoxy.a_2) builder.d).k("User-Agent");
        builder.d("User-Agent", "folderv");
        builder.t(url);
        h0 request = new h0(builder);
        String body = null;
        p0_2 response = null;
        try {
            // Any exception leaves response null, and the method then returns null.
            response = httpClient.b(request).d();
        } catch (SocketException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response == null) {
            Log.e("HttpNetwork", "httpGet  response is null");
            return null;
        } else {
            // When response.p is false, response.d is logged and null is returned. A failure
            // reading the body also yields null.
            if (response.p) {
                try {
                    body = response.g.e();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("HttpNetwork", "httpGet failed: " + response.d);
                body = null;
            }
            return body;
        }
    }

    /**
     * Blocking, like httpGet. Returns the body string or null, and a null postData throws before
     * any request is made.
     */
    public static String postFormSync(String url, HashMap postData) {
        FormBuilder formBuilder = new FormBuilder(5);
        Iterator iterator = postData.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Entries with a null or empty value are dropped. Values must be Strings, or a cast
            // here throws ClassCastException.
            if (entry != null && !TextUtils.isEmpty((CharSequence) entry.getValue())) {
                formBuilder.add((String) entry.getKey(), (String) entry.getValue());
            }
        }
        // Appended after the caller's entries, on every request.
        formBuilder.add("client", "android");

        u_2 formBody = new u_2(formBuilder.names, formBuilder.values);
        h0 request = null;

        try {
            f1_2 builder = new f1_2(14);
            builder.k("os", "android;" + "" + ';' + "");
            ((com.airbnb.epoxy.a_2) builder.d).k("User-Agent");
            builder.d("User-Agent", "folderv");
            builder.t(url);
            builder.o("POST", formBody);
            request = new h0(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }

        p0_2 response = null;
        if (request != null) {
            try {
                response = httpClient.b(request).d();
            } catch (SocketException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (response == null) {
            Log.e("HttpNetwork", "httpPostSyncString  response is null");
            return null;
        } else {
            String body;
            if (response.p) {
                try {
                    body = response.g.e();
                } catch (IOException e) {
                    e.printStackTrace();
                    body = null;
                }
            } else {
                Log.e("HttpNetwork", "httpPostSyncString failed: " + response.d);
                body = null;
            }

            return body;
        }
    }
}
