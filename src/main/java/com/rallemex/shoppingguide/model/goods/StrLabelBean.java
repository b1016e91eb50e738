package com.rallemex.shoppingguide.model.goods;

import java.io.Serializable;

/** A text label on a goods cell. */
public class StrLabelBean implements Serializable {
    /**
     * No setter; text stays null unless filled when parsed.
     */
    private String text;

    public String getText() {
        return text;
    }
}
