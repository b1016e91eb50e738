package com.rallemex.shoppingguide.page.brand.bean;

/** A tab of the brand page: its id, name and background picture. */
public class BrandCategory {
    /**
     * Handed, with name and pic, to the fragment of this category's tab.
     */
    private int id;
    private String name;
    private String pic;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }
}
