/*
 * Names concrete BaseResult subclasses for the brand calls, so AppService methods get a fixed
 * generic answer type; the private constructor stops the holder class from being instantiated.
 */
package com.rallemex.shoppingguide.page.brand.bean;

import com.lordatix.lib_base.entity.BaseResult;

import java.util.List;

/** Answers of the brand routes. */
public final class BrandResponses {
    private BrandResponses() {
    }

    public static class Categories extends BaseResult<List<BrandCategory>> {
    }

    public static class Brands extends BaseResult<List<BrandItem>> {
    }

    public static class Detail extends BaseResult<BrandItem> {
    }
}
