/*
 * Collects publish and save options for an edited video through a fluent API. create() is the only
 * way to get an instance, and every setter stores one value and returns the same Builder so that
 * calls can be chained. The flags default to false except enableBackEdit, which starts true. The
 * class is Serializable, so an instance can be written out with all its fields, including the
 * Story it holds.
 */
package com.pribevia.haoying.video.edit.bean;

import java.io.Serializable;

public class Builder implements Serializable {
    boolean isFromVideoEdit = false;
    /**
     * Serializing a Builder also serializes this Story, so that step fails unless the Story is
     * serializable too. The setter keeps the caller's object, not a copy.
     */
    Story story;

    private String topic_desc;
    boolean isPublishNeedVip = false;//是否需要VIP才能发布
    boolean isFreeSaveLocal = false;//是否强制免费保存本地
    boolean isFreeSaveLocalAndNoLogo = false;//是否强制免费保存到本地并且无水印
    boolean isShowAddCover = false;//是否显示封面选择
    /**
     * Has no initializer, so like the other flags it starts false.
     */
    boolean onlySaveToLocal;//只保存到本地
    boolean isNeedTimeLimit = false;//是否需要限制视频时长
    boolean isShowBlackVip = false;
    /**
     * Starts empty rather than null, though setAeTitle still accepts null.
     */
    String aeTitle = "";//故事片的名字
    private boolean hasAD = false;
    private boolean isNeedPayGoldCoin = false;
    /**
     * Stored as given by setGoldCoinNum, with no range check, so negative values pass.
     */
    private float goldCoinNum = 0.0f;
    private String aeId;
    private boolean isSeedAd = false;
    private boolean enableSaveDraft = false;
    private boolean enableBackEdit = true;
    private boolean is_paid = false;
    private boolean enableContinueEdit = false;
    private boolean isWebFunc = false;/** 是否从web进入的功能 */
    private boolean isFreeShareDY = false;/** 是否 web 模式下免费分享到抖音 */

    /**
     * Private, so create() is the only way to construct one.
     */
    private Builder() {
    }

    public static Builder create() {
        return new Builder();
    }

    /**
     * A later call to any setter overwrites the earlier value, so the last call wins.
     */
    public Builder setStory(Story story) {
        this.story = story;
        return this;
    }

    public Builder setFromVideoEdit(boolean fromVideoEdit) {
        isFromVideoEdit = fromVideoEdit;
        return this;
    }

    public Builder setPublishNeedVip(boolean isPublishNeedVip) {
        this.isPublishNeedVip = isPublishNeedVip;
        return this;
    }

    public Builder setFreeSaveLocal(boolean isFreeSaveLocal) {
        this.isFreeSaveLocal = isFreeSaveLocal;
        return this;
    }

    public Builder setFreeSaveLocalAndNoLogo(boolean isFreeSaveLocalAndNoLogo) {
        this.isFreeSaveLocalAndNoLogo = isFreeSaveLocalAndNoLogo;
        return this;
    }

    public Builder setShowAddCover(boolean isShowAddCover) {
        this.isShowAddCover = isShowAddCover;
        return this;
    }

    public Builder setOnlySaveToLocal(boolean onlySaveToLocal) {
        this.onlySaveToLocal = onlySaveToLocal;
        return this;
    }

    public Builder setNeedTimeLimit(boolean isNeedTimeLimit) {
        this.isNeedTimeLimit = isNeedTimeLimit;
        return this;
    }

    public Builder setShowBlackVip(boolean isShowBlackVip) {
        this.isShowBlackVip = isShowBlackVip;
        return this;
    }

    public Builder setAeTitle(String aeTitle) {
        this.aeTitle = aeTitle;
        return this;
    }

    public Builder setHasAD(boolean hasAD) {
        this.hasAD = hasAD;
        return this;
    }

    public Builder setNeedPayGoldCoin(boolean needPayGoldCoin) {
        this.isNeedPayGoldCoin = needPayGoldCoin;
        return this;
    }

    public Builder setGoldCoinNum(float goldCoinNum) {
        this.goldCoinNum = goldCoinNum;
        return this;
    }

    public Builder setAeId(String aeId) {
        this.aeId = aeId;
        return this;
    }

    public Builder setSeedAd(boolean seedAd) {
        isSeedAd = seedAd;
        return this;
    }

    public Builder setEnableSaveDraft(boolean enableSaveDraft) {
        this.enableSaveDraft = enableSaveDraft;
        return this;
    }

    public Builder setEnableBackEdit(boolean enableBackEdit) {
        this.enableBackEdit = enableBackEdit;
        return this;
    }

    /**
     * Writes the is_paid field; the setter and field names differ.
     */
    public Builder setIsPaid(boolean isPaid) {
        this.is_paid = isPaid;
        return this;
    }

    public Builder setEnableContinueEdit(boolean enableContinueEdit) {
        this.enableContinueEdit = enableContinueEdit;
        return this;
    }

    public Builder setWebFunc(boolean webFunc) {
        isWebFunc = webFunc;
        return this;
    }

    public Builder setFreeShareDY(boolean freeShareDY) {
        isFreeShareDY = freeShareDY;
        return this;
    }

    /**
     * Stores into topic_desc, not into a field named after the setter.
     */
    public Builder setTopicStr(String topicStr) {
        this.topic_desc = topicStr;
        return this;
    }
}
