/*
 * Shows a full-width, centred price-cut dialog whose title and message keep the text defined in
 * its layout. Close and positive listeners registered before the view is created are attached in
 * onCreateView. The dismiss listener is read when the dialog closes, so it can be set at any time.
 * Unlike the update dialogs, a touch outside cancels this one and the back key keeps its default
 * behaviour.
 */
package com.lordatix.lib_view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordatix.lib_view.R;

/**
 * 砍价弹窗
 *
 */
public class CutPriceDialogFragment extends DialogFragment {

    private TextView titleText;
    private TextView messageText;
    private LinearLayout closeLayout;
    /**
     * A LinearLayout area that acts as the confirm button and receives positiveListener.
     */
    private LinearLayout positiveButton;
    private DialogInterface.OnDismissListener dismissListener;
    private View.OnClickListener closeListener;
    private View.OnClickListener positiveListener;
    public CutPriceDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument Bundle, which handleArguments gets but does not read.
     */
    public static CutPriceDialogFragment newInstance() {
        CutPriceDialogFragment fragment = new CutPriceDialogFragment();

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
        View view = inflater.inflate(R.layout.layout_dialog_cut_price,container);
        titleText = (TextView)view.findViewById(R.id.tv_cut_price_title);
        messageText = (TextView)view.findViewById(R.id.tv_cut_price_message);
        closeLayout = (LinearLayout)view.findViewById(R.id.linear_cut_price_dialog_close);
        positiveButton = (LinearLayout) view.findViewById(R.id.btn_cut_price_pos);
        // Listeners set after this point are not attached, because the view looks them up only
        // here.
        if (closeListener!=null){
            closeLayout.setOnClickListener(closeListener);
        }
        if (positiveListener!=null){
            positiveButton.setOnClickListener(positiveListener);
        }

        handleArguments(getArguments());
        return view;
    }

    private void handleArguments(Bundle arguments) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A touch outside cancels the dialog, which then runs onDismiss and the registered dismiss
        // listener.
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each start sets the window to full width, content height, centred, with a 0.7 dim.
        // setAttributes applies the dim and gravity.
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
     * 设置监听器
     * @param dismissListener
     */
    public void setDismissListener(DialogInterface.OnDismissListener dismissListener){
        // Read in onDismiss at dismissal time, so unlike the click listeners it may be set after
        // the view exists.
        this.dismissListener = dismissListener;
    }

    /**
     * 设置关闭按钮的点击事件
     * @param onClickListener
     */
    public void setCloseListener(View.OnClickListener onClickListener){
        // Must be set before onCreateView to be attached to the close area.
        this.closeListener = onClickListener;
    }

    /**
     * 设置砍价按钮的点击事件
     * @param onClickListener
     */
    public void setPositiveListener(View.OnClickListener onClickListener){
        // Must be set before onCreateView to be attached to the confirm area.
        this.positiveListener = onClickListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwards the dismiss event, including one caused by an outside touch, after the base
        // class handling.
        if (dismissListener !=null){
            dismissListener.onDismiss(dialog);
        }
    }

}
