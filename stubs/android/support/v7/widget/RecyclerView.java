/*
 * Stand-in for the support library's RecyclerView, which no package registry here serves. It keeps
 * one holder per item, made and bound through the adapter, lays them out as the layout manager
 * says (offset by the item decorations) and scrolls by drag or by call. It does not recycle views.
 */
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    final List<ViewHolder> holders = new ArrayList<>();
    private int contentExtent;
    private float lastTouch;
    private List<Integer> laidOutVisible = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(this);
        }
        for (ViewHolder holder : holders) {
            removeHolderView(holder);
        }
        holders.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observers.add(this);
        }
        scrollTo(0, 0);
        dataChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // A null manager throws NullPointerException here, while the support library accepts null
        // and lays out nothing.
        layoutManager.recyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        decorations.remove(decoration);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /**
     * Always scrolls so the item starts at the top or left edge, limited by the maximum scroll.
     * The support LinearLayoutManager scrolls only as far as needed to make the item visible.
     * Positions outside the list are ignored.
     */
    public void scrollToPosition(int position) {
        if (position >= 0 && position < holders.size()) {
            Rect frame = holders.get(position).frame;
            scrollContentTo(isVertical() ? frame.top : frame.left);
        }
    }

    public void smoothScrollToPosition(int position) {
        // Jumps at once, with no animation, unlike the support library.
        scrollToPosition(position);
    }

    /** Rebuilds the holders after the adapter's data changed, rebinding those whose type stays. */
    void dataChanged() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            ViewHolder holder = position < holders.size() ? holders.get(position) : null;
            if (holder == null || holder.viewType != type) {
                if (holder != null) {
                    removeHolderView(holder);
                }
                holder = adapter.onCreateViewHolder(this, type);
                holder.viewType = type;
                if (position < holders.size()) {
                    holders.set(position, holder);
                } else {
                    holders.add(holder);
                }
                addView(holder.itemView, position);
                // onViewAttachedToWindow is called once, when the holder is created and added,
                // whether or not a window exists. The support library calls it each time the view
                // is attached to a window.
                adapter.onViewAttachedToWindow(holder);
            }
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
        }
        while (holders.size() > count) {
            removeHolderView(holders.remove(holders.size() - 1));
        }
        requestLayout();
    }

    private void removeHolderView(ViewHolder holder) {
        removeView(holder.itemView);
        if (adapter != null) {
            adapter.onViewDetachedFromWindow(holder);
        }
    }

    boolean isVertical() {
        return layoutManager == null || layoutManager.getOrientation() == LinearLayoutManager.VERTICAL;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        boolean vertical = isVertical();
        int across = (vertical ? width : height) - (vertical ? getPaddingLeft() + getPaddingRight()
                : getPaddingTop() + getPaddingBottom());
        contentExtent = layoutManager == null ? 0 : layoutManager.layoutItems(Math.max(across, 0));
        int padding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int wanted = contentExtent + padding;
        int along = resolve(vertical ? heightSpec : widthSpec, wanted);
        int crossWanted = 0;
        for (ViewHolder holder : holders) {
            crossWanted = Math.max(crossWanted, vertical ? holder.frame.right : holder.frame.bottom);
        }
        int crossSize = resolve(vertical ? widthSpec : heightSpec,
                crossWanted + (vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom()));
        setMeasuredDimension(vertical ? crossSize : along, vertical ? along : crossSize);
    }

    private static int resolve(int spec, int wanted) {
        int size = MeasureSpec.getSize(spec);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(wanted, size);
            default:
                return wanted;
        }
    }

    /** Measures a child for the given slot, leaving room for the decorations' offsets. */
    Rect measureItem(ViewHolder holder, int slotSize) {
        Rect offsets = new Rect();
        for (ItemDecoration decoration : decorations) {
            Rect one = new Rect();
            decoration.getItemOffsets(one, holder.itemView, this, new State());
            offsets.left += one.left;
            offsets.top += one.top;
            offsets.right += one.right;
            offsets.bottom += one.bottom;
        }
        View child = holder.itemView;
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        boolean vertical = isVertical();
        int acrossSize = slotSize - (vertical ? offsets.left + offsets.right : offsets.top + offsets.bottom);
        int acrossParam = vertical ? lp.width : lp.height;
        int alongParam = vertical ? lp.height : lp.width;
        int acrossSpec = acrossParam >= 0 ? MeasureSpec.makeMeasureSpec(acrossParam, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(Math.max(acrossSize, 0),
                acrossParam == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        int alongSpec = alongParam >= 0 ? MeasureSpec.makeMeasureSpec(alongParam, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(vertical ? acrossSpec : alongSpec, vertical ? alongSpec : acrossSpec);
        return offsets;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (ViewHolder holder : holders) {
            Rect frame = holder.frame;
            holder.itemView.layout(getPaddingLeft() + frame.left, getPaddingTop() + frame.top,
                    getPaddingLeft() + frame.right, getPaddingTop() + frame.bottom);
        }
        scrollContentTo(isVertical() ? getScrollY() : getScrollX());
        // As the real one does, a layout that changes the visible range tells the listeners.
        List<Integer> visible = visiblePositions();
        if (!visible.equals(laidOutVisible)) {
            laidOutVisible = visible;
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrolled(this, 0, 0);
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private int maxScroll() {
        int visible = isVertical() ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        return Math.max(0, contentExtent - visible);
    }

    private void scrollContentTo(int offset) {
        int old = isVertical() ? getScrollY() : getScrollX();
        int target = Math.max(0, Math.min(offset, maxScroll()));
        if (isVertical()) {
            scrollTo(0, target);
        } else {
            scrollTo(target, 0);
        }
        if (target != old) {
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrolled(this, isVertical() ? 0 : target - old, isVertical() ? target - old : 0);
            }
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollContentTo(isVertical() ? getScrollY() + y : getScrollX() + x);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouch = isVertical() ? event.getY() : event.getX();
        }
        // The drag threshold is a fixed 8 pixels. The support library uses the scaled touch slop
        // from ViewConfiguration, which depends on density.
        return event.getAction() == MotionEvent.ACTION_MOVE
                && Math.abs((isVertical() ? event.getY() : event.getX()) - lastTouch) > 8;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float now = isVertical() ? event.getY() : event.getX();
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int delta = (int) (lastTouch - now);
            scrollBy(delta, delta);
        }
        lastTouch = now;
        return true;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return isVertical() && (direction < 0 ? getScrollY() > 0 : getScrollY() < maxScroll());
    }

    /** The adapter positions whose frames show in the visible window, in order. */
    List<Integer> visiblePositions() {
        List<Integer> visible = new ArrayList<>();
        int start = isVertical() ? getScrollY() : getScrollX();
        int end = start + (isVertical() ? getHeight() : getWidth());
        for (ViewHolder holder : holders) {
            int from = isVertical() ? holder.frame.top : holder.frame.left;
            int to = isVertical() ? holder.frame.bottom : holder.frame.right;
            if (to > start && from < end) {
                visible.add(holder.position);
            }
        }
        return visible;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(observers)) {
                view.dataChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int viewType;
        final Rect frame = new Rect();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getLayoutPosition() {
            return position;
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /** Places the items: returns the extent along the scroll direction and sets each holder's frame. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        int getOrientation() {
            return LinearLayoutManager.VERTICAL;
        }

        abstract int layoutItems(int across);
    }

    /**
     * Decorations only give offsets here. The stub never calls onDraw or onDrawOver, so nothing a
     * decoration paints appears.
     */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public static class State {
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public int getChildAdapterPosition(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder.position;
            }
        }
        return -1;
    }
}
