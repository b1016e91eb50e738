/*
 * Placeholder row holder whose only action hides itself. collapse gives the row full width and
 * zero height and marks its frame GONE, so the row takes no space in the list.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;

public class HomeModulesEmptyVH extends RecyclerView.ViewHolder {

    private Activity activity;
    private Context appContext;
    @Bind(R.id.frame_empty_base)
    FrameLayout frame_empty_base;

    public HomeModulesEmptyVH(View itemView, Activity activity) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        this.activity = activity;
        this.appContext = this.activity.getApplicationContext();
    }

    /**
     * The layout params are replaced with new ones rather than edited, so any margins the row had
     * before are dropped along with its height.
     */
    public void collapse() {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        itemView.setLayoutParams(layoutParams);
        frame_empty_base.setVisibility(View.GONE);
    }
}
