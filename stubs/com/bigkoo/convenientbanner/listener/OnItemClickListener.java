/* Stand-in for ConvenientBanner's page click callback (no registry serves the library). */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
