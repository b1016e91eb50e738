package com.rallemex.shoppingguide.ui.activity.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, most recently resumed last. The base activities add themselves when
 * created, move to the end when resumed and leave when destroyed.
 */
public class ActivityStackManager {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    void add(Activity activity) {
        // Removing first keeps each activity in the list only once, and moves a resumed one to the
        // end.
        activities.remove(activity);
        activities.add(activity);
    }

    void remove(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes and drops every activity but the most recently resumed one, the caller. */
    public void trimStack() {
        // Takes from the front, the least recently resumed first, until only the last one remains;
        // activities already finishing are dropped without being finished again.
        while (activities.size() > 1) {
            Activity activity = activities.remove(0);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
