/*
 * Looks up 29 widgets of the personal-center fragment in its inflated layout by resource id and
 * stores each one in the fragment field of the same role, then sets those fields back to null on
 * unbind. The fragment calls bind through ButterKnife.bind(this, view) in its onCreateView and
 * unbind through ButterKnife.unbind(this) in onDestroyView, so the fields hold live views only
 * between those two points. The two methods list the same fields in the same order. A field added
 * to bind but not to unbind would keep a reference to a destroyed view, and the reverse would
 * leave the field null.
 */
package com.rallemex.shoppingguide.page.index.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;

/**
 * T is bounded by IndexPersonalCenterFragment so every assignment can reach that class's
 * package-private fields directly, which works only because this binder sits in the same package.
 */
public class IndexPersonalCenterFragment$$ViewBinder<T extends IndexPersonalCenterFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind, and every lookup searches only that view
   * tree. Each widget takes two steps: findRequiredView finds the view by id, and castView casts
   * it to the declared field type. In ButterKnife a required view that is absent, or that has the
   * wrong class, causes an exception instead of a null field, and the quoted description names the
   * field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for all 29 lookups, because each view is only needed until it is cast
    // and stored.
    View view;
    view = finder.findRequiredView(source, R.id.linear_personal_title_base, "field 'linear_personal_title_base'");
    target.linear_personal_title_base = finder.castView(view, R.id.linear_personal_title_base, "field 'linear_personal_title_base'");
    view = finder.findRequiredView(source, R.id.linear_personal_to_setting, "field 'linear_personal_to_setting'");
    target.linear_personal_to_setting = finder.castView(view, R.id.linear_personal_to_setting, "field 'linear_personal_to_setting'");
    // The description names the field scrollPersonal rather than the id scroll_personal, because
    // error messages point at the Java field a maintainer would look for.
    view = finder.findRequiredView(source, R.id.scroll_personal, "field 'scrollPersonal'");
    target.scrollPersonal = finder.castView(view, R.id.scroll_personal, "field 'scrollPersonal'");
    // The image view for the user logo is looked up here; the fragment later hands it to the
    // presenter, which fills it with the user's image.
    view = finder.findRequiredView(source, R.id.img_personal_user_logo, "field 'img_personal_user_logo'");
    target.img_personal_user_logo = finder.castView(view, R.id.img_personal_user_logo, "field 'img_personal_user_logo'");
    view = finder.findRequiredView(source, R.id.tv_personal_login_register, "field 'tv_personal_login_register'");
    target.tv_personal_login_register = finder.castView(view, R.id.tv_personal_login_register, "field 'tv_personal_login_register'");
    // The sign-in block starts here with its base layout, followed by the sign-in layout, its
    // reminder text and the not-signed reminder layout and text; the fragment exposes all five
    // through getters.
    view = finder.findRequiredView(source, R.id.relative_sign_base, "field 'relative_sign_base'");
    target.relative_sign_base = finder.castView(view, R.id.relative_sign_base, "field 'relative_sign_base'");
    view = finder.findRequiredView(source, R.id.linear_personal_sign_in, "field 'linear_personal_sign_in'");
    target.linear_personal_sign_in = finder.castView(view, R.id.linear_personal_sign_in, "field 'linear_personal_sign_in'");
    view = finder.findRequiredView(source, R.id.tv_sign_remind, "field 'tv_sign_remind'");
    target.tv_sign_remind = finder.castView(view, R.id.tv_sign_remind, "field 'tv_sign_remind'");
    view = finder.findRequiredView(source, R.id.linear_not_sign_remind, "field 'linear_not_sign_remind'");
    target.linear_not_sign_remind = finder.castView(view, R.id.linear_not_sign_remind, "field 'linear_not_sign_remind'");
    view = finder.findRequiredView(source, R.id.tv_not_sign_remind, "field 'tv_not_sign_remind'");
    target.tv_not_sign_remind = finder.castView(view, R.id.tv_not_sign_remind, "field 'tv_not_sign_remind'");
    // The points section starts here: the section layout, the rules entry, the points number text,
    // the withdraw and store entries, and the two estimate texts for this month and last month.
    view = finder.findRequiredView(source, R.id.linear_personal_point_info, "field 'linear_personal_point_info'");
    target.linear_personal_point_info = finder.castView(view, R.id.linear_personal_point_info, "field 'linear_personal_point_info'");
    view = finder.findRequiredView(source, R.id.linear_personal_module_point_info_rules, "field 'linear_personal_module_point_info_rules'");
    target.linear_personal_module_point_info_rules = finder.castView(view, R.id.linear_personal_module_point_info_rules, "field 'linear_personal_module_point_info_rules'");
    view = finder.findRequiredView(source, R.id.tv_personal_module_point_info_num, "field 'tv_personal_module_point_info_num'");
    target.tv_personal_module_point_info_num = finder.castView(view, R.id.tv_personal_module_point_info_num, "field 'tv_personal_module_point_info_num'");
    view = finder.findRequiredView(source, R.id.linear_personal_module_point_info_withdraw, "field 'linear_personal_module_point_info_withdraw'");
    target.linear_personal_module_point_info_withdraw = finder.castView(view, R.id.linear_personal_module_point_info_withdraw, "field 'linear_personal_module_point_info_withdraw'");
    view = finder.findRequiredView(source, R.id.linear_personal_module_point_info_store, "field 'linear_personal_module_point_info_store'");
    target.linear_personal_module_point_info_store = finder.castView(view, R.id.linear_personal_module_point_info_store, "field 'linear_personal_module_point_info_store'");
    // The two estimate texts are plain TextViews; the cast must match the TextView declared on the
    // fragment or castView fails.
    view = finder.findRequiredView(source, R.id.tv_personal_module_point_info_estimate_this_month, "field 'tv_personal_module_point_info_estimate_this_month'");
    target.tv_personal_module_point_info_estimate_this_month = finder.castView(view, R.id.tv_personal_module_point_info_estimate_this_month, "field 'tv_personal_module_point_info_estimate_this_month'");
    view = finder.findRequiredView(source, R.id.tv_personal_module_point_info_estimate_last_month, "field 'tv_personal_module_point_info_estimate_last_month'");
    target.tv_personal_module_point_info_estimate_last_month = finder.castView(view, R.id.tv_personal_module_point_info_estimate_last_month, "field 'tv_personal_module_point_info_estimate_last_month'");
    // The goods-status row and its three entries (orders, collection, footprint) follow as
    // LinearLayouts.
    view = finder.findRequiredView(source, R.id.linear_personal_goods_status, "field 'linear_personal_goods_status'");
    target.linear_personal_goods_status = finder.castView(view, R.id.linear_personal_goods_status, "field 'linear_personal_goods_status'");
    view = finder.findRequiredView(source, R.id.linear_to_my_order, "field 'linear_to_my_order'");
    target.linear_to_my_order = finder.castView(view, R.id.linear_to_my_order, "field 'linear_to_my_order'");
    view = finder.findRequiredView(source, R.id.linear_to_collect, "field 'linear_to_collect'");
    target.linear_to_collect = finder.castView(view, R.id.linear_to_collect, "field 'linear_to_collect'");
    view = finder.findRequiredView(source, R.id.linear_to_footprint, "field 'linear_to_footprint'");
    target.linear_to_footprint = finder.castView(view, R.id.linear_to_footprint, "field 'linear_to_footprint'");
    view = finder.findRequiredView(source, R.id.linear_personal_center_config_act_base, "field 'linear_personal_center_config_act_base'");
    target.linear_personal_center_config_act_base = finder.castView(view, R.id.linear_personal_center_config_act_base, "field 'linear_personal_center_config_act_base'");
    // This lookup casts to SuperDraweeView rather than a platform widget, so the layout must
    // declare that exact view class, or a subclass of it, for this id.
    view = finder.findRequiredView(source, R.id.img_personal_center_config_act, "field 'img_personal_center_config_act'");
    target.img_personal_center_config_act = finder.castView(view, R.id.img_personal_center_config_act, "field 'img_personal_center_config_act'");
    // The three tool and activity sections each bind a base LinearLayout followed by a MyGridView;
    // the fragment exposes both through paired getters, so the presenter can hide the base while
    // it fills the grid.
    view = finder.findRequiredView(source, R.id.linear_personal_center_tk_tools_base, "field 'linear_personal_center_tk_tools_base'");
    target.linear_personal_center_tk_tools_base = finder.castView(view, R.id.linear_personal_center_tk_tools_base, "field 'linear_personal_center_tk_tools_base'");
    view = finder.findRequiredView(source, R.id.grid_personal_center_tk_tools, "field 'grid_personal_center_tk_tools'");
    target.grid_personal_center_tk_tools = finder.castView(view, R.id.grid_personal_center_tk_tools, "field 'grid_personal_center_tk_tools'");
    view = finder.findRequiredView(source, R.id.linear_personal_center_activity_base, "field 'linear_personal_center_activity_base'");
    target.linear_personal_center_activity_base = finder.castView(view, R.id.linear_personal_center_activity_base, "field 'linear_personal_center_activity_base'");
    view = finder.findRequiredView(source, R.id.grid_personal_center_activity, "field 'grid_personal_center_activity'");
    target.grid_personal_center_activity = finder.castView(view, R.id.grid_personal_center_activity, "field 'grid_personal_center_activity'");
    view = finder.findRequiredView(source, R.id.linear_personal_center_tools_base, "field 'linear_personal_center_tools_base'");
    target.linear_personal_center_tools_base = finder.castView(view, R.id.linear_personal_center_tools_base, "field 'linear_personal_center_tools_base'");
    view = finder.findRequiredView(source, R.id.grid_personal_center_tools, "field 'grid_personal_center_tools'");
    target.grid_personal_center_tools = finder.castView(view, R.id.grid_personal_center_tools, "field 'grid_personal_center_tools'");
  }

  /**
   * Clears every field that bind set, so the fragment keeps no reference to the destroyed view
   * tree. Getter calls made after this point return null.
   */
  @Override public void unbind(T target) {
    target.linear_personal_title_base = null;
    target.linear_personal_to_setting = null;
    target.scrollPersonal = null;
    target.img_personal_user_logo = null;
    target.tv_personal_login_register = null;
    target.relative_sign_base = null;
    target.linear_personal_sign_in = null;
    target.tv_sign_remind = null;
    target.linear_not_sign_remind = null;
    target.tv_not_sign_remind = null;
    target.linear_personal_point_info = null;
    target.linear_personal_module_point_info_rules = null;
    target.tv_personal_module_point_info_num = null;
    target.linear_personal_module_point_info_withdraw = null;
    target.linear_personal_module_point_info_store = null;
    target.tv_personal_module_point_info_estimate_this_month = null;
    target.tv_personal_module_point_info_estimate_last_month = null;
    target.linear_personal_goods_status = null;
    target.linear_to_my_order = null;
    target.linear_to_collect = null;
    target.linear_to_footprint = null;
    target.linear_personal_center_config_act_base = null;
    target.img_personal_center_config_act = null;
    target.linear_personal_center_tk_tools_base = null;
    target.grid_personal_center_tk_tools = null;
    target.linear_personal_center_activity_base = null;
    target.grid_personal_center_activity = null;
    target.linear_personal_center_tools_base = null;
    target.grid_personal_center_tools = null;
  }
}
