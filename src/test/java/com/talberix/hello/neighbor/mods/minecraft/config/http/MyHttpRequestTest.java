/*
 * Each test starts a local WallpaperServer and a plain Activity, then fires one MyHttpRequest. The
 * callback stores its argument in result[0], and await steps the main looper until it is set.
 */
package com.talberix.hello.neighbor.mods.minecraft.config.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.brixzen.request.Param;
import com.talberix.hello.neighbor.mods.minecraft.R;
import com.talberix.hello.neighbor.mods.minecraft.Wait;
import com.talberix.hello.neighbor.mods.minecraft.config.customeview.MyLoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import wallpaperserver.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class MyHttpRequestTest
{
    private WallpaperServer server;
    private Activity activity;
    /**
     * A one-element array, so the lambdas can write to it while the field stays final.
     */
    private final String[] result = new String[1];

    @Before
    public void setUp() throws Exception
    {
        server = new WallpaperServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown()
    {
        server.stop();
    }

    private void await() throws InterruptedException
    {
        Wait.until(() -> result[0] != null);
    }

    @Test
    public void getWithLoadingTextShowsDialogThenGivesBody() throws Exception
    {
        new MyHttpRequest(activity, server.url("/wallpaper.json"), "Loading...", r -> result[0] = r);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MyLoadingDialog);
        assertTrue(dialog.isShowing());
        assertEquals("Loading...", ((TextView) dialog.findViewById(R.id.txtLoadingMessage)).getText().toString());
        await();
        assertFalse(dialog.isShowing());
        // The server sorts file names, so the first entry of the list is blue.png.
        assertTrue(result[0], result[0].startsWith("[{\"view\": \"" + server.url("/blue.png")));
    }

    @Test
    public void postWithoutLoadingTextSendsTheParamsAsAForm() throws Exception
    {
        ArrayList<Param> params = new ArrayList<>(Arrays.asList(new Param("name", "red wall"), new Param("id", "7")));
        new MyHttpRequest(activity, params, server.url("/form"), r -> result[0] = r);

        assertNull(ShadowDialog.getLatestDialog());
        await();
        // The server echoes the POST body. Params keep their list order and are joined with '&',
        // and a space is encoded as '+'.
        assertEquals("name=red+wall&id=7", result[0]);
    }

    @Test
    public void failingRequestGivesTheErrorText() throws Exception
    {
        new MyHttpRequest(activity, server.url("/missing.png"), "Loading...", r -> result[0] = r);

        await();
        // A 404 does not throw. The same callback receives the text "HTTP <code> <message>".
        assertEquals("HTTP 404 Not Found", result[0]);
    }
}
