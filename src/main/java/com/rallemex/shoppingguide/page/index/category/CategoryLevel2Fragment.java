/*
 * Builds one level-1 category's page from its arguments. The category arrives as JSON and is
 * parsed back in onCreateView, where it feeds the title, the class grid and the tracking route
 * that each tap's jump carries.
 */
package com.rallemex.shoppingguide.page.index.category;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.google.gson.Gson;
import com.lordatix.lib_base.entity.JumpBean;
import com.rallemex.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.rallemex.shoppingguide.page.index.home.adapter.CategorySubClassAdapter;
import com.rallemex.shoppingguide.page.index.home.bean.ResponseCategoryPro;
import com.rallemex.shoppingguide.util.track.event.core.EventTracker;
import com.rallemex.shoppingguide.util.route.core.JumpHelper;

/** A level-1 category's page: its name over a grid of its level-2 classes; a tap opens a class's jump. */
public class CategoryLevel2Fragment extends Fragment {

    /**
     * The category travels as a Gson JSON string in the arguments, so the page can be rebuilt from
     * its Bundle alone.
     */
    public static CategoryLevel2Fragment newInstance(CategoryLevel1 category, String pageName) {
        Bundle args = new Bundle();
        args.putString("category", new Gson().toJson(category));
        args.putString("page_name", pageName);
        CategoryLevel2Fragment fragment = new CategoryLevel2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View page = inflater.inflate(R.layout.fragment_category_level2, container, false);
        // Parsed again from the stored JSON each time the view is created.
        CategoryLevel1 category = new Gson().fromJson(getArguments().getString("category"), CategoryLevel1.class);
        // The route is built through EventTracker from the page name and the category name, and
        // every tap on this page uses the same route.
        final String route = EventTracker.buildStatKey(false, getArguments().getString("page_name"), category.getName());
        ((TextView) page.findViewById(R.id.tv_category_level2_title)).setText(category.getName());
        final CategorySubClassAdapter adapter = new CategorySubClassAdapter(getActivity(), category.getChildren());
        GridView grid = (GridView) page.findViewById(R.id.grid_category_level2);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ResponseCategoryPro.DataBean.SubClassBean subClass = adapter.getSubClass(position);
                // The tapped class's type, value and name become a JumpBean, with the name used as
                // the jump's title.
                JumpBean jump = new JumpBean();
                jump.setJump_type(subClass.getJump_type());
                jump.setJump_value(subClass.getJump_value());
                jump.setJump_title(subClass.getName());
                JumpHelper.jump(getActivity(), jump, route);
            }
        });
        return page;
    }
}
