/*
 * Hosts IndexCollectFragment, created with "favorite", as the activity's entire content.
 */
package com.rallemex.shoppingguide.page.favorite;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.rallemex.shoppingguide.page.index.favorite.IndexCollectFragment;

/** Hosts the favorites page. */
public class FavoriteActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, IndexCollectFragment.newInstance("favorite")).commit();
        }
    }
}
