/*
 * Describes the home category answer as nested holders. The result's data is a list of categories,
 * each with an id, a title, a picture address and a list of level-2 classes. Each class carries a
 * name, an icon, an int jump kind and a string jump value. Values are only read through getters,
 * and nothing here sets them.
 */
package com.rallemex.shoppingguide.page.index.home.bean;

import com.lordatix.lib_base.entity.BaseResult;

import java.util.List;

/** The home categories: each with its banner picture and its level-2 classes. */
public class ResponseCategoryPro extends BaseResult<List<ResponseCategoryPro.DataBean>> {

    /**
     * HomeCategoryPresenterImpl copies cid, title and app_pic into a Today_Classify and passes
     * subclass on as Gson JSON text.
     */
    public static class DataBean {
        private int cid;
        private String title;
        private String app_pic;
        private List<SubClassBean> subclass;

        public int getCid() {
            return cid;
        }

        public String getTitle() {
            return title;
        }

        public String getApp_pic() {
            return app_pic;
        }

        public List<SubClassBean> getSubclass() {
            return subclass;
        }

        /** A level-2 class: its name, icon and where a tap leads. */
        public static class SubClassBean {
            private String name;
            private String pic;
            private int jump_type;
            private String jump_value;

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public int getJump_type() {
                return jump_type;
            }

            public String getJump_value() {
                return jump_value;
            }
        }
    }
}
