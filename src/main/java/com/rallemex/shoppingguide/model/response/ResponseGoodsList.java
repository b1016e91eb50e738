package com.rallemex.shoppingguide.model.response;

import com.lordatix.lib_base.entity.BaseResult;
import com.rallemex.shoppingguide.model.NormGoodsBean;

import java.util.List;

/** An answer that is a list of goods. */
public class ResponseGoodsList extends BaseResult<List<NormGoodsBean>> {
}
