package com.rallemex.shoppingguide.util.collection.list;

import java.util.ArrayList;
import java.util.List;

public final class ListUtil {
    private ListUtil() {
    }

    /** A copy of the first n items, or of all of them when there are fewer. */
    public static <T> List<T> take(List<T> list, int n) {
        // The copy means later changes don't reach the source list. An n below 0 makes subList
        // throw.
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }
}
