/*
 * Tests JiAdUtil and its HTTP helpers under Robolectric: init with no view, the helpers' handling
 * of a refused connection, and the download folder path.
 */
package xvideo.ji.com.jiad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.HashSet;
import java.util.Set;

/** JiAdUtil without a view, and the parts that the ad job rests on. */
@RunWith(RobolectricTestRunner.class)
public class JiAdUtilTest {

    @Test
    public void initWithoutViewStartsNoThread() {
        // Copying into a new set snapshots the live threads, so the difference taken after init
        // holds any thread that init started.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        JiAdUtil.init(RuntimeEnvironment.getApplication(), null);
        Set<Thread> after = new HashSet<>(Thread.getAllStackTraces().keySet());
        after.removeAll(before);
        assertEquals(new HashSet<Thread>(), after);
    }

    @Test
    public void failedRequestDoesNotCallBackAndFailedPictureIsNull() throws Exception {
        int port;
        // Binding port 0 takes a free port, and closing the socket at once leaves an address where
        // connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String deadUrl = "http://127.0.0.1:" + port + "/";
        JiHttpPostUtil.requestByPost(RuntimeEnvironment.getApplication(), new ObserverCallBack() {
            @Override
            public void callback(JiAdData jiAdData) {
                fail("called back without an ad");
            }
        }, deadUrl);
        // The picture download against the same dead address must return null rather than throw.
        assertNull(JiHttpPostUtil.getURLimage(deadUrl + "red.png"));
    }

    @Test
    public void fileSavePathIsUnderExternalStorage() {
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath() + "/jiad/download/",
                JiConst.FILE_SAVE_PATH);
    }
}
