/*
 * Holds a Taobao detail response as plain properties. The top level keeps the api name, the
 * version string and the list of return messages. The nested DataBean keeps the image and page
 * address lists, reached through getData.
 */
package com.rallemex.shoppingguide.model.response;

import java.util.List;

/**
 * 淘宝详情 bean
 */
public class ResponseTaoGoodsDetail {

    private String api;
    private DataBean data;
    /**
     * A list of status strings, kept unparsed; this class does not interpret it.
     */
    private List<String> ret;
    private String v;

    public String getApi() {
        return api;
    }

    public DataBean getData() {
        return data;
    }

    public List<String> getRet() {
        return ret;
    }

    public String getV() {
        return v;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setRet(List<String> ret) {
        this.ret = ret;
    }

    public void setV(String v) {
        this.v = v;
    }

    /**
     * Being static, DataBean can be created without an enclosing response, which lets a mapper
     * build it on its own.
     */
    public static class DataBean {
        private List<String> images;
        private List<String> pages;

        public List<String> getImages() {
            return images;
        }

        public List<String> getPages() {
            return pages;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setPages(List<String> pages) {
            this.pages = pages;
        }
    }
}
