/*
 * Sends a signed user-info request to a backend that is started before each test and stopped after
 * it. It checks both a normal answer and the refusal of a request changed after signing.
 */
package com.rallemex.shoppingguide.network;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.lordatix.lib_base.util.AppUtil;
import com.lordatix.lib_net.request.RequestSigner;
import com.rallemex.shoppingguide.page.personal.setting.bean.ResponseUserInfo;
import com.rallemex.shoppingguide.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {
    private StubServer server;

    @Before
    public void startBackend() throws Exception {
        server = Backend.start();
    }

    @After
    public void stopBackend() {
        Backend.stop(server);
    }

    @Test
    public void signedRequestReachesTheStandInAndTamperingIsRefused() {
        Context context = RuntimeEnvironment.getApplication();
        // The id saved here is expected to come back as invoke_token in the answer checked below.
        AppUtil.saveTuserId(context, "tk-1002");
        Map<String, String> params = new HashMap<>();
        params.put("r", "center/get-user-info");
        AppService service = ApiClient.create("https://mapi.shopguide.example/");

        ResponseUserInfo answer = service.getUserInfo(RequestSigner.sign(params, context)).blockingFirst();
        assertEquals(0, answer.getStatus());
        assertEquals("tk-1002", answer.getData().getInvoke_token());
        assertEquals(1, answer.getData().getIs_logoff());

        // Changing tuserid after sign must make the backend answer status 40001 instead of the 0
        // above.
        Map<String, String> tampered = RequestSigner.sign(params, context);
        tampered.put("tuserid", "tk-1001");
        assertEquals(40001, service.getUserInfo(tampered).blockingFirst().getStatus());
    }
}
