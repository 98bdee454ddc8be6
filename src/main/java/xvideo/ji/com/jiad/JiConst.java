/*
 * Holds the ad download directory, a jiad/download folder under the external storage root.
 */
package xvideo.ji.com.jiad;

import android.os.Environment;

public class JiConst {

    /**
     * 文件存放目录
     */
    public static final String FILE_SAVE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/jiad/download/";
}
