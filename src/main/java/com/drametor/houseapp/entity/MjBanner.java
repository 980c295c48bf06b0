/*
 * Holds an externally supplied banner response: an int code and a data object whose images list
 * pairs each banner picture URL with a download URL.
 */
package com.drametor.houseapp.entity;

import java.util.List;

/**
 * 名称：外部轮播图
 */
public class MjBanner {

    private int code;
    /**
     * Null until set, so callers reading getData().getImages() must allow for both data and images
     * being null.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ImagesBean> images;

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        /**
         * One banner entry; both URLs are plain strings with no format check.
         */
        public static class ImagesBean {

            private String banner_url;
            private String down_url;

            public String getBanner_url() {
                return banner_url;
            }

            public void setBanner_url(String banner_url) {
                this.banner_url = banner_url;
            }

            public String getDown_url() {
                return down_url;
            }

            public void setDown_url(String down_url) {
                this.down_url = down_url;
            }
        }
    }
}
