package com.rallemex.shoppingguide.page.index.category.bean;

import com.lordatix.lib_base.entity.BaseResult;

import java.util.List;

/** Answer of list/cates: the level-1 categories. */
public class ResponseCategoryProNew extends BaseResult<List<CategoryLevel1>> {
}
