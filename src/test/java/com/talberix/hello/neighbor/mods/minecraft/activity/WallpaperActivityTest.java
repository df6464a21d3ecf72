/*
 * Each test runs WallpaperActivity against a fresh local WallpaperServer whose URL is placed in
 * SettingsAds.LINK_WALLPAPER before the activity starts. Tests step the main looper through Wait
 * and read results from WallpaperAdapter.mFilteredList, which is static and so shared between the
 * list and detail screens. Glide is reset after each test.
 */
package com.talberix.hello.neighbor.mods.minecraft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliendroid.alienads.AliendroidIntertitial;
import com.bumptech.glide.Glide;
import com.talberix.hello.neighbor.mods.minecraft.R;
import com.talberix.hello.neighbor.mods.minecraft.Wait;
import com.talberix.hello.neighbor.mods.minecraft.adapter.WallpaperAdapter;
import com.talberix.hello.neighbor.mods.minecraft.config.SettingsAds;
import com.talberix.hello.neighbor.mods.minecraft.config.customeview.MyLoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import wallpaperserver.WallpaperServer;

/**
 * NATIVE graphics keeps the real pixels of decoded PNGs, which the tap test reads back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperActivityTest
{
    private WallpaperServer server;

    @Before
    public void setUp() throws Exception
    {
        server = new WallpaperServer();
        // Has to precede startList, since the activity's onCreate reads this field.
        SettingsAds.LINK_WALLPAPER = server.url("/wallpaper.json");
    }

    @After
    public void tearDown()
    {
        server.stop();
        // Resets Glide's singleton so the next test starts with no cached requests or images from
        // this one.
        Glide.tearDown();
    }

    /**
     * setup() runs the activity through its start-up callbacks, so the request is already under
     * way. The wait ends once showWallpapers has parsed the reply and set the adapter.
     */
    private RecyclerView startList() throws Exception
    {
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Wait.until(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * Setting the text fires afterTextChanged and so the adapter's filter. The wait also requires
     * the grid to have one laid-out child per filtered entry.
     */
    private void search(RecyclerView list, String text) throws Exception
    {
        ((EditText) list.getRootView().findViewById(R.id.edtSearch)).setText(text);
        Wait.until(() -> list.getAdapter().getItemCount() == WallpaperAdapter.mFilteredList.size()
                && list.getChildCount() == WallpaperAdapter.mFilteredList.size());
    }

    @Test
    public void listShowsOneRowPerWallpaperAfterTheLoadingDialog() throws Exception
    {
        RecyclerView list = startList();

        // The latest dialog is the loading dialog, and it has been dismissed by the time the
        // adapter exists.
        assertTrue(ShadowDialog.getLatestDialog() instanceof MyLoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, list.getAdapter().getItemCount());
        // The server sorts file names, so the order is blue, green, red and index 2 is red.png.
        assertEquals(server.url("/red.png"), WallpaperAdapter.mFilteredList.get(2).getView());
    }

    @Test
    public void searchIgnoresCaseAndAnEmptyQueryShowsAllAgain() throws Exception
    {
        RecyclerView list = startList();

        // Android runs performFiltering on a worker thread (Robolectric runs the filter inline), so
        // it must leave the shown list to publishResults on the main thread.
        Method performFiltering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        performFiltering.setAccessible(true);
        // performFiltering is protected, hence the reflection. Calling it by itself must leave the
        // shown count at 3.
        performFiltering.invoke(((WallpaperAdapter) list.getAdapter()).getFilter(), "RED");
        assertEquals(3, list.getAdapter().getItemCount());
        search(list, "RED");
        // "RED" still matches red.png, so the match ignores case.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(server.url("/red.png"), WallpaperAdapter.mFilteredList.get(0).getView());
        // An empty query brings back all three wallpapers.
        search(list, "");
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void tapAfterSearchOpensThatWallpaperAndAsksForTheSelectedAd() throws Exception
    {
        RecyclerView list = startList();
        search(list, "green");
        // The holder can exist a layout pass after the count matches, so the test waits for it.
        Wait.until(() -> list.findViewHolderForAdapterPosition(0) != null);

        ((WallpaperAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).imageView.performClick();

        // Robolectric records the started intent instead of launching the activity.
        Intent intent = shadowOf((WallpaperActivity) list.getContext()).getNextStartedActivity();
        assertEquals(DetailWallpaperActivity.class.getName(), intent.getComponent().getClassName());
        // The AliendroidIntertitial class on the test classpath logs "interstitial <network> ..."
        // for each call. The test checks that the first such line names SettingsAds.SELECT_ADS.
        String adLog = ShadowLog.getLogsForTag(AliendroidIntertitial.TAG).get(0).msg;
        assertTrue(adLog, adLog.startsWith("interstitial " + SettingsAds.SELECT_ADS + " "));
        // Uses the same intent, so the detail screen reads position 0 while the static list still
        // holds only the green match.
        DetailWallpaperActivity detail = Robolectric.buildActivity(DetailWallpaperActivity.class, intent).setup().get();
        ImageView image = detail.findViewById(R.id.imgWallpaper);
        Wait.until(() -> image.getDrawable() != null);
        // The first pixel must be the green colour. That proves position 0 was taken from the
        // filtered list, where it is green, and not from the full list, where it is blue.
        assertEquals(Color.rgb(20, 160, 40), ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void serverDownShowsAToastAndNoCrash() throws Exception
    {
        // Stopping the server first makes the connection fail.
        server.stop();
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();

        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        // The exception text reaches showWallpapers as the result, fails JSON parsing and appears
        // as the Toast.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ConnectException"));
        // The failure is shown, and the activity stays open.
        assertFalse(activity.isFinishing());
    }
}
