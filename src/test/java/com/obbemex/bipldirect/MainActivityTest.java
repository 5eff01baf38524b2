/*
 * Drives MainActivity end to end against a MockWebServer. Each test queues a reply and launches
 * the activity with an absolute URL pointing at the server. It then waits through Start.awaitReply
 * for the alert dialog or toast, and checks the recorded request, the dialog's text and what
 * pressing OK does to the activity.
 */
package com.obbemex.bipldirect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.obbemex.bipldirect.Util.Loading;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a fresh test instance for each method, so every test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();
    private MainActivity activity;
    private Loading loading;

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Launches MainActivity posting name=Ali to url, and waits (bounded) for the dialog or toast. */
    private void launch(String url) throws InterruptedException {
        Intent intent = new Intent().putExtra("url", url).putExtra("name", "Ali");
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The Loading shown in onCreate is the first dialog shown, so index 0 finds it.
        loading = (Loading) ShadowDialog.getShownDialogs().get(0);
        Start.awaitReply(10_000);
    }

    /** Answers with the given reply, and returns the dialog that shows after it. */
    private AlertDialog reply(MockResponse response) throws InterruptedException {
        server.enqueue(response);
        launch(server.url("/open-virtual-account").toString());
        // By the time the alert appears, the Loading must already be gone.
        assertFalse(loading.isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        return dialog;
    }

    private static MockResponse json(String response, String msg) {
        // Nothing is escaped, so response and msg must hold no quotes or backslashes;
        // json("Success", "Request received") gives {"response":"Success","msg":"Request
        // received"}.
        return new MockResponse().setBody("{\"response\":\"" + response + "\",\"msg\":\"" + msg + "\"}");
    }

    @Test
    public void postsFormAndShowsSuccessThenFinishes() throws Exception {
        AlertDialog dialog = reply(json("Success", "Request received"));

        // The reply has already been handled, so the request is recorded and takeRequest returns
        // without waiting.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/open-virtual-account", request.getPath());
        // The form is expected as a JSON object body in which the name extra appears as a field
        // and url, removed in onCreate, does not.
        JSONObject form = new JSONObject(request.getBody().readUtf8());
        assertEquals("Ali", form.getString("name"));
        assertFalse(form.has("url"));

        assertEquals("Success", shadowOf(dialog).getTitle().toString());
        assertEquals("Request received", shadowOf(dialog).getMessage().toString());
        Start.pressOk(dialog);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alreadyAcceptedShowsFailedAndStaysOpen() throws Exception {
        // Although the status reads Success, this msg is expected to give a Failed dialog whose OK
        // only closes it.
        AlertDialog dialog = reply(json("Success", "Request already received"));

        assertEquals("Failed", shadowOf(dialog).getTitle().toString());
        Start.pressOk(dialog);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void otherReplyOrFailedStatusShowsAlert() throws Exception {
        AlertDialog dialog = reply(json("Failed", "name is missing"));
        assertEquals("Alert", shadowOf(dialog).getTitle().toString());
        assertEquals("Something Went Wrong, Please Try Again Later!", shadowOf(dialog).getMessage().toString());

        // Clears the first dialog; otherwise awaitReply would see it and return at once, and the
        // checks would read the old dialog.
        ShadowAlertDialog.reset();
        // An HTTP 500 with no body is expected to give a different Alert message from a Failed
        // reply.
        dialog = reply(new MockResponse().setResponseCode(500));
        assertEquals("Alert", shadowOf(dialog).getTitle().toString());
        assertEquals("System Failure Occur, Please Try Again Later!", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void noServerShowsTimeOutToast() throws Exception {
        // Starting and then shutting down the server leaves a real address with nothing listening,
        // so the request cannot connect.
        server.start();
        String url = server.url("/open-virtual-account").toString();
        server.shutdown();

        launch(url);
        assertEquals("Request Time Out!", ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());
    }

}
