/*
 * Holds the title text and colour string for a featured-goods bottom area. Both are stored as
 * given and are null until set.
 */
package com.rallemex.shoppingguide.page.index.home.obj;

/**
 * 逛精选栏目
 */
public class MFindGoodsTitle {

    //底部提示区域颜色
    String bottomColor;

    //底部提示区域文字标题
    String title;

    public String getBottomColor() {
        return bottomColor;
    }

    public String getTitle() {
        return title;
    }

    public void setBottomColor(String bottomColor) {
        this.bottomColor = bottomColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
