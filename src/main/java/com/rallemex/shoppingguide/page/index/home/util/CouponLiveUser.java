package com.rallemex.shoppingguide.page.index.home.util;

/** A user shown taking a coupon in the coupon-live strip: avatar and masked phone number. */
public class CouponLiveUser {
    private final String picUrl;
    private final String phoneNo;

    /**
     * Both values are stored as given. CouponLiveUtil passes phone numbers that are already
     * masked.
     */
    public CouponLiveUser(String picUrl, String phoneNo) {
        this.picUrl = picUrl;
        this.phoneNo = phoneNo;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPhoneNo() {
        return phoneNo;
    }
}
