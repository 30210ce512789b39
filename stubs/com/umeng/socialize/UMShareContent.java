// Stand-in for the content of an Umeng share (Umeng share SDK, not served): title, text, the web page
// (url), the mini program (userName = original id, path) and the image url; unused parts stay null.
package com.umeng.socialize;

public class UMShareContent {
    public String title;
    public String text;
    public String url;
    public String userName;
    public String path;
    public String imageUrl;
}
