// Stand-in for Logan, Meituan-Dianping's log recorder (com.dianping.logan.Logan), which no registry serves (the original
// writes through a native library, encrypted). This one appends plain lines to one file a day under the configured path
// and uploads a day's file with OkHttp.
package com.dianping.logan;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class Logan {
    private static LoganConfig config;
    private static Writer writer;
    private static String writerDate;

    private Logan() {}

    public static synchronized void init(LoganConfig loganConfig) {
        config = loganConfig;
    }

    /** Appends one line: time, type, text. */
    public static synchronized void w(String log, int type) {
        if (config == null || config.path == null) return;
        Date now = new Date();
        String date = day(now);
        try {
            if (writer == null || !date.equals(writerDate)) {
                if (writer != null) writer.close();
                File dir = new File(config.path);
                dir.mkdirs();
                writer = new FileWriter(new File(dir, date), true);
                writerDate = date;
            }
            writer.write(now.getTime() + "\t" + type + "\t" + log + "\n");
        } catch (IOException e) {
            writer = null;
        }
    }

    /** Flushes what was written. */
    public static synchronized void f() {
        if (writer == null) return;
        try {
            writer.flush();
        } catch (IOException ignored) {
        }
    }

    /** Uploads the file of the given day (yyyy-MM-dd) to url on a background thread; callback gets status and body. */
    public static void s(String url, String date, String appId, String unionId, String deviceId,
                         String buildVersion, String appVersion, SendLogCallback callback) {
        f();
        final File file = config == null || config.path == null ? null : new File(config.path, date);
        new Thread(() -> {
            if (file == null || !file.exists()) {
                callback.onLogUpload(-1, null);
                return;
            }
            Request request = new Request.Builder()
                .url(url)
                .header("fileDate", date)
                .header("appId", appId)
                .header("unionId", unionId)
                .header("deviceId", deviceId)
                .header("buildVersion", buildVersion)
                .header("appVersion", appVersion)
                .post(RequestBody.create(file, MediaType.get("binary/octet-stream")))
                .build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                callback.onLogUpload(response.code(), body == null ? null : body.bytes());
            } catch (IOException | IllegalArgumentException e) {
                callback.onLogUpload(-1, null);
            }
        }, "logan-upload").start();
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }
}
