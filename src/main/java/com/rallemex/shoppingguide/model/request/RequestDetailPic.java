/*
 * A request body that carries only the goods id, as a string, for the detail-picture request.
 */
package com.rallemex.shoppingguide.model.request;

public class RequestDetailPic {
    /**
     * 商品id
     */
    String item_num_id;

    public String getItem_num_id () {
        return item_num_id;
    }

    public void setItem_num_id (String item_num_id) {
        this.item_num_id = item_num_id;
    }
}
