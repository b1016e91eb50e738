package com.rallemex.shoppingguide.page.index.nine.bean;

import com.lordatix.lib_base.entity.BaseResult;

import java.util.List;

/** The 9.9 tab's navigation entries (collections) and goods tabs. */
public class NineConfig {
    private List<Nav> navs;
    private List<Tab> tabs;

    public List<Nav> getNavs() {
        return navs;
    }

    public List<Tab> getTabs() {
        return tabs;
    }

    /** A collection: its title and the tag that names its goods. */
    public static class Nav {
        private String title;
        /**
         * The tag is passed as intent_tag to the collection page, which requests its goods by it.
         */
        private String tag;

        public String getTitle() {
            return title;
        }

        public String getTag() {
            return tag;
        }
    }

    /** A goods tab: its id, name and the key a push names it by. */
    public static class Tab {
        /**
         * id becomes the goods request's cid. key is what IndexNinePresenter.jumpToPage compares
         * against.
         */
        private int id;
        private String name;
        private String key;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getKey() {
            return key;
        }
    }

    /**
     * This is the response wrapper, and its getData gives the config.
     */
    public static class Response extends BaseResult<NineConfig> {
    }
}
