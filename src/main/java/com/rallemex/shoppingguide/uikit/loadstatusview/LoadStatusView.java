/*
 * Shows one status panel (loading, empty, failed or no network) inside a FrameLayout. Each panel
 * is inflated once on first use and cached in a field. Each request then rebinds the panel to the
 * current icon, text and click listeners. Each show method removes all four panels before adding
 * the wanted one. Listeners and empty content are read only when a panel is fetched, so they must
 * be set before the matching show call.
 */
package com.rallemex.shoppingguide.uikit.loadstatusview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;

public class LoadStatusView extends FrameLayout {

    private View loadingView;
    private View emptyView;
    private View failedView;
    private View noNetView;
    /**
     * Shared by the retry buttons of both the failed panel and the no-network panel.
     */
    private View.OnClickListener retryClickListener;
    private View.OnClickListener showArticleClickListener;
    protected Context context;
    /**
     * Zero keeps the layout's own icon; for the empty icon, -1 hides it instead.
     */
    private int emptyIconResId, retryIconResId;
    private String emptyText, retryText;

    public LoadStatusView(Context context) {
        super(context);
        setContext(context);
    }

    public LoadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public LoadStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }

    /**
     * Each getter inflates its panel on first use, so clearing also builds and rebinds all four
     * panels; removeView ignores a panel that is not a child.
     */
    public void clearStatusViews() {
        removeView(getLoadingView());
        removeView(getFailedView());
        removeView(getEmptyView());
        removeView(getNoNetView());
    }

    /**
     * Applied only at the next getEmptyView call, which reads these fields each time.
     */
    public void setEmptyContent(int iconResId, String text) {
        this.emptyIconResId = iconResId;
        this.emptyText = text;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void showFailedViewWithMessage(String errorMessage) {
        clearStatusViews();
        addView(inflateFailedView(errorMessage));
    }

    public View inflateFailedView(String errorMessage) {
        if (failedView == null) {
            // Inflated without a parent, so addView later attaches it with the FrameLayout's
            // default layout params; setting even a null listener makes the root clickable, so
            // taps on the panel stop there.
            failedView = LayoutInflater.from(context).inflate(R.layout.global_retry_view, null);
            failedView.setOnClickListener(null);
        }
        View retryView = failedView.findViewById(R.id.global_retry_loading);
        retryView.setVisibility(VISIBLE);
        retryView.setOnClickListener(retryClickListener);

        ImageView tryIconView = (ImageView) failedView.findViewById(R.id.try_icon);
        if (retryIconResId != 0) {
            tryIconView.setImageDrawable(getResources().getDrawable(retryIconResId));
        }
        TextView tryTextView = (TextView) failedView.findViewById(R.id.loading_retry);
        if (!TextUtils.isEmpty(retryText)) {
            tryTextView.setText(retryText);
        }
        // Written after the retry text, so a non-empty error message takes precedence over it.
        if (!TextUtils.isEmpty(errorMessage)) {
            tryTextView.setText(errorMessage);
        }
        return failedView;
    }


    public void showLoadingView() {
        clearStatusViews();
        addView(this.getLoadingView());
    }


    public void showEmptyView() {
        clearStatusViews();
        addView(this.getEmptyView());
    }


    public void showFailedViewWithoutMessage() {
        this.showFailedViewWithMessage(null);
    }

    /**
     * Same as showEmptyView; the content comes from earlier setEmptyContent calls.
     */
    public void showDefaultEmptyView() {
        showEmptyView();
    }
    public void showFailedView(){
        showFailedViewWithoutMessage();
    }

    public void showLoadingState(){
        this.showLoadingView();
    }


    public View getEmptyView() {
            if (this.emptyView == null) {
                this.emptyView = LayoutInflater.from(this.context).inflate(R.layout.global_empty_view, null);
                this.emptyView.setOnClickListener(null);
            }

            ImageView emptyImageView = (ImageView) this.emptyView.findViewById(R.id.empty_image);

            emptyImageView.setVisibility(View.VISIBLE);

            // Example: setEmptyContent(-1, ...) skips this branch and the image is hidden below,
            // while 0 leaves the layout's drawable in place.
            if (this.emptyIconResId != 0 && this.emptyIconResId != -1) {
                emptyImageView.setImageDrawable(this.getResources().getDrawable(this.emptyIconResId));
            }

            // An icon id of -1 hides the icon entirely
            if (this.emptyIconResId == -1) {
                emptyImageView.setVisibility(View.GONE);
            }

            TextView emptyTextView = (TextView) this.emptyView.findViewById(R.id.empty_text);

            // The empty text also acts as a tap target for the show-article listener; a null
            // listener clears any earlier one.
            emptyTextView.setOnClickListener(this.showArticleClickListener);

            if (!TextUtils.isEmpty(this.emptyText)) {
                emptyTextView.setText(this.emptyText);
            } else {
                // Fallback text used when no empty text was set.
                emptyTextView.setText("数据为空");
            }


            return this.emptyView;

    }


    public View getFailedView() {
        return this.inflateFailedView(null);
    }


    /**
     * Unlike the other panels, this one has no listener or content to bind, so the cached view is
     * returned unchanged.
     */
    public View getLoadingView() {
        if (this.loadingView == null) {
            this.loadingView = LayoutInflater.from(this.context).inflate(R.layout.global_loading_view, null);
        }
        return this.loadingView;
    }


    public View getNoNetView() {
            if (this.noNetView == null) {
                this.noNetView = LayoutInflater.from(this.context).inflate(R.layout.global_no_net_view, null);
                this.noNetView.setOnClickListener(null);
            }
            View retryView = this.noNetView.findViewById(R.id.global_retry_loading);
            retryView.setVisibility(View.VISIBLE);
            // Rebound on every call, so a listener set after the first inflation still takes
            // effect.
            retryView.setOnClickListener(this.retryClickListener);

            return this.noNetView;


    }
    public void setRetryClickListener(View.OnClickListener retryClickListener) {
        this.retryClickListener = retryClickListener;
    }
    public void setShowArticleClickListener(View.OnClickListener showArticleClickListener) {
        this.showArticleClickListener = showArticleClickListener;
    }
}
