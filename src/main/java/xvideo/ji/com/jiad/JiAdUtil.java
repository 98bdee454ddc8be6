/*
 * Shows server-supplied ad pictures in a view by polling on a background thread. init makes a
 * main-looper Handler, stops any earlier poller through release, then starts a thread that sleeps
 * five seconds and requests url. Its callback loads the picture as a Bitmap and posts it to the
 * view on the main thread. The handler, thread and last picture URL are static and shared, so init
 * must run before runOnUiThread is used.
 */
package xvideo.ji.com.jiad;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

public class JiAdUtil {

    /**
     * The jiad.url system property overrides the built-in default.
     */
    private static String url = System.getProperty("jiad.url", "http://192.168.5.110:88/");
    private static Handler handler = null;
    private static String mPicUrl;
    private static Thread thread = null;

    /**
     * 初始化
     *
     * @param context 上下文
     * @param view    要显示广告图片的View
     */
    public static void init(final Context context, final View view) {
        // Set before the null check, so the handler exists even when no view is given.
        handler = new Handler(context.getMainLooper());
        if (view == null)
            return;
        // A new init replaces the earlier polling thread.
        release();
        // 起一条线程定时获取服务器广告数据（每5秒一次）
        thread = new Thread(new Runnable() {

            @Override
            public void run() {
                // Requests ad data every 5 seconds, waiting before the first request, until the
                // thread is interrupted.
                while (true) {
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        return;
                    }
                    JiHttpPostUtil.requestByPost(context, new ObserverCallBack() {

                        @Override
                        public void callback(JiAdData data) {
                            Log.e("TAG", "UI callback data=" + data + "--type=" + data.getmType() + "--pic="
                                    + data.getmAdPic());
                            mPicUrl = data.getmAdPic();
                            // The bitmap is fetched before posting; only setImageBitmap is handed
                            // to the main thread.
                            final Bitmap bitmap = JiHttpPostUtil.getURLimage(mPicUrl);
                            try {
                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        ((ImageView) view).setImageBitmap(bitmap);
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, url);
                }
            }
        });
        thread.start();
    }

    /**
     * Stops the polling thread, as when the screen that showed the ads is destroyed.
     */
    public static void release() {
        // Does nothing before the first init; otherwise the interrupt makes the current or next
        // sleep throw, ending the loop.
        if (thread != null)
            thread.interrupt();
    }

    /**
     * 在主线程中执行
     *
     * @param r Runnable
     */
    private static void runOnUiThread(Runnable r) {
        handler.post(r);
    }
}
