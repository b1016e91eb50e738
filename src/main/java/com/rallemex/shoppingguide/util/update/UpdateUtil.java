/*
 * Keeps the update check's progress in one static field for the whole process, and downloads a new
 * package while a dialog shows its state. download marks the check done, wires the dialog's retry,
 * ignore and install buttons, shows the dialog and starts fetch. fetch streams the response into a
 * file on an IO thread and reports progress, failure and completion back to the dialog on the main
 * thread. A retry calls fetch again with the same dialog, url and file, so it overwrites whatever
 * the failed attempt wrote.
 */
package com.rallemex.shoppingguide.util.update;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.lordatix.lib_net.api.RetrofitFactory;
import com.lordatix.lib_view.dialog.AppUpdateDownloadDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * State of the update check in this run (4096 not yet checked, 4098 done: up to date, or the user
 * answered the dialog) and the download of a new version with its dialog.
 */
public final class UpdateUtil {
    public static final int STATE_UNCHECKED = 4096;
    public static final int STATE_DONE = 4098;
    public static final String PACKAGE_TYPE = "application/vnd.android.package-archive";

    /**
     * Static, so the value lasts as long as the process and every caller sees the same one; it
     * goes back to unchecked only through setState.
     */
    private static int state = STATE_UNCHECKED;

    private UpdateUtil() {
    }

    public static int getState() {
        return state;
    }

    public static void setState(int newState) {
        state = newState;
    }

    /**
     * Shows the download dialog and fetches the package at url, its progress shown as it comes; a
     * failure offers a retry (and, unless forced, to ignore); when complete the install button
     * opens the package.
     */
    public static void download(final FragmentActivity activity, final String url, boolean forced) {
        // Set before anything is shown, so a download that fails or is ignored still counts as
        // answered for this run.
        setState(STATE_DONE);
        // A fixed name in app-private storage, so each download replaces the last file; the
        // install listener opens this same File.
        final File target = new File(activity.getFilesDir(), "update.apk");
        final AppUpdateDownloadDialogFragment dialog = AppUpdateDownloadDialogFragment.newInstance();
        dialog.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetch(dialog, url, target);
            }
        });
        // Only an unforced update gets an ignore listener, and that listener just dismisses the
        // dialog.
        if (!forced) {
            dialog.setIgnoreListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        dialog.setInstallListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(Uri.fromFile(target), PACKAGE_TYPE);
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(install);
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "update_download");
        fetch(dialog, url, target);
    }

    private static void fetch(final AppUpdateDownloadDialogFragment dialog, final String url, final File target) {
        // The dialog states used here are 0 before the request, 1 with each progress value, -1 on
        // error and 100 on completion, so a retry first resets the dialog to 0.
        dialog.setDownloadState(0);
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try (Response response = RetrofitFactory.client().newCall(new Request.Builder().url(url).build()).execute()) {
                    ResponseBody body = response.body();
                    // A non-2xx status or a missing body becomes an IOException, which reaches the
                    // error consumer and sets state -1.
                    if (!response.isSuccessful() || body == null) {
                        throw new java.io.IOException("download failed: " + response.code());
                    }
                    // contentLength is -1 when the size is unknown, and the total > 0 check then
                    // keeps the percent at 0 instead of dividing by it.
                    long total = body.contentLength();
                    long read = 0;
                    int shown = -1;
                    byte[] buffer = new byte[16 * 1024];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            read += n;
                            // Example: a 262144-byte body read in full 16 KiB chunks gives 16
                            // steps, with percents 6, 12, 18 and so on up to 100. read * 100 is
                            // computed as a long.
                            int percent = total > 0 ? (int) (read * 100 / total) : 0;
                            // Emits only when the whole-number percent changes, so there are at
                            // most 101 progress events however many chunks arrive.
                            if (percent != shown) {
                                shown = percent;
                                emitter.onNext(percent);
                            }
                        }
                    }
                }
                // Reached only after the try blocks have closed the stream, the file and the
                // response, so the file is fully written before state 100 is set.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer percent) {
                        dialog.setDownloadState(1);
                        dialog.setDownloadProgress(percent);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        dialog.setDownloadState(-1);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        dialog.setDownloadState(100);
                    }
                });
    }
}
