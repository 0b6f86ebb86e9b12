// Stand-in for the Tencent X5 (TBS) WebSettings: the settings of the X5 WebView stand-in, handed on to the
// android.webkit.WebSettings of the android.webkit.WebView underneath. It is an android.webkit.WebSettings
// itself, so every setting (and Kotlin's property syntax) works as on Android; each abstract member forwards to
// the real settings. PluginState and LayoutAlgorithm are X5's own names for Android's enums.
package com.tencent.smtt.sdk;

@SuppressWarnings({"deprecation", "removal"})
public class WebSettings extends android.webkit.WebSettings {
    public enum PluginState { ON, ON_DEMAND, OFF }

    public enum LayoutAlgorithm { NORMAL, SINGLE_COLUMN, NARROW_COLUMNS }

    private final android.webkit.WebSettings d;

    WebSettings(android.webkit.WebSettings delegate) {
        this.d = delegate;
    }

    public void setPluginState(PluginState state) {
        d.setPluginState(android.webkit.WebSettings.PluginState.valueOf(state.name()));
    }

    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        d.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
    }

    @Override public void setAppCacheEnabled(boolean flag) { d.setAppCacheEnabled(flag); }
    @Override public void setAppCacheMaxSize(long size) { d.setAppCacheMaxSize(size); }

    // ---- android.webkit.WebSettings, handed on ----
    @Override public void setNavDump(boolean p0) { d.setNavDump(p0); }
    @Override public boolean getNavDump() { return d.getNavDump(); }
    @Override public void setSupportZoom(boolean p0) { d.setSupportZoom(p0); }
    @Override public boolean supportZoom() { return d.supportZoom(); }
    @Override public void setMediaPlaybackRequiresUserGesture(boolean p0) { d.setMediaPlaybackRequiresUserGesture(p0); }
    @Override public boolean getMediaPlaybackRequiresUserGesture() { return d.getMediaPlaybackRequiresUserGesture(); }
    @Override public void setBuiltInZoomControls(boolean p0) { d.setBuiltInZoomControls(p0); }
    @Override public boolean getBuiltInZoomControls() { return d.getBuiltInZoomControls(); }
    @Override public void setDisplayZoomControls(boolean p0) { d.setDisplayZoomControls(p0); }
    @Override public boolean getDisplayZoomControls() { return d.getDisplayZoomControls(); }
    @Override public void setAllowFileAccess(boolean p0) { d.setAllowFileAccess(p0); }
    @Override public boolean getAllowFileAccess() { return d.getAllowFileAccess(); }
    @Override public void setAllowContentAccess(boolean p0) { d.setAllowContentAccess(p0); }
    @Override public boolean getAllowContentAccess() { return d.getAllowContentAccess(); }
    @Override public void setLoadWithOverviewMode(boolean p0) { d.setLoadWithOverviewMode(p0); }
    @Override public boolean getLoadWithOverviewMode() { return d.getLoadWithOverviewMode(); }
    @Override public void setEnableSmoothTransition(boolean p0) { d.setEnableSmoothTransition(p0); }
    @Override public boolean enableSmoothTransition() { return d.enableSmoothTransition(); }
    @Override public void setUseWebViewBackgroundForOverscrollBackground(boolean p0) { d.setUseWebViewBackgroundForOverscrollBackground(p0); }
    @Override public boolean getUseWebViewBackgroundForOverscrollBackground() { return d.getUseWebViewBackgroundForOverscrollBackground(); }
    @Override public void setSaveFormData(boolean p0) { d.setSaveFormData(p0); }
    @Override public boolean getSaveFormData() { return d.getSaveFormData(); }
    @Override public void setSavePassword(boolean p0) { d.setSavePassword(p0); }
    @Override public boolean getSavePassword() { return d.getSavePassword(); }
    @Override public void setTextZoom(int p0) { d.setTextZoom(p0); }
    @Override public int getTextZoom() { return d.getTextZoom(); }
    @Override public void setAcceptThirdPartyCookies(boolean p0) { d.setAcceptThirdPartyCookies(p0); }
    @Override public boolean getAcceptThirdPartyCookies() { return d.getAcceptThirdPartyCookies(); }
    @Override public void setDefaultZoom(android.webkit.WebSettings.ZoomDensity p0) { d.setDefaultZoom(p0); }
    @Override public android.webkit.WebSettings.ZoomDensity getDefaultZoom() { return d.getDefaultZoom(); }
    @Override public void setLightTouchEnabled(boolean p0) { d.setLightTouchEnabled(p0); }
    @Override public boolean getLightTouchEnabled() { return d.getLightTouchEnabled(); }
    @Override public void setUserAgent(int p0) { d.setUserAgent(p0); }
    @Override public int getUserAgent() { return d.getUserAgent(); }
    @Override public void setUseWideViewPort(boolean p0) { d.setUseWideViewPort(p0); }
    @Override public boolean getUseWideViewPort() { return d.getUseWideViewPort(); }
    @Override public void setSupportMultipleWindows(boolean p0) { d.setSupportMultipleWindows(p0); }
    @Override public boolean supportMultipleWindows() { return d.supportMultipleWindows(); }
    @Override public void setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm p0) { d.setLayoutAlgorithm(p0); }
    @Override public android.webkit.WebSettings.LayoutAlgorithm getLayoutAlgorithm() { return d.getLayoutAlgorithm(); }
    @Override public void setStandardFontFamily(java.lang.String p0) { d.setStandardFontFamily(p0); }
    @Override public java.lang.String getStandardFontFamily() { return d.getStandardFontFamily(); }
    @Override public void setFixedFontFamily(java.lang.String p0) { d.setFixedFontFamily(p0); }
    @Override public java.lang.String getFixedFontFamily() { return d.getFixedFontFamily(); }
    @Override public void setSansSerifFontFamily(java.lang.String p0) { d.setSansSerifFontFamily(p0); }
    @Override public java.lang.String getSansSerifFontFamily() { return d.getSansSerifFontFamily(); }
    @Override public void setSerifFontFamily(java.lang.String p0) { d.setSerifFontFamily(p0); }
    @Override public java.lang.String getSerifFontFamily() { return d.getSerifFontFamily(); }
    @Override public void setCursiveFontFamily(java.lang.String p0) { d.setCursiveFontFamily(p0); }
    @Override public java.lang.String getCursiveFontFamily() { return d.getCursiveFontFamily(); }
    @Override public void setFantasyFontFamily(java.lang.String p0) { d.setFantasyFontFamily(p0); }
    @Override public java.lang.String getFantasyFontFamily() { return d.getFantasyFontFamily(); }
    @Override public void setMinimumFontSize(int p0) { d.setMinimumFontSize(p0); }
    @Override public int getMinimumFontSize() { return d.getMinimumFontSize(); }
    @Override public void setMinimumLogicalFontSize(int p0) { d.setMinimumLogicalFontSize(p0); }
    @Override public int getMinimumLogicalFontSize() { return d.getMinimumLogicalFontSize(); }
    @Override public void setDefaultFontSize(int p0) { d.setDefaultFontSize(p0); }
    @Override public int getDefaultFontSize() { return d.getDefaultFontSize(); }
    @Override public void setDefaultFixedFontSize(int p0) { d.setDefaultFixedFontSize(p0); }
    @Override public int getDefaultFixedFontSize() { return d.getDefaultFixedFontSize(); }
    @Override public void setLoadsImagesAutomatically(boolean p0) { d.setLoadsImagesAutomatically(p0); }
    @Override public boolean getLoadsImagesAutomatically() { return d.getLoadsImagesAutomatically(); }
    @Override public void setBlockNetworkImage(boolean p0) { d.setBlockNetworkImage(p0); }
    @Override public boolean getBlockNetworkImage() { return d.getBlockNetworkImage(); }
    @Override public void setBlockNetworkLoads(boolean p0) { d.setBlockNetworkLoads(p0); }
    @Override public boolean getBlockNetworkLoads() { return d.getBlockNetworkLoads(); }
    @Override public void setJavaScriptEnabled(boolean p0) { d.setJavaScriptEnabled(p0); }
    @Override public void setAllowUniversalAccessFromFileURLs(boolean p0) { d.setAllowUniversalAccessFromFileURLs(p0); }
    @Override public void setAllowFileAccessFromFileURLs(boolean p0) { d.setAllowFileAccessFromFileURLs(p0); }
    @Override public void setPluginsEnabled(boolean p0) { d.setPluginsEnabled(p0); }
    @Override public void setPluginState(android.webkit.WebSettings.PluginState p0) { d.setPluginState(p0); }
    @Override public void setDatabasePath(java.lang.String p0) { d.setDatabasePath(p0); }
    @Override public void setGeolocationDatabasePath(java.lang.String p0) { d.setGeolocationDatabasePath(p0); }
    @Override public void setDatabaseEnabled(boolean p0) { d.setDatabaseEnabled(p0); }
    @Override public void setDomStorageEnabled(boolean p0) { d.setDomStorageEnabled(p0); }
    @Override public boolean getDomStorageEnabled() { return d.getDomStorageEnabled(); }
    @Override public java.lang.String getDatabasePath() { return d.getDatabasePath(); }
    @Override public boolean getDatabaseEnabled() { return d.getDatabaseEnabled(); }
    @Override public void setGeolocationEnabled(boolean p0) { d.setGeolocationEnabled(p0); }
    @Override public boolean getJavaScriptEnabled() { return d.getJavaScriptEnabled(); }
    @Override public boolean getAllowUniversalAccessFromFileURLs() { return d.getAllowUniversalAccessFromFileURLs(); }
    @Override public boolean getAllowFileAccessFromFileURLs() { return d.getAllowFileAccessFromFileURLs(); }
    @Override public boolean getPluginsEnabled() { return d.getPluginsEnabled(); }
    @Override public android.webkit.WebSettings.PluginState getPluginState() { return d.getPluginState(); }
    @Override public void setJavaScriptCanOpenWindowsAutomatically(boolean p0) { d.setJavaScriptCanOpenWindowsAutomatically(p0); }
    @Override public boolean getJavaScriptCanOpenWindowsAutomatically() { return d.getJavaScriptCanOpenWindowsAutomatically(); }
    @Override public void setDefaultTextEncodingName(java.lang.String p0) { d.setDefaultTextEncodingName(p0); }
    @Override public java.lang.String getDefaultTextEncodingName() { return d.getDefaultTextEncodingName(); }
    @Override public void setUserAgentString(java.lang.String p0) { d.setUserAgentString(p0); }
    @Override public java.lang.String getUserAgentString() { return d.getUserAgentString(); }
    @Override public void setNeedInitialFocus(boolean p0) { d.setNeedInitialFocus(p0); }
    @Override public void setRenderPriority(android.webkit.WebSettings.RenderPriority p0) { d.setRenderPriority(p0); }
    @Override public void setCacheMode(int p0) { d.setCacheMode(p0); }
    @Override public int getCacheMode() { return d.getCacheMode(); }
    @Override public void setMixedContentMode(int p0) { d.setMixedContentMode(p0); }
    @Override public int getMixedContentMode() { return d.getMixedContentMode(); }
    @Override public void setVideoOverlayForEmbeddedEncryptedVideoEnabled(boolean p0) { d.setVideoOverlayForEmbeddedEncryptedVideoEnabled(p0); }
    @Override public boolean getVideoOverlayForEmbeddedEncryptedVideoEnabled() { return d.getVideoOverlayForEmbeddedEncryptedVideoEnabled(); }
    @Override public void setOffscreenPreRaster(boolean p0) { d.setOffscreenPreRaster(p0); }
    @Override public boolean getOffscreenPreRaster() { return d.getOffscreenPreRaster(); }
    @Override public void setSafeBrowsingEnabled(boolean p0) { d.setSafeBrowsingEnabled(p0); }
    @Override public boolean getSafeBrowsingEnabled() { return d.getSafeBrowsingEnabled(); }
    @Override public void setDisabledActionModeMenuItems(int p0) { d.setDisabledActionModeMenuItems(p0); }
    @Override public int getDisabledActionModeMenuItems() { return d.getDisabledActionModeMenuItems(); }
}
