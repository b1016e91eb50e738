/*
 * Shows three fixed text pages in a ViewPager through an inline PagerAdapter that builds each page
 * as a centred TextView. The close button is the only view given this activity as its click
 * listener, and any click it handles finishes the page.
 */
package com.rallemex.shoppingguide.page.personal.intro;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.ui.activity.base.BaseActivity;

/** The new-user intro: a few pages to swipe through, and a button that closes it. */
public class NewUserIntroActivity extends BaseActivity {
    /**
     * The page count comes from this array's length, so adding a string adds a page with no other
     * change.
     */
    private static final String[] PAGES = {"领券再买，省钱又省心", "每天9.9包邮，好物不断", "整点抢购，低价秒杀"};

    public static Intent createIntent(Context context) {
        return new Intent(context, NewUserIntroActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_user_intro;
    }

    @Override
    public void initViews(android.os.Bundle savedInstanceState) {
        findViewById(R.id.btn_intro_close).setOnClickListener(this);
        ((ViewPager) findViewById(R.id.viewpager_intro)).setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the view itself, so identity comparison matches a view to
                // its page.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(NewUserIntroActivity.this);
                page.setGravity(Gravity.CENTER);
                // The single-argument setTextSize uses scaled pixels (sp).
                page.setTextSize(22);
                page.setText(PAGES[position]);
                // instantiateItem must add the view to the container itself. destroyItem then
                // removes that same object, which keeps the pager's children in step with its
                // pages.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Every click ends the activity. Only the close button is registered.
        finish();
    }
}
