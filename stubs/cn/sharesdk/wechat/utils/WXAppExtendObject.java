// Stand-in for ShareSDK's WXAppExtendObject: the app's own extra data inside a WeChat message (extInfo).
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
