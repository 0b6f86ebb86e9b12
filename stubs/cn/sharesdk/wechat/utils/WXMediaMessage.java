// Stand-in for ShareSDK's WXMediaMessage: a message WeChat hands to the app, carrying a media object.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
