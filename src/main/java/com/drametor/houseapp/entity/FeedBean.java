/*
 * Holds one feedback entry as three strings (publish time, text content and an image reference)
 * with no parsing or validation, so each may be null until set.
 */
package com.drametor.houseapp.entity;

/**
 * 名称：意见反馈
 */
public class FeedBean {

    private String publish_time;
    private String content;
    private String img;

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
