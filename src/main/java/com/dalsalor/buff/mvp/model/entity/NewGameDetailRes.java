/*
 * Carries the full detail of one game as a Serializable result whose single data object holds
 * text, media links, int flags and string lists. The outer class only wraps and exposes DataBean,
 * and DataBean's accessors read and write fields without any checks. Both levels implement
 * Serializable, so the object can pass through Java serialization as long as the stored lists are
 * themselves serializable. Flags such as isBtGame are ints, not booleans.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

/**
 * Declaring Serializable covers this class's own fields. DataBean must also be Serializable, or
 * serializing the data field would throw NotSerializableException.
 */
public class NewGameDetailRes extends BaseResult implements Serializable {

    /**
     * Null until set, so callers check it before reading any game detail.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All game detail lives here, and unset strings, lists and nested values are null.
     */
    public static class DataBean implements Serializable {

        private int classifygameId;
        private String activityAddress;
        private String name;
        private String type;
        /**
         * The int flags here (isBtGame, isH5Game, istrade, haveFollowClassify) are kept as numbers
         * with no conversion to boolean, so callers compare the values themselves.
         */
        private int isBtGame;
        private String desc;
        private String gameicon;
        /**
         * A float stored with no scaling or rounding in this class.
         */
        private float discount;
        private String size;
        private int onlineStatus;
        /**
         * The text form of the opening times is kept alongside openServerTimeList, and this class
         * does not keep the two in sync.
         */
        private String openServerTimeStr;
        private String realGamename;
        private String shortdesc;
        private String suffixGamename;
        /**
         * The video and its picture are separate strings, and either can be null independently of
         * the other.
         */
        private String video;
        private String videoPicture;
        /**
         * An int code stored unchanged and not interpreted here.
         */
        private int imgListType;
        private String publishVendor;
        private String publishVendorTitle;
        private String btDesc;
        private String btTitle;
        private int isH5Game;
        private int istrade;
        /**
         * The version and its description are plain strings, and nothing here compares or parses
         * versions.
         */
        private String version;
        private String versionDesc;
        private int haveFollowClassify;
        /**
         * These fields are declared as List, so whether they serialize depends on the list
         * implementation that was set. imgList alone is fixed to ArrayList, which is always
         * Serializable.
         */
        private List<String> tag;
        private List<String> openServerTimeList;
        /**
         * Declared as ArrayList rather than List, so the setter accepts only an ArrayList and the
         * getter returns that type with no conversion.
         */
        private ArrayList<String> imgList;
        private List<String> btTagList;

        public int getClassifygameId() {
            return classifygameId;
        }

        public String getActivityAddress() {
            return activityAddress;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public int getIsBtGame() {
            return isBtGame;
        }

        public String getDesc() {
            return desc;
        }

        public String getGameicon() {
            return gameicon;
        }

        public float getDiscount() {
            return discount;
        }

        public String getSize() {
            return size;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public String getOpenServerTimeStr() {
            return openServerTimeStr;
        }

        public String getRealGamename() {
            return realGamename;
        }

        public String getShortdesc() {
            return shortdesc;
        }

        public String getSuffixGamename() {
            return suffixGamename;
        }

        public String getVideo() {
            return video;
        }

        public String getVideoPicture() {
            return videoPicture;
        }

        public int getImgListType() {
            return imgListType;
        }

        public String getPublishVendor() {
            return publishVendor;
        }

        public String getPublishVendorTitle() {
            return publishVendorTitle;
        }

        public String getBtDesc() {
            return btDesc;
        }

        public String getBtTitle() {
            return btTitle;
        }

        public int getIsH5Game() {
            return isH5Game;
        }

        public int getIstrade() {
            return istrade;
        }

        public String getVersion() {
            return version;
        }

        public String getVersionDesc() {
            return versionDesc;
        }

        public int getHaveFollowClassify() {
            return haveFollowClassify;
        }

        public List<String> getTag() {
            return tag;
        }

        public List<String> getOpenServerTimeList() {
            return openServerTimeList;
        }

        public ArrayList<String> getImgList() {
            return imgList;
        }

        public List<String> getBtTagList() {
            return btTagList;
        }

        public void setClassifygameId(int classifygameId) {
            this.classifygameId = classifygameId;
        }

        public void setActivityAddress(String activityAddress) {
            this.activityAddress = activityAddress;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setIsBtGame(int isBtGame) {
            this.isBtGame = isBtGame;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setGameicon(String gameicon) {
            this.gameicon = gameicon;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public void setOpenServerTimeStr(String openServerTimeStr) {
            this.openServerTimeStr = openServerTimeStr;
        }

        public void setRealGamename(String realGamename) {
            this.realGamename = realGamename;
        }

        public void setShortdesc(String shortdesc) {
            this.shortdesc = shortdesc;
        }

        public void setSuffixGamename(String suffixGamename) {
            this.suffixGamename = suffixGamename;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setVideoPicture(String videoPicture) {
            this.videoPicture = videoPicture;
        }

        public void setImgListType(int imgListType) {
            this.imgListType = imgListType;
        }

        public void setPublishVendor(String publishVendor) {
            this.publishVendor = publishVendor;
        }

        public void setPublishVendorTitle(String publishVendorTitle) {
            this.publishVendorTitle = publishVendorTitle;
        }

        public void setBtDesc(String btDesc) {
            this.btDesc = btDesc;
        }

        public void setBtTitle(String btTitle) {
            this.btTitle = btTitle;
        }

        public void setIsH5Game(int isH5Game) {
            this.isH5Game = isH5Game;
        }

        public void setIstrade(int istrade) {
            this.istrade = istrade;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVersionDesc(String versionDesc) {
            this.versionDesc = versionDesc;
        }

        public void setHaveFollowClassify(int haveFollowClassify) {
            this.haveFollowClassify = haveFollowClassify;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public void setOpenServerTimeList(List<String> openServerTimeList) {
            this.openServerTimeList = openServerTimeList;
        }

        /**
         * Stores the caller's reference without copying, so later edits to the passed list show
         * through getImgList.
         */
        public void setImgList(ArrayList<String> imgList) {
            this.imgList = imgList;
        }

        public void setBtTagList(List<String> btTagList) {
            this.btTagList = btTagList;
        }
    }
}
