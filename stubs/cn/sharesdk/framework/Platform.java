// Stand-in for ShareSDK's Platform (WeChat, Moments, QQ, QZone): no such apps are installed here, so share()
// reports at once, through the listener's onError, that the platform's client app is not installed.
package cn.sharesdk.framework;

public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the real ShareSDK, which sends the params to the platform's client app, this stub
     * ignores the params and shares nothing. It calls onError at once, on the caller's thread,
     * with ACTION_SHARE, or does nothing when no listener is set.
     */
    public void share(ShareParams params) {
        PlatformActionListener l = listener;
        if (l != null) {
            l.onError(this, ACTION_SHARE, new IllegalStateException(getName() + " client is not installed"));
        }
    }

    /** What to share: title, text, link, image, site. */
    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String imageUrl;
        private String imagePath;
        private android.graphics.Bitmap imageData;
        private String site;
        private String siteUrl;
        private String titleUrl;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageData(android.graphics.Bitmap imageData) {
            this.imageData = imageData;
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public String getSiteUrl() {
            return siteUrl;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
