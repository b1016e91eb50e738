/*
 * Ties in-app messages to the activity lifecycle through one shared singleton. registerTracker
 * first runs a background sweep of expired all-page messages. Only on the first call in the
 * process does it also add an ActivityTracker. On each resume with nothing showing, the tracker
 * records the activity's class name in pageName. Off the UI thread, it then shows that page's
 * stored messages if the store lists the page as a target. Leaving that page while a message shows
 * calls onActivityPaused, and destroying it calls destroy.
 */
package com.mob.pushsdk.inapp;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.mob.MobSDK;
import com.mob.pushsdk.MobPushInAppMessage;
import com.mob.pushsdk.MobPushInAppMessageReceiver;
import com.mob.pushsdk.common.log.PushLogger;
import com.mob.pushsdk.common.util.SafeTaskExecutor;
import com.mob.pushsdk.inapp.control.InAppMessageHelper;
import com.mob.pushsdk.storage.TargetPageStore;
import com.mob.pushsdk.utils.CollectionUtils;
import com.mob.tools.utils.ActivityTracker;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class InAppManager {

	/**
	 * compareAndSet lets only the first registerTracker call add a tracker. Repeated calls still
	 * run the expiry sweep but never stack duplicate lifecycle callbacks.
	 */
	private static final AtomicBoolean trackerRegistered = new AtomicBoolean(false);
	private static final InAppManager INSTANCE = new InAppManager();
	public static InAppManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Passes the receiver to the control manager's setReceiver. Any throwable is logged and
	 * swallowed, so the caller never sees it.
	 */
	public void addReceiver(MobPushInAppMessageReceiver receiver) {
		try {
			com.mob.pushsdk.inapp.control.InAppManager.getInstance().setReceiver(receiver);
		}catch (Throwable throwable) {
			PushLogger.getInstance().e(throwable);
		}
	}

	public void addMessage(MobPushInAppMessage message) {
		try {
			TargetPageStore.addMessage(message);
		}catch (Throwable throwable) {
			PushLogger.getInstance().e(throwable);
		}
	}

	public void registerTracker() {
		SafeTaskExecutor.execute(new SafeTaskExecutor.SafeRunnable() {
			@Override
			public void safeRun() {
				try{
					// Runs on every call, before the once-only check, so each registerTracker call
					// sweeps expired all-page messages.
					InAppMessageHelper.dispatchPendingMessages("allPage");
					if(trackerRegistered.compareAndSet(false, true)) {
						ActivityTracker.Tracker tracker=new ActivityTracker.Tracker(){
							public void onCreated(final Activity activity,Bundle savedInstanceState){}
							public void onStarted(final Activity activity){}

							public void onResumed(final Activity activity) {
								try {
									// A message is showing and a different activity class has
									// resumed, so the control manager gets onActivityPaused.
									// Resuming the same class leaves the message alone.
									if(com.mob.pushsdk.inapp.control.InAppManager.getInstance().isShowing() && !TextUtils.isEmpty(pageName) && !pageName.equals(activity.getComponentName().getClassName())) {
										PushLogger.getInstance().d("close od");
										com.mob.pushsdk.inapp.control.InAppManager.getInstance().onActivityPaused();
									}
									// While a message is still showing, pageName stays unchanged,
									// so onDestroyed keeps matching the page that owns the visible
									// message.
									if(com.mob.pushsdk.inapp.control.InAppManager.getInstance().isShowing()){
										PushLogger.getInstance().d("ia showing wait");
										return;
									}
									pageName = activity.getComponentName().getClassName();
									PushLogger.getInstance().d("ia pn:" + pageName);
									// The task runs later, so it keeps this activity's page name
									// rather than reading the field a later resume may change.
									final String page = pageName;
									SafeTaskExecutor.execute(new SafeTaskExecutor.SafeRunnable() {
										@Override
										public void safeRun() {
											List<String> pages = TargetPageStore.getTargetPages();
											// Only pages the store lists are handled. The expiry
											// sweep runs first, and then the page's list is read
											// and handed to show with the resumed activity.
											if(!CollectionUtils.isEmpty(pages) && pages.contains(page)){
												InAppMessageHelper.dispatchPendingMessages(page);
												List<String> list = TargetPageStore.getPageMessages(page);
												if(!CollectionUtils.isEmpty(list)) {
													PushLogger.getInstance().d("ia ms:" +  list.size());
													com.mob.pushsdk.inapp.control.InAppManager.getInstance().show(activity,list);
												} else {
													PushLogger.getInstance().d("ia pg:"+page+"no msg");
												}
											}else{
												PushLogger.getInstance().d("ia not meet page");
											}
										}
									});
								} catch (Throwable e) {
									PushLogger.getInstance().e(e);
								}
							}
							public void onPaused(final Activity activity){}
							public void onStopped(final Activity activity){}
							public void onSaveInstanceState(final Activity activity, final Bundle outState){}

							@Override
							public void onDestroyed(final Activity activity) {
								try {
									if (!TextUtils.isEmpty(pageName) && pageName.equals(activity.getComponentName().getClassName())) {
										if (com.mob.pushsdk.inapp.control.InAppManager.getInstance().isShowing()) {
											PushLogger.getInstance().d("close rp destroy");
											com.mob.pushsdk.inapp.control.InAppManager.getInstance().destroy();
										}
									}
								} catch (Throwable throwable) {
									PushLogger.getInstance().e(throwable);
								}
							}
						};
						ActivityTracker.getInstance(MobSDK.getContext()).addTracker(tracker);
					}
				} catch (Throwable throwable) {
					PushLogger.getInstance().e(throwable);
				}
			}
		});
	}
	/**
	 * Holds the class name of the last activity resumed while no message was showing. Only the
	 * tracker's callbacks read or write it, and it stays null until the first such resume.
	 */
	private String pageName;

	/**
	 * A null or empty map, or any throwable, yields null. Otherwise the helper's result is
	 * returned, which can itself be null.
	 */
	public MobPushInAppMessage parseMessage(Map<String, Object> result) {
		try {
			if(!CollectionUtils.isEmpty(result)) {
				return InAppMessageHelper.parseMessage(result);
			}
		}catch (Throwable throwable) {
			PushLogger.getInstance().e(throwable);
		}
		return null;
	}
}
