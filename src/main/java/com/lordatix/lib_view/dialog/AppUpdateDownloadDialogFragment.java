/*
 * Shows a full-width, centred dialog that reports an app download and changes its image, texts,
 * progress bar and buttons to match a numeric state. The caller creates it with newInstance and
 * registers the retry, install and ignore listeners. It then pushes changes through
 * setDownloadState and setDownloadProgress. Each setter stores its value and calls
 * updateViewForState, which rebuilds the visible content from the stored state and progress.
 * Values set before the view exists stay in the fields and are applied when onCreateView calls
 * updateViewForState. Neither the back key nor a touch outside closes the dialog.
 */
package com.lordatix.lib_view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lordatix.lib_view.R;

/**
 * 应用下载状态弹窗
 *
 */
public class AppUpdateDownloadDialogFragment extends DialogFragment {

    //关闭布局，实际上并不能捕捉到点击事件
    private LinearLayout closeLayout;
    //状态图像
    private ImageView statusImage;
    //状态文字
    private TextView statusTitle;
    /**
     * Holds the progress bar and the percentage text, and is shown only while the state is 1.
     */
    private LinearLayout rateLayout;
    //进度条
    private ProgressBar progressBar;
    //进度文字
    private TextView rateText;
    //状态消息
    private TextView statusMessage;
    //操作按钮
    private TextView operationButton;
    //忽略按钮
    private TextView ignoreButton;
    //动画
    Animation loadingAnimation;
    //进度
    private int progress = 0;
    //下载状态，-1网络出错，0准备中，1正在下载，100下载完成
    private int state = 0;
    /**
     * Called from onDismiss after the base class handling, and only when non-null.
     */
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Attached to closeLayout in onCreateView only if it is already non-null when the view is
     * built.
     */
    private View.OnClickListener closeListener;
    /**
     * The retry, install and ignore listeners are read inside updateViewForState, so each takes
     * effect at the next state update that uses it.
     */
    private View.OnClickListener retryListener;
    private View.OnClickListener installListener;
    private View.OnClickListener ignoreListener;

    public AppUpdateDownloadDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument Bundle, which handleArguments receives in onCreateView but does
     * not read.
     */
    public static AppUpdateDownloadDialogFragment newInstance() {
        AppUpdateDownloadDialogFragment fragment = new AppUpdateDownloadDialogFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the window title, and R.style.DialogFullScreen supplies the
        // dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_app_update_download,container);
        statusImage = (ImageView)view.findViewById(R.id.img_dialog_download_status);
        statusTitle = (TextView)view.findViewById(R.id.tv_dialog_download_status_title);
        rateLayout = (LinearLayout)view.findViewById(R.id.linear_dialog_download_rate);
        progressBar = (ProgressBar)view.findViewById(R.id.progress_dialog_download_rate);
        rateText = (TextView) view.findViewById(R.id.tv_dialog_download_rate);
        statusMessage = (TextView) view.findViewById(R.id.tv_dialog_download_status_msg);
        operationButton = (TextView) view.findViewById(R.id.tv_dialog_download_status_operation);
        ignoreButton = (TextView)view.findViewById(R.id.tv_dialog_download_ignore);
        closeLayout = (LinearLayout) view.findViewById(R.id.linear_dialog_download_status_close);
        if (closeListener!=null){
            closeLayout.setOnClickListener(closeListener);
        }
        // Applies any state or progress set before the view existed. Earlier calls returned
        // without effect because statusImage was still null.
        updateViewForState();

        handleArguments(getArguments());
        return view;
    }

    private void handleArguments(Bundle arguments) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A touch outside the window does not cancel the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        //点击返回键反应
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Returns true for the back key, which consumes both its down and up events, so
                // back cannot cancel the dialog. Other keys return false and keep their default
                // handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }



    @Override
    public void onStart() {
        super.onStart();

        // onStart runs once the dialog window exists, so the size, dim and gravity set here
        // override the theme each time the fragment starts.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        //set the dim
        params.dimAmount = 0.7f;

        //set the size
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        //set the gravity to the center of screen
        params.gravity = Gravity.CENTER;

        // Writes the changed dim amount and gravity back to the window, and only then do they take
        // effect.
        window.setAttributes(params);
    }



    /**
     * The handled values are -1 for a network error, 0 for preparing, 1 for downloading and 100
     * for complete. Any other value is stored, but the views keep whatever they last showed.
     */
    public void setDownloadState(int state){
        this.state = state;
        updateViewForState();
    }

    /**
     * 设置下载进度
     * @param progress
     */
    public void setDownloadProgress(int progress){
        // The value is shown as given. For example, 42 sets the bar to 42 and the text to "42%".
        // It is visible only in state 1, and the text is not clamped to any range.
        this.progress = progress;
        updateViewForState();
    }


    /**
     * 根据不同状态显示状态，
     */
    private void updateViewForState(){
        // statusImage is null until onCreateView runs. Until then the fields keep state and
        // progress for later without touching any view.
        if (statusImage!=null){
            switch (state){
                case -1://网络错误
                    statusImage.setBackgroundResource(R.drawable.icon_dialog_update_download_error);
                    // Stops and drops the spinning animation, so a later switch to state 1 loads a
                    // fresh one.
                    if (loadingAnimation != null){
                        statusImage.clearAnimation();
                        loadingAnimation.cancel();
                        loadingAnimation = null;
                    }
                    statusTitle.setText("网络出错啦");
                    rateLayout.setVisibility(View.GONE);
                    statusMessage.setText("请检查网络后，再点击下方按钮重新下载试试了");
                    operationButton.setVisibility(View.VISIBLE);
                    operationButton.setText("重新下载");
                    // With a null retryListener the button keeps its previous listener, for
                    // example the install listener set while in state 100.
                    if (retryListener!=null){
                        operationButton.setOnClickListener(retryListener);
                    }
                    ignoreButton.setVisibility(View.VISIBLE);
                    // The ignore button stays visible only when an ignore listener exists.
                    if (ignoreListener!=null) {
                        ignoreButton.setOnClickListener(ignoreListener);
                    }else{
                        ignoreButton.setVisibility(View.GONE);
                    }
                    break;
                case 0://准备中
                    statusImage.setBackgroundResource(R.drawable.icon_dialog_update_download_ing);
                    if (loadingAnimation != null){
                        statusImage.clearAnimation();
                        loadingAnimation.cancel();
                        loadingAnimation = null;
                    }
                    statusTitle.setText("准备中…");
                    statusMessage.setText("千万不要关闭哦，请耐心等待！一会就好…\n∧ _ ∧");
                    rateLayout.setVisibility(View.GONE);
                    operationButton.setVisibility(View.GONE);
                    ignoreButton.setVisibility(View.GONE);
                    break;
                case 1://下载中
                    statusImage.setBackgroundResource(R.drawable.icon_dialog_update_download_ing);
                    // Starts the animation only when none is running, so repeated progress updates
                    // such as 10 then 20 keep one continuous animation.
                    if (loadingAnimation == null) {
                        // An exception while loading or starting the animation is caught so the
                        // text and progress updates below still run. If the load failed,
                        // loadingAnimation stays null and the next update tries again.
                        try {
                            statusImage.clearAnimation();
                            loadingAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.download_progress);
                            statusImage.startAnimation(loadingAnimation);
                        } catch (Exception e) {

                        }
                    }
                    statusTitle.setText("正在努力下载中…");
                    rateLayout.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                    // Converts the int to text by string concatenation, so 7 shows as "7%".
                    rateText.setText(progress + "%");
                    statusMessage.setText("千万不要关闭哦，请耐心等待！一会就好…\n∧ _ ∧");
                    operationButton.setVisibility(View.GONE);
                    ignoreButton.setVisibility(View.GONE);
                    break;
                case 100://下载完成
                    statusImage.setBackgroundResource(R.drawable.icon_dialog_update_download_complete);
                    if (loadingAnimation != null){
                        statusImage.clearAnimation();
                        loadingAnimation.cancel();
                        loadingAnimation = null;
                    }
                    statusTitle.setText("下载完成啦！");
                    rateLayout.setVisibility(View.GONE);
                    statusMessage.setText("感谢您的耐心等待！最后一步啦，现在请点击下方的「立即安装」按钮吧。安装完成，就可以正常使用了(#^.^#)…");
                    operationButton.setVisibility(View.VISIBLE);
                    operationButton.setText("立即安装");
                    // With a null installListener the button keeps its previous listener, for
                    // example the retry listener from state -1.
                    if (installListener!=null){
                        operationButton.setOnClickListener(installListener);
                    }
                    ignoreButton.setVisibility(View.GONE);
                    break;
                // Unknown states change nothing on screen.
                default:
                    break;
            }
        }

    }

    /**
     * 设置操作按钮的点击事件为重试
     * @param onClickListener
     */
    public void setRetryListener(View.OnClickListener onClickListener){
        // Applied to the operation button the next time the state is set to -1.
        this.retryListener = onClickListener;
    }

    /**
     * 设置操作按钮的点击事件为安装
     * @param onClickListener
     */
    public void setInstallListener(View.OnClickListener onClickListener){
        // Applied to the operation button the next time the state is set to 100.
        this.installListener = onClickListener;
    }

    /**
     * 设置忽略按钮的点击事件
     * @param onClickListener
     */
    public void setIgnoreListener(View.OnClickListener onClickListener){
        // Read only in state -1. When it is null, that state hides the ignore button.
        this.ignoreListener = onClickListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwards the dismiss event to the registered listener after the base class has handled
        // it.
        if (dismissListener !=null){
            dismissListener.onDismiss(dialog);
        }
    }
}
