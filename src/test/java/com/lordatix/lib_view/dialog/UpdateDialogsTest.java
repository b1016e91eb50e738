/*
 * Checks the update remind and download dialogs inside a simulated FragmentActivity. For the
 * remind dialog it covers the message, the button callbacks and forced mode. For the download
 * dialog it runs UpdateUtil.download through a failure, a retry and an install. The failure comes
 * from a server that is stopped before use, and the retry runs once a backend is up.
 */
package com.lordatix.lib_view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lordatix.lib_net.api.RetrofitFactory;
import com.lordatix.lib_view.R;
import com.rallemex.shoppingguide.testing.Backend;
import com.rallemex.shoppingguide.util.update.UpdateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogsTest {

    private FragmentActivity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Counts remind taps in clicks[0] and both ignore and close taps in clicks[1], so one tap on
     * each button gives counts 1 and 2. executePendingTransactions makes the dialog's view exist
     * before this method returns.
     */
    private AppUpdateRemindDialogFragment showRemind(FragmentActivity activity, boolean forced, int[] clicks) {
        AppUpdateRemindDialogFragment dialog = AppUpdateRemindDialogFragment.newInstance();
        dialog.setForced(forced);
        dialog.setMessage(new SpannableString("1. 新增品牌特卖\n2. 修复已知问题"));
        dialog.setRemindListener(v -> clicks[0]++);
        dialog.setIgnoreListener(v -> clicks[1]++);
        dialog.setCloseListener(v -> clicks[1]++);
        dialog.show(activity.getSupportFragmentManager(), "remind");
        activity.getSupportFragmentManager().executePendingTransactions();
        return dialog;
    }

    @Test
    public void remindDialogShowsTheVersionMessageAndItsButtonsAct() {
        int[] clicks = new int[2];
        AppUpdateRemindDialogFragment dialog = showRemind(activity(), false, clicks);
        View view = dialog.getView();
        assertEquals("1. 新增品牌特卖\n2. 修复已知问题",
                ((TextView) view.findViewById(R.id.tv_dialog_update_info_message)).getText().toString());
        view.findViewById(R.id.tv_dialog_update_info_remind).performClick();
        view.findViewById(R.id.tv_dialog_update_info_ignore).performClick();
        view.findViewById(R.id.linear_dialog_update_info_close).performClick();
        assertEquals(1, clicks[0]);
        assertEquals(2, clicks[1]);
    }

    @Test
    public void forcedRemindHidesIgnoreAndCloseAndKeepsBack() {
        AppUpdateRemindDialogFragment dialog = showRemind(activity(), true, new int[2]);
        View view = dialog.getView();
        assertEquals(View.GONE, view.findViewById(R.id.tv_dialog_update_info_ignore).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.linear_dialog_update_info_close).getVisibility());
        Dialog shown = dialog.getDialog();
        // A full back press, down and then up; the dialog still showing afterwards proves that
        // back does not dismiss a forced remind.
        shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(shown.isShowing());
    }

    @Test
    public void downloadShowsEachStateAndRetriesAfterAnError() throws Exception {
        // Starting and then stopping the server gives an address with nothing listening on it, and
        // that address becomes the API url setting before the download begins.
        StubServer server = StubServer.start();
        server.stop();
        System.setProperty(RetrofitFactory.API_URL_SETTING, server.baseUrl());
        FragmentActivity activity = activity();
        // Called unforced, so once the fetch fails the ignore button is expected to be visible.
        UpdateUtil.download(activity, "https://mapi.shopguide.example/files/shoppingguide-1.1.0.apk", false);
        activity.getSupportFragmentManager().executePendingTransactions();
        AppUpdateDownloadDialogFragment dialog = (AppUpdateDownloadDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("update_download");
        View view = dialog.getView();
        TextView title = view.findViewById(R.id.tv_dialog_download_status_title);
        // Waits for the title shown in the error state; the following asserts pin the operation
        // button's text and the visible ignore button in that state.
        Backend.await(() -> title.getText().toString().equals("网络出错啦"));
        TextView operation = view.findViewById(R.id.tv_dialog_download_status_operation);
        assertEquals("重新下载", operation.getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_dialog_download_ignore).getVisibility());

        // With a backend now running, tapping the same operation button runs fetch again through
        // the retry listener.
        StubServer running = Backend.start();
        try {
            operation.performClick();
            Backend.await(() -> title.getText().toString().equals("下载完成啦！"));
            // After completion the progress row is hidden but its text keeps the last value, 100%.
            assertFalse(view.findViewById(R.id.linear_dialog_download_rate).isShown());
            assertEquals("100%", ((TextView) view.findViewById(R.id.tv_dialog_download_rate)).getText().toString());
            // In the done state the operation button fires the install listener, and Robolectric
            // records the ACTION_VIEW intent instead of starting it.
            operation.performClick();
            Intent install = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals(UpdateUtil.PACKAGE_TYPE, install.getType());
            // The written file must be 262144 bytes long, which shows that the whole body reached
            // update.apk.
            assertEquals(262144, new java.io.File(install.getData().getPath()).length());
        } finally {
            Backend.stop(running);
        }
    }
}
