package com.rallemex.shoppingguide.model.response;

import com.lordatix.lib_base.entity.BaseResult;
import com.rallemex.shoppingguide.model.db.Goods_Search_Hot_New;

import java.util.List;

/** Answer of search/hot-words. */
public class ResponseHotWords extends BaseResult<List<Goods_Search_Hot_New>> {
}
