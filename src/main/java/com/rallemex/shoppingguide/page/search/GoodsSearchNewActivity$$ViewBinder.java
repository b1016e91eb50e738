/*
 * Wires the search screen's views into the activity's fields, and later clears them. bind goes
 * through a fixed list of layout ids. For each id it asks the ButterKnife Finder for that view
 * inside source, casts it to the field's declared type and stores it on target. unbind then sets
 * the same 44 fields to null in the same order. The activity's getters, which hand these views to
 * its presenter, depend on bind having run, and after unbind every one of them returns null.
 * Adding or renaming a bound field means editing both methods together with the matching @Bind
 * annotation.
 */
package com.rallemex.shoppingguide.page.search;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;

/**
 * T is bounded by the activity type so that the binder can assign the activity's package-private
 * fields directly. That access only compiles because this class sits in the same package.
 */
public class GoodsSearchNewActivity$$ViewBinder<T extends com.rallemex.shoppingguide.page.search.GoodsSearchNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run in a straight line with no branches, so a complete bind needs every id to be
   * present in source. How source is searched is up to the Finder that is passed in.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It only carries each found view to the cast on the
    // following line.
    View view;
    // findRequiredView throws IllegalStateException, naming the quoted field text, when the id is
    // absent from source. Binding stops at the first missing id: fields assigned before it keep
    // their views and the rest remain null.
    view = finder.findRequiredView(source, R.id.drawer_search_new_filter, "field 'drawer_search_new_filter'");
    // castView takes its target type from the field through generics. If the found view is not a
    // CustomDrawerLayout, it throws IllegalStateException instead of a bare ClassCastException.
    target.drawer_search_new_filter = finder.castView(view, R.id.drawer_search_new_filter, "field 'drawer_search_new_filter'");
    // v_top_bac is declared as a plain View, so the found view is stored without castView and no
    // type check can fail here.
    view = finder.findRequiredView(source, R.id.v_top_bac, "field 'v_top_bac'");
    target.v_top_bac = view;
    view = finder.findRequiredView(source, R.id.app_bar_search_new, "field 'app_bar_search_new'");
    target.app_bar_search_new = finder.castView(view, R.id.app_bar_search_new, "field 'app_bar_search_new'");
    view = finder.findRequiredView(source, R.id.frame_search_bar, "field 'frame_search_bar'");
    target.frame_search_bar = finder.castView(view, R.id.frame_search_bar, "field 'frame_search_bar'");
    view = finder.findRequiredView(source, R.id.linear_search_new_back, "field 'linear_search_new_back'");
    target.linear_search_new_back = finder.castView(view, R.id.linear_search_new_back, "field 'linear_search_new_back'");
    view = finder.findRequiredView(source, R.id.image_back, "field 'image_back'");
    target.image_back = finder.castView(view, R.id.image_back, "field 'image_back'");
    view = finder.findRequiredView(source, R.id.relative_search_new_keyword_base, "field 'relative_search_new_keyword_base'");
    target.relative_search_new_keyword_base = finder.castView(view, R.id.relative_search_new_keyword_base, "field 'relative_search_new_keyword_base'");
    view = finder.findRequiredView(source, R.id.linear_search_keyword_input_base, "field 'linear_search_keyword_input_base'");
    target.linear_search_keyword_input_base = finder.castView(view, R.id.linear_search_keyword_input_base, "field 'linear_search_keyword_input_base'");
    // The quoted description strings are used only in error messages. Changing one alters what a
    // failed lookup reports, not which view is bound.
    view = finder.findRequiredView(source, R.id.edt_search_new_keyword_input, "field 'edt_search_new_keyword_input'");
    target.edt_search_new_keyword_input = finder.castView(view, R.id.edt_search_new_keyword_input, "field 'edt_search_new_keyword_input'");
    view = finder.findRequiredView(source, R.id.linear_search_new_keyword_show_base, "field 'linear_search_new_keyword_show_base'");
    target.linear_search_new_keyword_show_base = finder.castView(view, R.id.linear_search_new_keyword_show_base, "field 'linear_search_new_keyword_show_base'");
    view = finder.findRequiredView(source, R.id.tv_search_new_keyword_show1, "field 'tv_search_new_keyword_show1'");
    target.tv_search_new_keyword_show1 = finder.castView(view, R.id.tv_search_new_keyword_show1, "field 'tv_search_new_keyword_show1'");
    view = finder.findRequiredView(source, R.id.rel_search_new_do_base, "field 'rel_search_new_do_base'");
    target.rel_search_new_do_base = finder.castView(view, R.id.rel_search_new_do_base, "field 'rel_search_new_do_base'");
    view = finder.findRequiredView(source, R.id.tv_search_new_do_search, "field 'tv_search_new_do_search'");
    target.tv_search_new_do_search = finder.castView(view, R.id.tv_search_new_do_search, "field 'tv_search_new_do_search'");
    view = finder.findRequiredView(source, R.id.linear_search_new_switch_layout, "field 'linear_search_new_switch_layout'");
    target.linear_search_new_switch_layout = finder.castView(view, R.id.linear_search_new_switch_layout, "field 'linear_search_new_switch_layout'");
    view = finder.findRequiredView(source, R.id.tg_search_new_switch_layout, "field 'tg_search_new_switch_layout'");
    target.tg_search_new_switch_layout = finder.castView(view, R.id.tg_search_new_switch_layout, "field 'tg_search_new_switch_layout'");
    // Containers are bound before their children, but each lookup searches all of source, so the
    // order never changes the result. It only decides which missing id gets reported first.
    view = finder.findRequiredView(source, R.id.relative_search_new_hot_history_rank_complete_base, "field 'relative_search_new_hot_history_rank_complete_base'");
    target.relative_search_new_hot_history_rank_complete_base = finder.castView(view, R.id.relative_search_new_hot_history_rank_complete_base, "field 'relative_search_new_hot_history_rank_complete_base'");
    view = finder.findRequiredView(source, R.id.layout_search_new_hot_history_rank, "field 'layout_search_new_hot_history_rank'");
    target.layout_search_new_hot_history_rank = finder.castView(view, R.id.layout_search_new_hot_history_rank, "field 'layout_search_new_hot_history_rank'");
    view = finder.findRequiredView(source, R.id.scroll_search_new_hot_history_rank, "field 'scroll_search_new_hot_history_rank'");
    target.scroll_search_new_hot_history_rank = finder.castView(view, R.id.scroll_search_new_hot_history_rank, "field 'scroll_search_new_hot_history_rank'");
    view = finder.findRequiredView(source, R.id.linear_search_new_hot_base, "field 'linear_search_new_hot_base'");
    target.linear_search_new_hot_base = finder.castView(view, R.id.linear_search_new_hot_base, "field 'linear_search_new_hot_base'");
    view = finder.findRequiredView(source, R.id.tv_search_new_hot, "field 'tv_search_new_hot'");
    target.tv_search_new_hot = finder.castView(view, R.id.tv_search_new_hot, "field 'tv_search_new_hot'");
    view = finder.findRequiredView(source, R.id.flowlayout_search_new_hot, "field 'flowlayout_search_new_hot'");
    target.flowlayout_search_new_hot = finder.castView(view, R.id.flowlayout_search_new_hot, "field 'flowlayout_search_new_hot'");
    view = finder.findRequiredView(source, R.id.linear_search_new_history_base, "field 'linear_search_new_history_base'");
    target.linear_search_new_history_base = finder.castView(view, R.id.linear_search_new_history_base, "field 'linear_search_new_history_base'");
    view = finder.findRequiredView(source, R.id.tv_search_new_history, "field 'tv_search_new_history'");
    target.tv_search_new_history = finder.castView(view, R.id.tv_search_new_history, "field 'tv_search_new_history'");
    view = finder.findRequiredView(source, R.id.linear_search_new_clear_history, "field 'linear_search_new_clear_history'");
    target.linear_search_new_clear_history = finder.castView(view, R.id.linear_search_new_clear_history, "field 'linear_search_new_clear_history'");
    view = finder.findRequiredView(source, R.id.flowlayout_search_new_history, "field 'flowlayout_search_new_history'");
    target.flowlayout_search_new_history = finder.castView(view, R.id.flowlayout_search_new_history, "field 'flowlayout_search_new_history'");
    view = finder.findRequiredView(source, R.id.layout_search_new_word_complete, "field 'layout_search_new_word_complete'");
    target.layout_search_new_word_complete = finder.castView(view, R.id.layout_search_new_word_complete, "field 'layout_search_new_word_complete'");
    view = finder.findRequiredView(source, R.id.list_search_new_word_complete, "field 'list_search_new_word_complete'");
    target.list_search_new_word_complete = finder.castView(view, R.id.list_search_new_word_complete, "field 'list_search_new_word_complete'");
    // All three frame_add_view containers are required here, even though the activity exposes only
    // frame_add_view2 through a getter.
    view = finder.findRequiredView(source, R.id.frame_add_view1, "field 'frame_add_view1'");
    target.frame_add_view1 = finder.castView(view, R.id.frame_add_view1, "field 'frame_add_view1'");
    view = finder.findRequiredView(source, R.id.frame_add_view2, "field 'frame_add_view2'");
    target.frame_add_view2 = finder.castView(view, R.id.frame_add_view2, "field 'frame_add_view2'");
    view = finder.findRequiredView(source, R.id.frame_add_view3, "field 'frame_add_view3'");
    target.frame_add_view3 = finder.castView(view, R.id.frame_add_view3, "field 'frame_add_view3'");
    view = finder.findRequiredView(source, R.id.relative_search_result_base, "field 'relative_search_result_base'");
    target.relative_search_result_base = finder.castView(view, R.id.relative_search_result_base, "field 'relative_search_result_base'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    // The id swipe_target differs from the field name, so the description carries
    // recySearchNewResult. A failure here names the field, not the id.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recySearchNewResult'");
    target.recySearchNewResult = finder.castView(view, R.id.swipe_target, "field 'recySearchNewResult'");
    view = finder.findRequiredView(source, R.id.drag_float_view_search, "field 'drag_float_view_search'");
    target.drag_float_view_search = finder.castView(view, R.id.drag_float_view_search, "field 'drag_float_view_search'");
    // From here on, camelCase fields are bound to snake_case ids. The description always follows
    // the field name, so search by field when tracing an error.
    view = finder.findRequiredView(source, R.id.relative_float_btn, "field 'relativeFloatBtn'");
    target.relativeFloatBtn = finder.castView(view, R.id.relative_float_btn, "field 'relativeFloatBtn'");
    view = finder.findRequiredView(source, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
    target.linearFloatBtnNum = finder.castView(view, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
    view = finder.findRequiredView(source, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
    target.tvFloatBtnNumCurrent = finder.castView(view, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
    view = finder.findRequiredView(source, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
    target.tvFloatBtnNumTotal = finder.castView(view, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
    view = finder.findRequiredView(source, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
    target.linearFloatBtnToTop = finder.castView(view, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
    // The activity attaches its network-settings click listener to tvNetErrorGoNetSetting, so this
    // lookup has to succeed before setNetErrorListener runs.
    view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    // This is the last lookup. Once it succeeds, every field that unbind later clears holds a
    // view.
    view = finder.findRequiredView(source, R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");
    target.tvLoadingMessage = finder.castView(view, R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");
  }

  /**
   * Drops every view reference taken in bind. Nothing checks whether bind ran first, and a second
   * call just writes null again.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order they were bound, so the two methods can be compared
    // line by line when a field is added or removed.
    target.drawer_search_new_filter = null;
    target.v_top_bac = null;
    target.app_bar_search_new = null;
    target.frame_search_bar = null;
    target.linear_search_new_back = null;
    target.image_back = null;
    target.relative_search_new_keyword_base = null;
    target.linear_search_keyword_input_base = null;
    target.edt_search_new_keyword_input = null;
    target.linear_search_new_keyword_show_base = null;
    target.tv_search_new_keyword_show1 = null;
    target.rel_search_new_do_base = null;
    target.tv_search_new_do_search = null;
    target.linear_search_new_switch_layout = null;
    target.tg_search_new_switch_layout = null;
    target.relative_search_new_hot_history_rank_complete_base = null;
    target.layout_search_new_hot_history_rank = null;
    target.scroll_search_new_hot_history_rank = null;
    target.linear_search_new_hot_base = null;
    target.tv_search_new_hot = null;
    target.flowlayout_search_new_hot = null;
    target.linear_search_new_history_base = null;
    target.tv_search_new_history = null;
    target.linear_search_new_clear_history = null;
    target.flowlayout_search_new_history = null;
    target.layout_search_new_word_complete = null;
    target.list_search_new_word_complete = null;
    target.frame_add_view1 = null;
    target.frame_add_view2 = null;
    target.frame_add_view3 = null;
    target.relative_search_result_base = null;
    // From here on, a presenter that still reads the result list or its container through the
    // activity's getters gets null.
    target.swipeToLoadLayout = null;
    target.recySearchNewResult = null;
    target.drag_float_view_search = null;
    target.relativeFloatBtn = null;
    target.linearFloatBtnNum = null;
    target.tvFloatBtnNumCurrent = null;
    target.tvFloatBtnNumTotal = null;
    target.linearFloatBtnToTop = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.linearLoading = null;
    target.tvLoadingMessage = null;
  }
}
