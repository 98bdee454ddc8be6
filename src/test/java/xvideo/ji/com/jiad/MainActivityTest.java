/*
 * Runs MainActivity under Robolectric against a separate ad server process listening on the port
 * of the jiad.url system property. It waits for each served picture to show in the ImageView, then
 * checks the service start, that no polling thread outlives the screen, and the manifest entries.
 */
package xvideo.ji.com.jiad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;

import xvideo.ji.com.jiad.Service.JiADService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsEachAdFromTheServerInTurnAndStartsTheService() throws Exception {
        int port = URI.create(System.getProperty("jiad.url")).getPort();
        // Launches stubs/AdServer.java with this JDK's java in source-file mode, so the working
        // directory must be the project root; server errors go to this test's stderr.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/AdServer.java",
                String.valueOf(port))
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try {
            // setup() runs create, start and resume, so JiAdUtil.init has run and the service
            // start is recorded.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            ImageView view = (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            // red.png is 32 pixels wide, blue.png 48.
            assertEquals(32, waitForNewPicture(view, 0));
            // The server alternates the two pictures, so the next change after red must be blue.
            assertEquals(48, waitForNewPicture(view, 32));
            assertEquals(JiADService.class.getName(),
                    shadowOf(activity).getNextStartedService().getComponent().getClassName());
            // Another init replaces the polling thread, and closing the screen ends it: none is left.
            JiAdUtil.init(activity, view);
            controller.destroy();
            // Gives the polling thread up to 10 s, in 100 ms steps, to end.
            for (int i = 0; i < 100 && isPolling(); i++) {
                Thread.sleep(100);
            }
            assertFalse(isPolling());
        } finally {
            server.destroy();
        }
    }

    /**
     * Each round idles the main looper so posted view updates run, then reads the shown bitmap's
     * width, counting no drawable or a non-bitmap drawable as 0. It returns the first width other
     * than oldWidth, trying 300 times 100 ms apart.
     */
    private static int waitForNewPicture(ImageView view, int oldWidth) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Drawable shown = view.getDrawable();
            int width = shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap().getWidth() : 0;
            if (width != oldWidth) {
                return width;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no new picture within 30 s");
    }

    private static boolean isPolling() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                // Nested and anonymous classes of JiAdUtil have names containing $, so any such
                // frame marks a thread still inside JiAdUtil's inner-class code.
                if (frame.getClassName().startsWith(JiAdUtil.class.getName() + "$")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void manifestDeclaresTheStartAndTheServiceThatRefusesBinding() {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), pm.resolveActivity(launcher, 0).activityInfo.name);
        Intent service = new Intent(context, JiADService.class);
        assertNotNull(pm.resolveService(service, 0));
        // A null from onBind means the service refuses binding.
        assertNull(Robolectric.setupService(JiADService.class).onBind(service));
    }
}
