/*
 * Holds one ad record: an integer type and a picture string, both read and written through plain
 * accessors.
 */
package xvideo.ji.com.jiad;

public class JiAdData {
    private int mType;
    private String mAdPic;

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public String getmAdPic() {
        return mAdPic;
    }

    public void setmAdPic(String mAdPic) {
        this.mAdPic = mAdPic;
    }
}
