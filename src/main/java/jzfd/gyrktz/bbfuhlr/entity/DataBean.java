/*
 * Mutable bean for one list entry: author details, media links and sizes, flags, tags and a nested
 * module descriptor. Each of its 29 private fields is reached through a getter and setter pair
 * that only stores or returns the value. Nothing is validated or defaulted: strings and objects
 * start as null, numbers as 0 and flags as false until a setter runs.
 */
package jzfd.gyrktz.bbfuhlr.entity;

import java.util.List;

public class DataBean {
    private int comType;
    private String authorAvatar;
    private String authorName;
    private boolean pay;
    /**
     * Typed as Object, so any value can be stored and readers must cast it to use it as anything
     * specific.
     */
    private Object passThrough;
    private int width;
    private Object privateAdImgUrl;
    private String remark;
    private boolean buyState;
    private int slideAdType;
    private Object signature;
    private Object showAdType;
    private String movUrl;
    private String smallUrl;
    private int height;
    private boolean followFlag;
    /**
     * Starts as null; nothing in this class creates a ModuleInfoBean.
     */
    private ModuleInfoBean moduleInfo;
    /**
     * Stored by reference: setTags keeps the caller's list and getTags hands back that same
     * object, so changes made through either are seen by both.
     */
    private List<String> tags;
    private String title;
    private String id;
    private boolean collectionFlag;
    private String statDataTypeKey;
    /**
     * An int that is independent of the boolean listAdType; each is read and written separately.
     */
    private int listAdTypeNew;
    private String videoTime;
    private String gifUrl;
    private String visitUrl;
    private boolean listAdType;
    private String authorId;
    private int visitCount;

    /**
     * Getters return fields as stored, so an unset string comes back null rather than empty.
     */
    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public int getComType() {
        return comType;
    }

    public void setComType(int comType) {
        this.comType = comType;
    }

    public String getAuthorName() {
        return authorName;
    }

    public boolean isPay() {
        return pay;
    }

    public Object getPassThrough() {
        return passThrough;
    }

    public int getWidth() {
        return width;
    }

    public Object getPrivateAdImgUrl() {
        return privateAdImgUrl;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isBuyState() {
        return buyState;
    }

    public int getSlideAdType() {
        return slideAdType;
    }

    public Object getSignature() {
        return signature;
    }

    public Object getShowAdType() {
        return showAdType;
    }

    public String getMovUrl() {
        return movUrl;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public int getHeight() {
        return height;
    }

    public boolean isFollowFlag() {
        return followFlag;
    }

    public ModuleInfoBean getModuleInfo() {
        return moduleInfo;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public boolean isCollectionFlag() {
        return collectionFlag;
    }

    public String getStatDataTypeKey() {
        return statDataTypeKey;
    }

    public int getListAdTypeNew() {
        return listAdTypeNew;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getVisitUrl() {
        return visitUrl;
    }

    public boolean isListAdType() {
        return listAdType;
    }

    public String getAuthorId() {
        return authorId;
    }

    public int getVisitCount() {
        return visitCount;
    }


    /**
     * Setters store the argument unchanged, with no null or range checks.
     */
    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public void setPassThrough(Object passThrough) {
        this.passThrough = passThrough;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setPrivateAdImgUrl(Object privateAdImgUrl) {
        this.privateAdImgUrl = privateAdImgUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBuyState(boolean buyState) {
        this.buyState = buyState;
    }

    public void setSlideAdType(int slideAdType) {
        this.slideAdType = slideAdType;
    }

    public void setSignature(Object signature) {
        this.signature = signature;
    }

    public void setShowAdType(Object showAdType) {
        this.showAdType = showAdType;
    }

    public void setMovUrl(String movUrl) {
        this.movUrl = movUrl;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFollowFlag(boolean followFlag) {
        this.followFlag = followFlag;
    }

    public void setModuleInfo(ModuleInfoBean moduleInfo) {
        this.moduleInfo = moduleInfo;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCollectionFlag(boolean collectionFlag) {
        this.collectionFlag = collectionFlag;
    }

    public void setStatDataTypeKey(String statDataTypeKey) {
        this.statDataTypeKey = statDataTypeKey;
    }

    public void setListAdTypeNew(int listAdTypeNew) {
        this.listAdTypeNew = listAdTypeNew;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }

    public void setListAdType(boolean listAdType) {
        this.listAdType = listAdType;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    /**
     * Static, so it can be created and filled without a DataBean; its three strings are null until
     * set.
     */
    public static class ModuleInfoBean {
        private String type;
        private String id;
        private String name;

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
