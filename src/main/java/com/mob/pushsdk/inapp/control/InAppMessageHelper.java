/*
 * Turns raw in-app payload maps into MobPushInAppMessage objects and handles the work around them:
 * deep links, receiver callbacks and expiry of stored messages. parseMessage reads the common
 * fields, then branches on the style type in the "ap" settings into tips, banner or full-screen
 * layouts, using the private apply helpers for text, buttons and images. dispatchPendingMessages
 * reads stored JSON from TargetPageStore and removes entries past their expiration time, grouped
 * by page. It passes their receipts to reportShowFail, which reports on a background task and
 * retries once.
 */
package com.mob.pushsdk.inapp.control;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import com.mob.pushsdk.MobPushInAppMessage;
import com.mob.pushsdk.MobPushInAppMessageReceiver;
import com.mob.pushsdk.common.SafeHandlerCallback;
import com.mob.pushsdk.common.log.PushLogger;
import com.mob.pushsdk.common.util.JsonUtil;
import com.mob.pushsdk.common.util.RequestCallback;
import com.mob.pushsdk.common.util.SafeTaskExecutor;
import com.mob.pushsdk.net.PushApiClient;
import com.mob.pushsdk.storage.TargetPageStore;
import com.mob.pushsdk.utils.CollectionUtils;
import com.mob.pushsdk.utils.DeepLinkHelper;
import com.mob.pushsdk.utils.ObjectUtils;
import com.mob.tools.utils.Hashon;
import com.mob.tools.utils.ResHelper;
import com.mob.tools.utils.UIHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InAppMessageHelper {
	private static final Hashon hashon = new Hashon();
	
	/**
	 * Logs the text with an "ia " prefix and then always throws, so every caller must catch or
	 * declare Throwable.
	 */
	public static void throwInAppError(String message) throws Throwable {
		PushLogger.getInstance().d("ia " + message);
		throw new Throwable(message);
	}
	/**
	 * Returns null when "ap" is missing or empty, or when any step throws. Such steps include a
	 * missing "pp" or style map, an unknown style type, or a non-String "id", "c" or "e".
	 */
	public static MobPushInAppMessage parseMessage(Map<String, Object> message) {
		try{
			long time = ResHelper.forceCast(message.get("t"), 0L);
			String messageId = (String) message.get("id");
			PushLogger.getInstance().d("MessagePool ReceiveMsg messageId" + messageId);
			String content = (String) message.get("c");
			String extras = (String) message.get("e");
			int offlineFlag = ResHelper.forceCast(message.get("o"), -1);
			String mobNotifyId =  ResHelper.forceCast(message.get("nid"), "");
			HashMap<String, String> extrasMap = TextUtils.isEmpty(extras) ?  null: JsonUtil.HASHON.fromJson(extras);
			
			MobPushInAppMessage out = new MobPushInAppMessage(content, extrasMap, messageId, time);
			if(message.containsKey("tex")) out.setServiceTempExtras((HashMap)ResHelper.forceCast(message.get("tex")));

			out.setOfflineFlag(offlineFlag);
			if(message.containsKey("tr")) {
				out.setRph(ResHelper.forceCast(message.get("tr"), false));
			}
			out.setMobNotifyId(mobNotifyId);
			HashMap<String, Object> appSettings = (HashMap) ResHelper.forceCast(message.get("ap"));

			if(CollectionUtils.isEmpty(appSettings)) {
				return null;
			}
			// A missing "sd" gives an expiration of 0, which dispatchPendingMessages treats as
			// already past on its first sweep.
			out.setExpirationTime(ResHelper.forceCast(appSettings.get("sd"), 0L));

			// Every style needs a non-empty "pp" map, or the whole message is dropped. A map
			// without "pg" gives an empty target page.
			Map<String, Object> pageParam = (Map<String, Object>) ResHelper.forceCast(appSettings.get("pp"));
			if(CollectionUtils.isEmpty(pageParam)) {
				throw new Throwable("ia page error no page");
			}
			out.setTargetPage(ResHelper.forceCast(pageParam.get("pg"), ""));
			
			int styleType = ResHelper.forceCast(appSettings.get("t"), 0);
			
			
			// Style type 1 is the tips layout. Its layout id comes straight from "st", and a
			// missing "tp" map drops the message.
			if(1 == styleType) {
				Map<String, Object> tipsParam = (Map<String, Object>) ResHelper.forceCast(appSettings.get("tp"));
				if(CollectionUtils.isEmpty(tipsParam)) {
					throw new Throwable("ia error no int");
				}
				
				int styleId = ResHelper.forceCast(tipsParam.get("st"), 0);
				out.setStyle(styleId);
				applyTextStyle(tipsParam, out, true);
				applyTextStyle(tipsParam, out, false);
				
				// Layout 3 reads only "s" and stores it as the right-hand button. Layouts 2 and 4
				// read no buttons.
				if(3 ==  styleId) { //single button
					Map<String, Object> buttonParam = (Map<String, Object>) ResHelper.forceCast(tipsParam.get("s"));
					if(!CollectionUtils.isEmpty(buttonParam)) {
						applyButtonStyle(buttonParam, out, true);
					}
				} else if(1 == styleId) { //double button
					Map<String, Object> leftButtonParam = (Map<String, Object>) ResHelper.forceCast(tipsParam.get("l"));
					if(!CollectionUtils.isEmpty(leftButtonParam)) {
						applyButtonStyle(leftButtonParam, out, false);
					}
					Map<String, Object> rightButtonParam = (Map<String, Object>) ResHelper.forceCast(tipsParam.get("r"));
					if(!CollectionUtils.isEmpty(rightButtonParam)) {
						applyButtonStyle(rightButtonParam, out, true);
					}
				}
				
				
				// The image's action and link become the message-level click type and deep link.
				Map<String, Object> imageParam = (Map<String, Object>) ResHelper.forceCast(tipsParam.get("im"));
				if(!CollectionUtils.isEmpty(imageParam)) {
					applyImage(imageParam, out);
				}
				
				
				Map<String, Object> closeParam = (Map<String, Object>) ResHelper.forceCast(tipsParam.get("c"));
				if(!CollectionUtils.isEmpty(closeParam)) {
					// the default close button position depends on the style
					int closeStyle = 1;
					// When "p" is absent, layouts 2 and 4 default to 3, layout 3 to 2 and layout 1
					// to 1. For any other layout id "p" is never read and the position stays 1.
					// For example, layout 3 with {"p":4} gives 4, and with {} gives 2.
					if(2 == styleId || 4 == styleId) {
						closeStyle = ResHelper.forceCast(closeParam.get("p"), 3);
					} else {
						if(3 ==  styleId) {
							closeStyle = ResHelper.forceCast(closeParam.get("p"), 2);
						} else  if(1 == styleId) {
							closeStyle = ResHelper.forceCast(closeParam.get("p"), 1);
						}
					}
					
					out.setCloseButtonPosition(closeStyle);
				}
				
				// The mask is on unless "m" is present and not 1: a missing "m" gives true, and 0
				// gives false.
				boolean hasMask = 1 == ResHelper.forceCast(tipsParam.get("m"), 1);
				out.setHasMaskLayer(hasMask);
				
	
			} else if(2 == styleType) {// banner
				Map<String, Object> bannerParam = (Map<String, Object>) ResHelper.forceCast(appSettings.get("b"));
				if(CollectionUtils.isEmpty(bannerParam)) {
					throw new Throwable("ia error no ban");
				}
				
				// Banner ids are shifted by 4. "st" 1 becomes layout 5, which takes its picture
				// from "ic", and 2 becomes 6, which takes it from "im". Any other value leaves the
				// image empty.
				int styleId = ResHelper.forceCast(bannerParam.get("st"), 0) + 4;
				out.setStyle(styleId);
				applyTextStyle(bannerParam, out, true);
				applyTextStyle(bannerParam, out, false);
				
				String image = "";
				if(5 == styleId) {
					 image = ResHelper.forceCast(bannerParam.get("ic"), "");
				} else if(6 == styleId) {
					image = ResHelper.forceCast(bannerParam.get("im"), "");
				}
				out.setImage(image);
				
				out.setBannerPosition(ResHelper.forceCast(bannerParam.get("sp"), 1));
				// The payload gives seconds and the message stores milliseconds, so a missing "ss"
				// becomes 5 * 1000 = 5000.
				out.setCloseDelay(ResHelper.forceCast(bannerParam.get("ss"), 5) * 1000);
				Map<String, Object> actionParam = (Map<String, Object>) ResHelper.forceCast(bannerParam.get("a"));
				if(!CollectionUtils.isEmpty(actionParam)) {
					int actionType = ResHelper.forceCast(actionParam.get("a"), 0);
					String actionText = ResHelper.forceCast(actionParam.get("dp"), "");
					out.setClickType(actionType);
					out.setDeeplinkUrl(actionText);
				}
				// The banner close button shows only when "cb" is exactly 1. A missing value hides
				// it.
				boolean hasCloseButton = 1 == ResHelper.forceCast(bannerParam.get("cb"), 0);
				out.setShowBannerCloseButton(hasCloseButton);
			} else if(3 == styleType) {// full
				out.setStyle(7);
				
				Map<String, Object> fullParam = (Map<String, Object>) ResHelper.forceCast(appSettings.get("f"));
				if(CollectionUtils.isEmpty(fullParam)) {
					throw new Throwable("ia error no fl");
				}
				
				Map<String, Object> imageParam = (Map<String, Object>) ResHelper.forceCast(fullParam.get("im"));
				if(!CollectionUtils.isEmpty(imageParam)) {
					applyImage(imageParam, out);
				}
				Map<String, Object> closeParam = (Map<String, Object>) ResHelper.forceCast(fullParam.get("b"));
				if(!CollectionUtils.isEmpty(closeParam)) {
					out.setFullCloseText(ResHelper.forceCast(closeParam.get("t"), ""));
					Map<String, Object> closeStyleParam = (Map<String, Object>) ResHelper.forceCast(closeParam.get("bs"));
					
					if(!CollectionUtils.isEmpty(closeStyleParam)) {
						out.setFullCloseTextBold(0 != ResHelper.forceCast(closeStyleParam.get("b"), 0));
						out.setFullCloseTextColor(ResHelper.forceCast(closeStyleParam.get("tc"), ""));
						out.setFullCloseBackgroundColor(ResHelper.forceCast(closeStyleParam.get("bc"), ""));
						out.setFullCloseTextSize(ResHelper.forceCast(closeStyleParam.get("fP"), 0));
					}
					Map<String, Object> action = (Map<String, Object>) ResHelper.forceCast(closeParam.get("ac"));
					if(!CollectionUtils.isEmpty(action)) {
						// A close action without "a" falls back to type 4. Without the action map
						// the type is never set.
						int actionType = ResHelper.forceCast(action.get("a"), 4);
						out.setFullCloseType(actionType);
					}
					
					out.setCloseDelay(ResHelper.forceCast(closeParam.get("ss"), 5) * 1000);
				}
				
			} else {	
				throw new Throwable("ia style error:" + styleType);
			}

			return out ;
		} catch(Throwable t) {//解析异常，返回空
			PushLogger.getInstance().e(t);
		}
		return null;
	}
	
	/**
	 * Sets the image URL, then copies "a" (default 0) and "d" as the message-level click settings,
	 * overwriting any earlier values.
	 */
	private static void applyImage(Map<String, Object> imageParam, MobPushInAppMessage out) {
		out.setImage(ResHelper.forceCast(imageParam.get("u"), ""));
		int actionType = ResHelper.forceCast(imageParam.get("a"), 0);
		String text = ResHelper.forceCast(imageParam.get("d"), "");

		out.setClickType(actionType);
		out.setDeeplinkUrl(text);
	}
	
	
	/**
	 * isRight picks which side's setters get the text, style and action. Style and action are each
	 * skipped when their sub-map is empty.
	 */
	private static void applyButtonStyle(Map<String, Object> buttonParam, MobPushInAppMessage out, boolean isRight){
		String text = ResHelper.forceCast(buttonParam.get("t"), "");
		if(isRight) {
			out.setRightButtonText(text);
		} else {
			out.setLeftButtonText(text);
		}
		
		Map<String, Object> buttonStyleParam = (Map<String, Object>) ResHelper.forceCast(buttonParam.get("bs"));
		if(!CollectionUtils.isEmpty(buttonStyleParam)) {
			boolean isBold = 0 != ResHelper.forceCast(buttonStyleParam.get("b"), 0);
			String textColor = ResHelper.forceCast(buttonStyleParam.get("tc"), "");
			String bgColor = ResHelper.forceCast(buttonStyleParam.get("bc"), "");
			if(isRight) {
				out.setRightButtonTextBold(isBold);
				out.setRightButtonTextColor(textColor);
				out.setRightButtonBackgroundColor(bgColor);
			} else {
				out.setLeftButtonTextBold(isBold);
				out.setLeftButtonTextColor(textColor);
				out.setLeftButtonBackgroundColor(bgColor);
			}
		}
		
		Map<String, Object> actionParam = (Map<String, Object>) ResHelper.forceCast(buttonParam.get("ac"));
		if(!CollectionUtils.isEmpty(actionParam)) {
			int actionType = ResHelper.forceCast(actionParam.get("a"),0);
			
			String actionText = ResHelper.forceCast(actionParam.get("dp"), "");
			if(isRight) {
				out.setRightButtonClickType(actionType);
				out.setRightButtonDeeplink(actionText);
			} else {
				out.setLeftButtonClickType(actionType);
				out.setLeftButtonDeeplink(actionText);
			}
		}
	}
	
	/**
	 * An empty link does nothing. Otherwise an ACTION_VIEW intent for the URI goes to
	 * DeepLinkHelper with the fixed flag 7. The package is the extras' "mobpush_link_pkg", or
	 * empty when there are no extras.
	 */
	public static void openLink(String deeplinkText, MobPushInAppMessage message) {
		try {
			if(!TextUtils.isEmpty(deeplinkText)) {
				PushLogger.getInstance().i("ia SDP");
				Intent intent =  new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(deeplinkText));
				HashMap<String, String> extrasMap = message.getExtrasMap();
				String pkgName = CollectionUtils.isEmpty(extrasMap) ? "" : extrasMap.get("mobpush_link_pkg");
				int flag = 7;
				DeepLinkHelper.open(intent, message, extrasMap, pkgName, flag);
			}
		}catch(Throwable t) {
			PushLogger.getInstance().e(t);
		}
	}
	
	/**
	 * The title reads "tt", with text "te" and style "ts". The content reads "ct", with text "ct"
	 * and style "cs". Nothing is set when the outer map is empty.
	 */
	private static void applyTextStyle(Map<String, Object> tipsParam, MobPushInAppMessage out, boolean forTitle) {
		String styleKey = forTitle ? "ts" : "cs";
		String contentKey = forTitle ? "tt" :"ct";
		Map<String, Object> contentParam = (Map<String, Object>) ResHelper.forceCast(tipsParam.get(contentKey));
		if(!CollectionUtils.isEmpty(contentParam)) {
			if(forTitle){
				out.setTitle(ResHelper.forceCast(contentParam.get("te"), ""));
			} else {
				out.setContent(ResHelper.forceCast(contentParam.get("ct"), ""));
			}
			
			Map<String, Object> styleParam = (Map<String, Object>) ResHelper.forceCast(contentParam.get(styleKey));
			if(!CollectionUtils.isEmpty(styleParam)) {
				boolean isBold = 0 != ResHelper.forceCast(styleParam.get("b"), 0);
				String textColor = ResHelper.forceCast(styleParam.get("tc"),"");
				int textSize = ResHelper.forceCast(styleParam.get("fP"),0);
				int align = ResHelper.forceCast(styleParam.get("a"),0);
				
				if(forTitle){
					out.setTitleColor(textColor);
					out.setTitleSize(textSize);
					out.setTitleAlign(align);
					out.setTitleBold(isBold);
				} else {
					out.setContentColor(textColor);
					out.setContentSize(textSize);
					out.setContentAlign(align);
					out.setContentBold(isBold);
				}
			}
		}
	}
	
	/**
	 * A null receiver returns at once. Otherwise the callback is posted through UIHandler instead
	 * of running on the caller's thread. Type 1 calls show, 2 calls click and 3 calls receive. Any
	 * other type posts a message that does nothing.
	 */
	public static void notifyReceiver(final MobPushInAppMessageReceiver receiver, final int type, final Context context, final MobPushInAppMessage message) {
		try {
			if(ObjectUtils.isNull(receiver)) {
				return ;
			}
			UIHandler.sendEmptyMessage(0, new SafeHandlerCallback() {
				@Override
				public boolean onMessage(Message msg) {
					if(1 == type ){//show
						receiver.onInAppMessageShow(context, message);
					} else if(2 == type) {//click
						receiver.onInAppMessageClick(context, message);
					} else if(3 == type) {//receive
						receiver.onInAppMessageReceive(context, message);
					}
					return false;
				}
			});	
		}catch (Throwable t) {
			PushLogger.getInstance().e(t);
		}
	}
	/**
	 * The params map is shared with the failure callback, so the retry sends the same fields with
	 * only retryNum changed.
	 */
	public static void reportShowFail(final String message,final List<Map<String, Object>> messages) {
		SafeTaskExecutor.execute(new SafeTaskExecutor.SafeRunnable() {
            @Override
            public void safeRun() {
            	final Map<String, Object> params = new HashMap<String, Object>();
				params.put("triggerType", 2);
				params.put("retryNum", 1);
				params.put("type", 11);
				params.put("msg", "Show Fail:" +message);
				params.put("workExtras", messages);
				params.put("channel", "mobpush");
                PushApiClient.getInstance().report(params, new RequestCallback() {
                    @Override
                    public void onFailure(int code, Throwable throwable) {
                        params.put("retryNum", 2);//当上报失败 ，再上报一次，再失败丢弃
                        PushApiClient.getInstance().report(params,null);

                    }
                });
            }
        });
	}

	/**
	 * The literal "allPage" selects the all-page list, and any other value selects that page's
	 * list. Entries that are empty, parse to an empty map or fail to map to a message are left in
	 * the store.
	 */
	public static void dispatchPendingMessages(String pageName){
		try {
			boolean isAllPage = "allPage".equals(pageName);
			List<String> messages = null;
			if(isAllPage) {
				messages = TargetPageStore.getAllPageMessages();
			} else {
				messages = TargetPageStore.getPageMessages(pageName);
			}

			if(!CollectionUtils.isEmpty(messages)) {
				Map<String, List<String>> resultMap = new HashMap<String, List<String>>();
				List<Map<String, Object>> receipts = new ArrayList<Map<String, Object>>();
				for(String message: messages){
					if(!TextUtils.isEmpty(message)){
						if(!CollectionUtils.isEmpty(hashon.fromJson(message))) {
							MobPushInAppMessage pushMessage = hashon.fromJson(message, MobPushInAppMessage.class);
							if(!ObjectUtils.isNull(pushMessage)) {
								// Only messages whose expiration time has passed are collected.
								// For example, an expiration of 0 always qualifies, while a future
								// timestamp leaves the entry in place.
								if(System.currentTimeMillis() > pushMessage.getExpirationTime()){
									Map<String, Object> receipt = new HashMap<String, Object>();
									receipt.put("workId",pushMessage.getMessageId());
									receipt.put("eventTime",System.currentTimeMillis());
									if(!CollectionUtils.isEmpty(pushMessage.getServiceTempExtras())) {
										receipt.put("traceExtras", pushMessage.getServiceTempExtras());
									}
									receipts.add(receipt);

									// The original JSON string, not the parsed object, is grouped
									// under its target page, so each page's list is pruned with
									// one call below.
									String pName = pushMessage.getTargetPage();
									List<String> list = null;
									if(resultMap.containsKey(pName)) {
										list = resultMap.get(pName);
										if(CollectionUtils.isEmpty(list)) {
											list = new ArrayList<String>();
										}
									} else {
										list = new ArrayList<String>();
									}

									list.add(message);
									resultMap.put(pName,list);
								}
							}
						}
					}
				}

				// The report is sent only when at least one entry expired. It holds one receipt
				// per expired message, with its id, the sweep time and any trace extras.
				if(!CollectionUtils.isEmpty(resultMap)) {
					for(Map.Entry<String, List<String>> entry: resultMap.entrySet()) {
						TargetPageStore.removePageMessages(entry.getKey(), entry.getValue());
					}
					reportShowFail("Time has expired and the specified page has not been reached",receipts);
				}
			}

			// After the sweep the whole all-page list is cleared whenever it held anything,
			// including entries that had not expired. Page-specific lists are only pruned.
			if(isAllPage) {
				if(!CollectionUtils.isEmpty(messages)) {
					PushLogger.getInstance().d("ia c apg");
					TargetPageStore.clearAllPageMessages();
				}
			}
		}catch (Throwable t) {
			PushLogger.getInstance().e(t);
		}
	}
}
