/*
 * Plain holder for one category item: an id, title and picture, a jump type and value, an item
 * type, and the position of its parent entry. It has no logic. Every field has a getter and setter
 * pair, and the fields are package-private, so code in the same package can also read and write
 * them directly.
 */
package com.rallemex.shoppingguide.page.index.home.bean;

public class HomeCategoryLevel2 {
    /*--二级分类：是一级分类的子项--*/

    int jump_type;
    String jump_value;

    int item_type;

    int c_id;
    String title;
    String pic;

    /**
     * Defaults to 0 until set, which cannot be told apart from a real first position.
     */
    int parentPosition;

    public int getC_id() {
        return c_id;
    }

    public int getItem_type() {
        return item_type;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
