/*
 * Shows a full-width, centred update reminder with a title, a scrollable release message and
 * remind, ignore and close controls. The caller sets it up through the setters before the view is
 * built. onCreateView reads the forced flag, the message and the listeners once, so later setter
 * calls do not reach a view already on screen. The message length sets the scroll area's height as
 * a fraction of the screen height. A forced dialog hides the ignore and close controls and
 * swallows the back key.
 */
package com.lordatix.lib_view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lordatix.lib_view.R;
import com.lordatix.lib_base.util.DimenUtil;

/**
 * 应用通知弹窗
 *
 */
public class AppUpdateRemindDialogFragment extends DialogFragment {
    //关闭布局
    private LinearLayout closeLayout;
    //内容布局
    private ScrollView scrollView;
    //标题
    private TextView titleText;
    //升级信息
    private TextView messageText;
    //升级按钮
    private TextView remindButton;
    //忽略按钮
    private TextView ignoreButton;
    //升级信息
    private SpannableString message;

    private DialogInterface.OnDismissListener dismissListener;
    private View.OnClickListener closeListener;
    private View.OnClickListener remindListener;
    private View.OnClickListener ignoreListener;

    /**
     * Read in both onCreateView and onViewCreated, so it must be set before the dialog is shown.
     */
    private boolean forced = false;


    public AppUpdateRemindDialogFragment() {
        // Required empty public constructor
    }

    public static AppUpdateRemindDialogFragment newInstance() {
        AppUpdateRemindDialogFragment fragment = new AppUpdateRemindDialogFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_app_update_remind,container);
        titleText = (TextView)view.findViewById(R.id.tv_dialog_update_info_title);
        scrollView = (ScrollView)view.findViewById(R.id.scroll_dialog_update_info_base);
        messageText = (TextView)view.findViewById(R.id.tv_dialog_update_info_message);
        remindButton = (TextView) view.findViewById(R.id.tv_dialog_update_info_remind);
        ignoreButton = (TextView) view.findViewById(R.id.tv_dialog_update_info_ignore);
        closeLayout = (LinearLayout) view.findViewById(R.id.linear_dialog_update_info_close);
        // With no remind listener the button is still shown but has no click handler.
        if (remindListener!=null) remindButton.setOnClickListener(remindListener);
        // Without an ignore listener the ignore button is hidden instead of left inert.
        if (ignoreListener!=null){
            ignoreButton.setOnClickListener(ignoreListener);
        }else{
            ignoreButton.setVisibility(View.GONE);
        }
        if (closeListener!=null) closeLayout.setOnClickListener(closeListener);

        // Forced mode hides these controls even when listeners were registered for them.
        if (forced){
            ignoreButton.setVisibility(View.GONE);
            closeLayout.setVisibility(View.GONE);
        }

        // When no message was set, the text and the scroll area's height keep their values from
        // the layout.
        if (message!=null){
            messageText.setText(message);

            //高度适配
            int height = DimenUtil.getScreenHeight(getActivity());

            // The cast requires the scroll view's parent in the layout to be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();

            // For a screen height of 1920: a 120-character message gives 1920/4 = 480, 80
            // characters give 1920/4.5 ≈ 426.67 rounded to 427, and 30 or exactly 50 characters
            // give 1920/8 = 240. The divisions by 4 and 8 are integer divisions, so they truncate
            // before Math.round.
            if (message.length()>=100) {
                params.height = Math.round(height / 4);
            }else if(message.length()>50 && message.length()<100){
                // Dividing by 4.5 is done in floating point, so here Math.round actually rounds
                // instead of truncating.
                params.height = (int) Math.round(height / 4.5);
            }else{
                params.height = Math.round(height/8);
            }

            scrollView.setLayoutParams(params);
        }

        handleArguments(getArguments());
        return view;
    }

    private void handleArguments(Bundle arguments) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both branches stop outside touches from cancelling. Only the forced branch also consumes
        // the back key, so a non-forced dialog can still be closed with back.
        if (forced){
            getDialog().setCanceledOnTouchOutside(false);
            //点击返回键反应
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }else{
            getDialog().setCanceledOnTouchOutside(false);
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // Each start sets the window to full width, content height, centred, with a 0.7 dim.
        // setAttributes then pushes the dim and gravity changes.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        //set the dim
        params.dimAmount = 0.7f;

        //set the size
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        //set the gravity to the center of screen
        params.gravity = Gravity.CENTER;

        window.setAttributes(params);
    }


    /**
     * 设置是否强制升级（强制升级无关闭按钮，且点击屏幕外部以及回退键无法取消）
     * @param forced
     */
    public void setForced(boolean forced){
        // Must be called before the view is created, because the flag is read only in onCreateView
        // and onViewCreated.
        this.forced = forced;
    }

    /**
     * 设置版本信息
     * @param message
     */
    public void setMessage(SpannableString message){
        // The character count of this text decides the scroll area height in onCreateView.
        this.message = message;
    }

    /**
     * 设置提醒我时的监听器
     * @param onClickListener
     */
    public void setRemindListener(View.OnClickListener onClickListener){
        this.remindListener = onClickListener;
    }

    /**
     * 设置忽略升级时的监听器
     * @param onClickListener
     */
    public void setIgnoreListener(View.OnClickListener onClickListener){
        this.ignoreListener = onClickListener;
    }

    /**
     * 设置关闭按钮的点击事件
     * @param onClickListener
     */
    public void setCloseListener(View.OnClickListener onClickListener){
        // Attached to the close area only if set before onCreateView, and forced mode hides that
        // area anyway.
        this.closeListener = onClickListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwards the dismiss event after the base class handling when a listener exists.
        if (dismissListener !=null){
            dismissListener.onDismiss(dialog);
        }
    }

}
