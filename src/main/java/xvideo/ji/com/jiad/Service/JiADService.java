/*
 * A service that refuses binding: onBind returns null, so clients cannot bind.
 */
package xvideo.ji.com.jiad.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class JiADService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
