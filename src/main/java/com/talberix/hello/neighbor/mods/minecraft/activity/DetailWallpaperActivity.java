/*
 * Reads the tapped row from the "position" extra and has Glide load that entry's image URL from
 * the adapter's static filtered list into the full-screen ImageView.
 */
package com.talberix.hello.neighbor.mods.minecraft.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talberix.hello.neighbor.mods.minecraft.R;
import com.talberix.hello.neighbor.mods.minecraft.adapter.WallpaperAdapter;

/**
 * Shows full size the wallpaper at the extra "position" of the list the adapter shows.
 */
public class DetailWallpaperActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_wallpaper);

        // A missing extra gives 0, the first entry.
        int position = getIntent().getIntExtra("position", 0);
        // The index refers to the filtered list as it stood when the row was tapped. For example,
        // after a search for "green" position 0 is green.png, not the first wallpaper overall. If
        // the list is empty, get throws.
        Glide.with(this).load(WallpaperAdapter.mFilteredList.get(position).getView())
                .into((ImageView) findViewById(R.id.imgWallpaper));
    }
}
