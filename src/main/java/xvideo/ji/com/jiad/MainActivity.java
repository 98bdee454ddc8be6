/*
 * Builds a screen whose only content is an ImageView, hands that view to JiAdUtil for ads, starts
 * JiADService, and releases JiAdUtil when the screen is destroyed.
 */
package xvideo.ji.com.jiad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import xvideo.ji.com.jiad.Service.JiADService;

/**
 * The app's start: shows the ads in an ImageView and starts the service.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        JiAdUtil.init(this, imageView);
        startService(new Intent(this, JiADService.class));
    }

    @Override
    protected void onDestroy() {
        // Ends JiAdUtil's polling when the screen goes away, as MainActivityTest checks.
        JiAdUtil.release();
        super.onDestroy();
    }
}
