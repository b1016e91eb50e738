/* Stand-in for SwipeToLoadLayout's refresh callback (no registry serves the library). */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
