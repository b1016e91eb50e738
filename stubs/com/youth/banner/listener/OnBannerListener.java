/* Stand-in for the youth Banner's click callback (no registry serves the library). */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
