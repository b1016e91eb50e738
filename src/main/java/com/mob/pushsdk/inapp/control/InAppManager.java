/*
 * Keeps a single manager that turns in-app message JSON into a dialog, banner or full-screen view
 * on a given activity, and tracks whether one is on screen. show parses the first JSON string,
 * picks a view class from the message style, prepares it and shows it; on failure it reports a
 * show failure and removes the message from the target-page store. Banners with a positive close
 * delay get a delayed dismiss posted to a main-looper handler. onShow, afterClick, onDismiss and
 * reportClose update the shared showing flag, the message records, the receiver and the server
 * reports. Pause, destroy, the timed dismiss and onDismiss clear the flag.
 */
package com.mob.pushsdk.inapp.control;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.mob.MobSDK;
import com.mob.pushsdk.MobPushInAppMessage;
import com.mob.pushsdk.MobPushInAppMessageReceiver;
import com.mob.pushsdk.base.async.RequestCallback;
import com.mob.pushsdk.base.async.SafeTaskExecutor;
import com.mob.pushsdk.base.log.PushLogger;
import com.mob.pushsdk.inapp.view.InAppBannerView;
import com.mob.pushsdk.inapp.view.InAppDialogView;
import com.mob.pushsdk.inapp.view.InAppFullScreenView;
import com.mob.pushsdk.inapp.view.InAppView;
import com.mob.pushsdk.net.PushApiClient;
import com.mob.pushsdk.record.InAppMessageRecorder;
import com.mob.pushsdk.store.TargetPageStore;
import com.mob.pushsdk.utils.EmptyUtils;
import com.mob.pushsdk.utils.ObjectUtils;
import com.mob.tools.utils.Hashon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用内消息管理类，负责在收到消息后，根据消息弹出对应的消息view.管理 view 的显示和消失
 */
public class InAppManager {

    /**
     * Created when the class loads, so the handler built in the constructor is bound to the main
     * looper from the start.
     */
    private static final InAppManager instance = new InAppManager();
    private MobPushInAppMessageReceiver receiver;
    private final Hashon jsonParser = new Hashon();
    /**
     * Volatile so each thread reading it sees the latest write. onShow sets it; the timed dismiss,
     * pause, destroy and onDismiss clear it.
     */
    private volatile boolean showing;

    /**
     * Identifies the auto-close message, so afterClick and onDismiss can cancel a pending close
     * with removeMessages.
     */
    private final int dismissWhat = 999;
    private final Handler handler;
    /**
     * The last view that show displayed without throwing; onDismiss resets it to null.
     */
    private InAppView currentView;

    public InAppManager() {
        // Bound to the main looper, so the timed dismiss runs on the UI thread whatever thread
        // scheduled it.
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    if (msg.what == dismissWhat) {
                        PushLogger.getInstance().debug("ia timed");
                        // The view comes from the message, not from currentView, so the timed
                        // close targets the banner it was scheduled for.
                        InAppView view = (InAppView) msg.obj;
                        if (ObjectUtils.isNotNull(view)) {
                            view.dismiss(true);
                            showing = false;
                        }
                    }
                } catch (final Throwable t) {
                    PushLogger.getInstance().error(t);
                }
                return false;
            }
        });
    }

    public boolean isShowing() {
        return showing;
    }

    public void onActivityPaused() {
        try {
            // Only dialog and banner views are closed when the activity pauses; a full-screen view
            // stays open.
            if (showing && ObjectUtils.isNotNull(currentView)) {
                if (currentView instanceof InAppDialogView || currentView instanceof InAppBannerView) {
                    showing = false;
                    PushLogger.getInstance().debug("ia int onPaused cls");
                    currentView.dismiss(true);
                }
            }
        } catch (final Throwable t) {
            PushLogger.getInstance().trace(t);
        }
    }

    public void destroy() {
        try {
            // Unlike onActivityPaused, this closes the current view whatever its type, as long as
            // the flag says one is showing.
            if (showing) {
                showing = false;
                PushLogger.getInstance().debug("ia Destroyed cls");
                currentView.dismiss(true);
            }
        } catch (final Throwable t) {
            PushLogger.getInstance().trace(t);
        }
    }

    public static InAppManager getInstance() {
        return instance;
    }

    public void setReceiver(MobPushInAppMessageReceiver receiver) {
        this.receiver = receiver;
    }


    /**
     * Only the first list entry is used. An empty list makes get(0) throw, the outer catch logs
     * it, and nothing is shown.
     */
    public void show(Activity activity, List<String> messageJson) {
        try {
            if (ObjectUtils.isNull(activity)) {
                PushLogger.getInstance().debug("ia sa null");
                return;
            }
            String json = messageJson.get(0);
            if (!TextUtils.isEmpty(json)) {
                // A JSON string that parses to null ends the call without showing anything or
                // reporting a failure.
                MobPushInAppMessage inAppMsg = jsonParser.fromJson(json, MobPushInAppMessage.class);
                if (ObjectUtils.isNull(inAppMsg)) {
                    PushLogger.getInstance().debug("ia msg null");
                    return;
                }
                PushLogger.getInstance().debug("ia sw,id:" + inAppMsg.getMessageId() + "style:" + inAppMsg.getStyle());
                InAppView view = createView(inAppMsg);
                if (ObjectUtils.isNotNull(view)) {
                    try {
                        // prepare must produce a notify view before show is called; if there is
                        // none, the case goes to throwInAppError instead of showing.
                        view.prepare(activity, inAppMsg);
                        if (ObjectUtils.isNotNull(view.getNotifyView())) {
                            view.show(activity, inAppMsg);
                            // Assigned only after show returns without throwing, so a failed view
                            // never becomes the current one.
                            currentView = view;
                        } else {
                            InAppMessageHelper.throwInAppError("no notifyView");
                        }
                    } catch (final Throwable t) {
                        PushLogger.getInstance().trace(t);
                        // The failure report carries one work entry: message id as workId, the
                        // current time, and trace extras when present.
                        List<Map<String, Object>> workExtras = new ArrayList<>();
                        Map<String, Object> workExtra = new HashMap<>();
                        workExtra.put("workId", inAppMsg.getMessageId());
                        workExtra.put("eventTime", System.currentTimeMillis());
                        if (!EmptyUtils.isEmpty(inAppMsg.getServiceTempExtras())) {
                            workExtra.put("traceExtras", inAppMsg.getServiceTempExtras());
                        }
                        workExtras.add(workExtra);
                        InAppMessageHelper.reportShowFail(t.getMessage(), workExtras);
                        PushLogger.getInstance().debug("ia rm msg by sw fail");
                        List<String> storeMsg = new ArrayList<String>();
                        // The store is matched against the re-serialized parsed message, not the
                        // original JSON string.
                        storeMsg.add(jsonParser.fromObject(inAppMsg));
                        TargetPageStore.remove(inAppMsg.getTargetPage(), storeMsg);
                    }
                    // This check runs even when showing failed. For example, a banner with
                    // closeDelay 5000 is dismissed 5000 ms later.
                    if (view instanceof InAppBannerView && inAppMsg.getCloseDelay() > 0) {
                        scheduleAutoClose(view, inAppMsg.getCloseDelay());
                    }
                } else {
                    PushLogger.getInstance().debug("ia no meet s,s:" + inAppMsg.getStyle());
                }
            }
        } catch (final Throwable t) {
            PushLogger.getInstance().trace(t);
        }
    }

    public void afterClick(Context context, MobPushInAppMessage inAppMsg) {
        try {
            // Cancels the pending auto-close, so a banner the user clicked is not dismissed by the
            // timer. This clears every message with that code.
            if (handler.hasMessages(dismissWhat)) {
                handler.removeMessages(dismissWhat);
            }
            InAppMessageRecorder.update(inAppMsg, 0, true);
            // Receiver event code 2 is used for clicks; onShow uses 1 and reportClose uses 3.
            InAppMessageHelper.notifyReceiver(receiver, 2, context, inAppMsg);
        } catch (final Throwable t) {
            PushLogger.getInstance().warn("ia afterClick E:" + t);
        }
    }

    private InAppView createView(MobPushInAppMessage inAppMsg) {
        InAppView view = null;
        // Styles 1–4 give a dialog, 5–6 a banner and 7 a full-screen view. Any other value, such
        // as 0 or 8, returns null, and show only logs it.
        if (inAppMsg.getStyle() >= 1 && inAppMsg.getStyle() <= 4) {
            PushLogger.getInstance().debug("ia int");
            view = new InAppDialogView();
        } else if (inAppMsg.getStyle() == 5 || inAppMsg.getStyle() == 6) {
            PushLogger.getInstance().debug("ia ban");
            view = new InAppBannerView();
        } else if (inAppMsg.getStyle() == 7) {
            PushLogger.getInstance().debug("ia fl");
            view = new InAppFullScreenView();
        }
        return view;
    }

    /**
     * The time is in milliseconds, as sendMessageDelayed expects.
     */
    private void scheduleAutoClose(InAppView view, long time) {
        try {
            Message msg = new Message();
            msg.what = dismissWhat;
            msg.obj = view;
            handler.sendMessageDelayed(msg, time);
        } catch (final Throwable t) {
            PushLogger.getInstance().trace(t);
        }
    }

    public void onShow(final Context context, final MobPushInAppMessage inAppMsg) {
        // Marks a view as showing, then removes the serialized message from the target-page store
        // and notifies the receiver with event code 1.
        showing = true;
        List<String> storeMsg = new ArrayList<String>();
        storeMsg.add(jsonParser.fromObject(inAppMsg));
        TargetPageStore.remove(inAppMsg.getTargetPage(), storeMsg);
        InAppMessageHelper.notifyReceiver(receiver, 1, context, inAppMsg);
        // The show event is reported off the calling thread.
        SafeTaskExecutor.execute(new SafeTaskExecutor.SafeTask() {
            @Override
            public void safeRun() {
                String messageId = inAppMsg.getMessageId();
                final HashMap<String, Object> params = new HashMap<>();
                params.put("repeat", 0);
                params.put("showType", "inApp");
                params.put("retryNum", 1);
                params.put("triggerType", 2);
                Map<String, Object> workExtra = new HashMap<>();
                workExtra.put("workId", messageId);
                workExtra.put("eventTime", System.currentTimeMillis());
                // Unlike the failure report in show, traceExtras is added here even when it is
                // empty.
                workExtra.put("traceExtras", inAppMsg.getServiceTempExtras());
                List<Map<String, Object>> workExtras = new ArrayList<>();
                workExtras.add(workExtra);
                params.put("workExtras", workExtras);
                RequestCallback requestCallback = new RequestCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                    }

                    @Override
                    public void onFailure(int i, Throwable throwable) {
                        super.onFailure(i, throwable);
                        params.put("retryNum", 2);
                        PushApiClient.getInstance().reportEvent(null, params, null);
                    }
                };
                PushApiClient.getInstance().reportEvent(null, params, requestCallback);
            }
        });
    }


    public void onDismiss(MobPushInAppMessage inAppMsg, boolean isClick) {
        showing = false;
        // Clearing currentView lets later pause or destroy calls skip an already closed view, and
        // a pending auto-close of the closed view must not dismiss a later one.
        currentView = null;
        handler.removeMessages(dismissWhat);
        // Only a dismissal caused by a click completes the recorder entry; other dismissals leave
        // it as it is.
        if (isClick) {
            InAppMessageRecorder.complete(inAppMsg, false);
        }
    }

    public void reportClose(MobPushInAppMessage inAppMsg) {
        try {
            Map<String, Object> params = new HashMap<String, Object>();
            // Trace extras are sent only when present; the message's offline flag goes with the
            // close report.
            if (!EmptyUtils.isEmpty(inAppMsg.getServiceTempExtras())) {
                params.put("traceExtras", inAppMsg.getServiceTempExtras());
            }
            PushApiClient.getInstance().reportClose(inAppMsg.getMessageId(), params, inAppMsg.getOfflineFlag(), true);
            // Event code 3 is passed with the SDK's stored context, because no context is given to
            // this method.
            InAppMessageHelper.notifyReceiver(receiver, 3, MobSDK.getContext(), inAppMsg);
        } catch (final Throwable t) {
            PushLogger.getInstance().trace(t);
        }
    }
}
