/*
 * Connects IndexActivity's annotated view fields to the views of an inflated layout. bind looks up
 * each resource id in source through the Finder, casts the view to the field's widget type and
 * assigns it straight into the target's field, which is why those fields cannot be private. unbind
 * sets each of the same thirteen fields back to null, so bind must run before the activity touches
 * these views and unbind releases them afterwards.
 */
package com.rallemex.shoppingguide.page.index.aindex;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.ui.widget.NoScrollViewPager;
import com.rallemex.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

public class IndexActivity$$ViewBinder<T extends IndexActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each field takes two calls: findRequiredView fails with the quoted field description when
	 * the id is absent from source, and castView fails with the same description when the found
	 * view is not the declared type, so a layout change surfaces as an error naming the field.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup; only the value stored in the target field outlives
		// each pair of calls.
		View view;
		view = finder.findRequiredView(source, R.id.btn_test_remove, "field 'btnRemoveTest'");
		target.btnRemoveTest = (Button) finder.castView(view, R.id.btn_test_remove, "field 'btnRemoveTest'");
		view = finder.findRequiredView(source, R.id.btn_test_add, "field 'btnAddTest'");
		target.btnAddTest = (Button) finder.castView(view, R.id.btn_test_add, "field 'btnAddTest'");
		// IndexActivity.initViews looks this id up again with findViewById and assigns the same
		// field, so both paths must keep resolving to one NoScrollViewPager.
		view = finder.findRequiredView(source, R.id.index_view_pager, "field 'indexViewPager'");
		target.indexViewPager = (NoScrollViewPager) finder.castView(view, R.id.index_view_pager, "field 'indexViewPager'");
		view = finder.findRequiredView(source, R.id.frame_index_indicator_base, "field 'frameTabBac'");
		target.frameTabBac = (FrameLayout) finder.castView(view, R.id.frame_index_indicator_base, "field 'frameTabBac'");
		view = finder.findRequiredView(source, R.id.recycler_indicator, "field 'recIndicator'");
		target.recIndicator = (RecyclerIndicatorView) finder.castView(view, R.id.recycler_indicator, "field 'recIndicator'");
		view = finder.findRequiredView(source, R.id.relative_index_ad_base, "field 'relativeIndexAdBase'");
		target.relativeIndexAdBase = (LinearLayout) finder.castView(view, R.id.relative_index_ad_base, "field 'relativeIndexAdBase'");
		view = finder.findRequiredView(source, R.id.image_index_ad_reminder, "field 'imageIndexAdReminder'");
		target.imageIndexAdReminder = (ImageView) finder.castView(view, R.id.image_index_ad_reminder, "field 'imageIndexAdReminder'");
		view = finder.findRequiredView(source, R.id.linear_index_ad_close, "field 'linearIndexAdClose'");
		target.linearIndexAdClose = (LinearLayout) finder.castView(view, R.id.linear_index_ad_close, "field 'linearIndexAdClose'");
		view = finder.findRequiredView(source, R.id.image_index_ad_close, "field 'imageIndexAdClose'");
		target.imageIndexAdClose = (ImageView) finder.castView(view, R.id.image_index_ad_close, "field 'imageIndexAdClose'");
		view = finder.findRequiredView(source, R.id.relative_tools_user_dialog_base, "field 'relative_tools_user_dialog_base'");
		target.relative_tools_user_dialog_base = (LinearLayout) finder.castView(view, R.id.relative_tools_user_dialog_base, "field 'relative_tools_user_dialog_base'");
		view = finder.findRequiredView(source, R.id.image_tools_user_dialog_content, "field 'image_tools_user_dialog_content'");
		target.image_tools_user_dialog_content = (ImageView) finder.castView(view, R.id.image_tools_user_dialog_content, "field 'image_tools_user_dialog_content'");
		view = finder.findRequiredView(source, R.id.linear_tools_user_dialog_close, "field 'linear_tools_user_dialog_close'");
		target.linear_tools_user_dialog_close = (LinearLayout) finder.castView(view, R.id.linear_tools_user_dialog_close, "field 'linear_tools_user_dialog_close'");
		view = finder.findRequiredView(source, R.id.image_tools_user_dialog_close, "field 'image_tools_user_dialog_close'");
		target.image_tools_user_dialog_close = (ImageView) finder.castView(view, R.id.image_tools_user_dialog_close, "field 'image_tools_user_dialog_close'");
	}

	/**
	 * Clears exactly the fields set in bind, so the activity drops its view references; any field
	 * added to bind needs a matching line here.
	 */
	@Override
	public void unbind(T target) {
		target.btnRemoveTest = null;
		target.btnAddTest = null;
		target.indexViewPager = null;
		target.frameTabBac = null;
		target.recIndicator = null;
		target.relativeIndexAdBase = null;
		target.imageIndexAdReminder = null;
		target.linearIndexAdClose = null;
		target.imageIndexAdClose = null;
		target.relative_tools_user_dialog_base = null;
		target.image_tools_user_dialog_content = null;
		target.linear_tools_user_dialog_close = null;
		target.image_tools_user_dialog_close = null;
	}
}
