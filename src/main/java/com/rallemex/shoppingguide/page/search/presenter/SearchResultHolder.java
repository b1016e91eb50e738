package com.rallemex.shoppingguide.page.search.presenter;

import com.rallemex.shoppingguide.model.NormGoodsBean;

import java.util.ArrayList;
import java.util.List;

/** What a search found: the keyword, the goods of the pages loaded so far, the total, and the recommended goods. */
public class SearchResultHolder {
    String keyword;
    int page;
    int total;
    final List<NormGoodsBean> goods = new ArrayList<>();
    List<NormGoodsBean> recommendGoods;

    public List<NormGoodsBean> getRecommendGoodsList() {
        return recommendGoods;
    }

    public List<NormGoodsBean> getGoods() {
        return goods;
    }

    /**
     * More pages remain while fewer goods are loaded than the total; a total of 0 means nothing
     * more to load.
     */
    public boolean hasMore() {
        return goods.size() < total;
    }
}
