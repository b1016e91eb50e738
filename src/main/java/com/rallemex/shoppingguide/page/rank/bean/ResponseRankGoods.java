package com.rallemex.shoppingguide.page.rank.bean;

import com.lordatix.lib_base.entity.BaseResult;
import com.rallemex.shoppingguide.model.NormGoodsBean;

import java.util.List;

/** Answer of rank/list: a rank tab's goods, best sellers first. */
public class ResponseRankGoods extends BaseResult<List<NormGoodsBean>> {
}
