/*
 * Fetches one ad from a server with an empty POST, parses the JSON reply into a JiAdData for the
 * callback, and downloads an ad picture as a Bitmap. Both calls run on the calling thread and
 * report failure only by a stack trace.
 */
package xvideo.ji.com.jiad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class JiHttpPostUtil {

    /**
     * 向广告服务器请求一条广告
     *
     * @param context  上下文
     * @param callBack 收到广告后回调，请求失败时不回调
     * @param url      广告服务器地址，应答为 {"type": 类型, "adPic": 图片地址}
     */
    public static void requestByPost(Context context, ObserverCallBack callBack, String url) {
        JiAdData data = new JiAdData();
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // Closing the output stream without writing to it sends the POST with an empty body.
            conn.getOutputStream().close();
            InputStream in = conn.getInputStream();
            // The \\A delimiter makes next() return the whole reply as one token.
            JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            in.close();
            data.setmType(json.getInt("type"));
            data.setmAdPic(json.getString("adPic"));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a missing key or a value of the wrong type, returns without
            // calling back.
            return;
        }
        callBack.callback(data);
    }

    /**
     * 下载图片
     *
     * @param url 图片地址
     * @return 图片，失败时为null
     */
    public static Bitmap getURLimage(String url) {
        try {
            InputStream in = new URL(url).openStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
