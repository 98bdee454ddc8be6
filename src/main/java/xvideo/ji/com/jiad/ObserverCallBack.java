/*
 * Hands one ad record back to whoever made the request.
 */
package xvideo.ji.com.jiad;

public interface ObserverCallBack {
    void callback(JiAdData jiAdData);
}
