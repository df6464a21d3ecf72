/*
 * Launches WallpaperActivity against a local WallpaperServer and steps the main looper until every
 * row shows a loaded image. It then prints the adapter's URLs and draws the window's decor view
 * into a PNG file.
 */
package com.talberix.hello.neighbor.mods.minecraft;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talberix.hello.neighbor.mods.minecraft.activity.WallpaperActivity;
import com.talberix.hello.neighbor.mods.minecraft.adapter.WallpaperAdapter;
import com.talberix.hello.neighbor.mods.minecraft.config.SettingsAds;
import com.talberix.hello.neighbor.mods.minecraft.model.Wallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.stream.IntStream;

import wallpaperserver.WallpaperServer;

/**
 * The start (mvn -q test -Dtest=StartApp): the host's part only. Starts the wallpaper server
 * stand-in, points SettingsAds.LINK_WALLPAPER at it, runs the launcher activity, prints what the
 * list shows and writes the screen to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp
{
    @Test
    public void start() throws Exception
    {
        WallpaperServer server = new WallpaperServer();
        // Must come before the activity is built, because onCreate reads LINK_WALLPAPER to start
        // its request.
        SettingsAds.LINK_WALLPAPER = server.url("/wallpaper.json");
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for three things: the adapter exists, every item has a laid-out child, and Glide
        // has set a drawable on each child. This assumes every child in the grid is an ImageView
        // and that all rows fit on screen.
        Wait.until(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount()
                && IntStream.range(0, list.getChildCount())
                        .allMatch(i -> ((ImageView) list.getChildAt(i)).getDrawable() != null));

        System.out.println("The wallpaper list shows " + list.getAdapter().getItemCount() + " wallpapers:");
        // Reads the same static list that DetailWallpaperActivity indexes. No search has run, so
        // it holds what the grid shows.
        for(Wallpaper wallpaper : WallpaperAdapter.mFilteredList)
        {
            System.out.println("  " + wallpaper.getView());
        }
        View screen = activity.getWindow().getDecorView();
        // Sized to the decor view after layout. The NATIVE graphics mode on the class gives real
        // pixel drawing.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        try(FileOutputStream out = new FileOutputStream("target/screenshot.png"))
        {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
        server.stop();
    }
}
