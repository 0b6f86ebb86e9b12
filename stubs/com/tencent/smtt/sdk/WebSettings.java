// Stand-in for the Tencent X5 (TBS) WebSettings: the settings of the X5 WebView stand-in, each handed on to the
// android.webkit.WebSettings of the Android WebView inside it. PluginState and LayoutAlgorithm are X5's names
// for Android's values.
package com.tencent.smtt.sdk;

@SuppressWarnings({"deprecation", "removal"})
public class WebSettings {
    public enum PluginState {
        ON, ON_DEMAND, OFF
    }

    public enum LayoutAlgorithm {
        NORMAL, SINGLE_COLUMN, NARROW_COLUMNS
    }

    private final android.webkit.WebSettings s;

    WebSettings(android.webkit.WebSettings settings) {
        this.s = settings;
    }

    public PluginState getPluginState() {
        return PluginState.valueOf(s.getPluginState().name());
    }

    public void setPluginState(PluginState state) {
        s.setPluginState(android.webkit.WebSettings.PluginState.valueOf(state.name()));
    }

    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        s.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
    }

    public String getUserAgentString() {
        return s.getUserAgentString();
    }

    public boolean getAllowFileAccess() {
        return s.getAllowFileAccess();
    }

    public void setAllowFileAccess(boolean value) {
        s.setAllowFileAccess(value);
    }

    public boolean getUseWideViewPort() {
        return s.getUseWideViewPort();
    }

    public void setUseWideViewPort(boolean value) {
        s.setUseWideViewPort(value);
    }

    public boolean getSaveFormData() {
        return s.getSaveFormData();
    }

    public void setSaveFormData(boolean value) {
        s.setSaveFormData(value);
    }

    public boolean getMediaPlaybackRequiresUserGesture() {
        return s.getMediaPlaybackRequiresUserGesture();
    }

    public void setMediaPlaybackRequiresUserGesture(boolean value) {
        s.setMediaPlaybackRequiresUserGesture(value);
    }

    public boolean getLoadWithOverviewMode() {
        return s.getLoadWithOverviewMode();
    }

    public void setLoadWithOverviewMode(boolean value) {
        s.setLoadWithOverviewMode(value);
    }

    public boolean getJavaScriptEnabled() {
        return s.getJavaScriptEnabled();
    }

    public void setJavaScriptEnabled(boolean value) {
        s.setJavaScriptEnabled(value);
    }

    public boolean getDomStorageEnabled() {
        return s.getDomStorageEnabled();
    }

    public void setDomStorageEnabled(boolean value) {
        s.setDomStorageEnabled(value);
    }

    public int getMixedContentMode() {
        return s.getMixedContentMode();
    }

    public void setMixedContentMode(int value) {
        s.setMixedContentMode(value);
    }

    public boolean getBuiltInZoomControls() {
        return s.getBuiltInZoomControls();
    }

    public void setBuiltInZoomControls(boolean value) {
        s.setBuiltInZoomControls(value);
    }

    public boolean getJavaScriptCanOpenWindowsAutomatically() {
        return s.getJavaScriptCanOpenWindowsAutomatically();
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean value) {
        s.setJavaScriptCanOpenWindowsAutomatically(value);
    }

    public int getTextZoom() {
        return s.getTextZoom();
    }

    public void setTextZoom(int value) {
        s.setTextZoom(value);
    }

    public void setGeolocationEnabled(boolean value) {
        s.setGeolocationEnabled(value);
    }

    public void setAppCacheEnabled(boolean value) {
        s.setAppCacheEnabled(value);
    }

    public void setAppCachePath(String value) {
        s.setAppCachePath(value);
    }

    public void setAppCacheMaxSize(long value) {
        s.setAppCacheMaxSize(value);
    }

    public void setSupportMultipleWindows(boolean value) {
        s.setSupportMultipleWindows(value);
    }

    public void setAllowFileAccessFromFileURLs(boolean value) {
        s.setAllowFileAccessFromFileURLs(value);
    }

    public void setAllowUniversalAccessFromFileURLs(boolean value) {
        s.setAllowUniversalAccessFromFileURLs(value);
    }

    public void setBlockNetworkImage(boolean value) {
        s.setBlockNetworkImage(value);
    }

    public void setSavePassword(boolean value) {
        s.setSavePassword(value);
    }
}
