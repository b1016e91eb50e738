/*
 * Holds an id, an image, a text and two long time values for one entry. Setters store values as
 * given and getters return them, with no computation between the fields. It is not Serializable.
 */
package com.rallemex.shoppingguide.model;

public class OthersBuy {
    private String id;
    private String image;
    /**
     * Both long fields read 0 when unset; no unit is fixed by this class.
     */
    private long time_limit;
    private long server_time;
    private String text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public long getTime_limit() {
        return time_limit;
    }

    public void setTime_limit(long time_limit) {
        this.time_limit = time_limit;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }


}
