/*
 * Declares the client's backend calls for Retrofit to implement. Every method is a GET to the same
 * relative URL ".", which Retrofit resolves against the client's base URL, and sends only the
 * given map as its query string. Which route runs is set entirely by the map, so the route in the
 * map and the declared answer type must agree, or the converter fails or fills the wrong fields.
 * Callers in this document build the map with ApiClient.params(context, route, key, value...) and
 * hand the Observable to ApiClient.request. Each Observable is cold, so a request is sent only
 * when it is subscribed, once per subscription.
 */
package com.rallemex.shoppingguide.network;

import com.lordatix.lib_base.entity.BaseResult;
import com.rallemex.shoppingguide.model.response.ResponseHotWords;
import com.rallemex.shoppingguide.page.brand.bean.BrandResponses;
import com.rallemex.shoppingguide.page.footprint.bean.FootGoodsServer;
import com.rallemex.shoppingguide.page.search.bean.ResponseSearchNewResult;
import com.rallemex.shoppingguide.page.index.ddq.presenter.IndexDdqPresenterImpl;
import com.rallemex.shoppingguide.page.index.aindex.presenter.IndexPresenterImpl;
import com.rallemex.shoppingguide.page.index.home.presenter.HomeCategoryPresenterImpl;
import com.rallemex.shoppingguide.page.index.home.presenter.HomePresenter;
import com.rallemex.shoppingguide.page.index.home.presenter.HomePresenter2;
import com.rallemex.shoppingguide.page.index.nine.bean.NineConfig;
import com.rallemex.shoppingguide.page.index.category.bean.ResponseCategoryProNew;
import com.rallemex.shoppingguide.page.index.home.bean.ResponseGetCouponTimesNew;
import com.rallemex.shoppingguide.model.NormGoodsBean;
import com.rallemex.shoppingguide.model.response.ResponseGoodsList;
import com.rallemex.shoppingguide.page.personal.bean.UserResponses;
import com.rallemex.shoppingguide.page.personal.setting.bean.ResponseUserInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/** The app's backend: each call is a GET whose signed parameters name the route in "r". */
public interface AppService {
    @GET(".")
    Observable<ResponseUserInfo> getUserInfo(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ResponseCategoryProNew> getCategoryList(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ResponseGetCouponTimesNew> getCouponTimes(@QueryMap Map<String, String> params);

    /**
     * GoodsDetailActivity calls this with route "goods/detail" and the goods "id"; the answer
     * wraps one NormGoodsBean, read through getData().
     */
    @GET(".")
    Observable<BaseResult<NormGoodsBean>> getGoodsDetail(@QueryMap Map<String, String> params);

    /**
     * BrandActivityPresenterImpl sends route "brand/cates"; the answer's data is the list of
     * BrandCategory tabs, in the order the pager shows them.
     */
    @GET(".")
    Observable<BrandResponses.Categories> getBrandCategories(@QueryMap Map<String, String> params);

    /**
     * Sent with route "brand/list" and the category as "cid"; the same BrandItem list feeds both
     * the brand rows and the logo strip.
     */
    @GET(".")
    Observable<BrandResponses.Brands> getBrands(@QueryMap Map<String, String> params);

    /**
     * Sent with route "brand/detail" and "brand_id"; only the goods of the returned BrandItem are
     * shown.
     */
    @GET(".")
    Observable<BrandResponses.Detail> getBrandDetail(@QueryMap Map<String, String> params);

    /**
     * Shares the Categories answer type with getBrandCategories, so a rank category parses into
     * the same BrandCategory fields.
     */
    @GET(".")
    Observable<BrandResponses.Categories> getRankCategories(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ResponseGoodsList> getRankGoods(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ResponseHotWords> getHotWords(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ResponseGoodsList> getSearchRecommend(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ResponseSearchNewResult> searchGoods(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<NineConfig.Response> getNineConfig(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ResponseGoodsList> getNineGoods(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ResponseGoodsList> getNineGather(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<IndexDdqPresenterImpl.Rounds> getDdqRounds(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ResponseGoodsList> getDdqGoods(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<UserResponses.Login> login(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<UserResponses.Detail> getUserDetail(@QueryMap Map<String, String> params);

    /**
     * getSignStatus and signIn declare the same Sign answer type; only the route in the map tells
     * the two calls apart.
     */
    @GET(".")
    Observable<UserResponses.Sign> getSignStatus(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<UserResponses.Sign> signIn(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<UserResponses.Messages> getMessages(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ResponseGoodsList> getFavorites(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<BaseResult<List<FootGoodsServer>>> getFootprints(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<BaseResult<Integer>> deleteFavorites(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<HomePresenter.Modules> getHomeModules(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<HomePresenter2.Columns> getHomeColumns(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<HomePresenter2.Config> getHomeConfig(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<HomeCategoryPresenterImpl.CategoryGoods> getCategoryGoods(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<IndexPresenterImpl.Config> getIndexConfig(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<IndexPresenterImpl.Version> checkUpdate(@QueryMap Map<String, String> params);
}
