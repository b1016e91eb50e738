/* Stand-in for ConvenientBanner's holder factory (no registry serves the library). */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
