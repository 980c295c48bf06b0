package com.drametor.houseapp.event;

import java.util.List;

/**
 * Result of an upload: key is the stored file of a single upload, url the stored files of a
 * multi-image upload.
 */
public class UploadEvent {

    private String key;
    private List<String> url;

    /**
     * Each constructor fills one field and leaves the other null, so readers must check which one
     * is set.
     */
    public UploadEvent(String key) {
        this.key = key;
    }

    public UploadEvent(List<String> url) {
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<String> getUrl() {
        return url;
    }

    public void setUrl(List<String> url) {
        this.url = url;
    }
}
