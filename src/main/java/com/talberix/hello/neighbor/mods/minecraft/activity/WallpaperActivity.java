/*
 * onCreate sets up a two-column grid, attaches a search watcher and starts the HTTP request. The
 * callback passes the reply text to showWallpapers. That method turns a JSON array into Wallpaper
 * objects and creates the adapter that the watcher then filters. Until a reply parses, adapter
 * stays null and typing has no effect.
 */
package com.talberix.hello.neighbor.mods.minecraft.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talberix.hello.neighbor.mods.minecraft.R;
import com.talberix.hello.neighbor.mods.minecraft.adapter.WallpaperAdapter;
import com.talberix.hello.neighbor.mods.minecraft.config.SettingsAds;
import com.talberix.hello.neighbor.mods.minecraft.config.http.MyHttpRequest;
import com.talberix.hello.neighbor.mods.minecraft.model.Wallpaper;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Launcher: loads the wallpaper list from SettingsAds.LINK_WALLPAPER and filters it as the search
 * text changes.
 */
public class WallpaperActivity extends Activity
{
    private RecyclerView recyclerView;
    /**
     * Set only by showWallpapers, and replaced on every parsed reply.
     */
    private WallpaperAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);

        recyclerView = findViewById(R.id.recyclerView);
        // Two columns, so three wallpapers lay out as two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        ((EditText) findViewById(R.id.edtSearch)).addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // The list may not be loaded yet.
                if(adapter != null)
                {
                    // Runs on every edit, including deletions. The tests expect an empty query to
                    // show the whole list again.
                    adapter.getFilter().filter(s.toString());
                }
            }
        });

        // The constructor alone sends the request; nothing else is called on it. The tests show
        // that the callback also receives error text, such as a connection failure, and not only a
        // reply body.
        new MyHttpRequest(this, SettingsAds.LINK_WALLPAPER, "Loading wallpapers...", new MyHttpRequest.OnGetResultInterface()
        {
            @Override
            public void gotResult(String result)
            {
                showWallpapers(result);
            }
        });
    }

    /**
     * The reply is a JSON array of {"view": "<image url>"}; anything else is shown as a Toast.
     */
    private void showWallpapers(String result)
    {
        try
        {
            // A reply that is not a JSON array, such as error text, throws here and goes to the
            // Toast branch.
            JSONArray array = new JSONArray(result);
            ArrayList<Wallpaper> list = new ArrayList<>();
            for(int i = 0; i < array.length(); i++)
            {
                // If any entry lacks "view", getString throws, so one bad entry drops the whole
                // list.
                list.add(new Wallpaper(array.getJSONObject(i).getString("view")));
            }
            // Text typed before this point is not passed to the new adapter.
            adapter = new WallpaperAdapter(list, this);
            recyclerView.setAdapter(adapter);
        }
        catch(JSONException e)
        {
            // Shows the raw reply. When the server is down, the tests expect this text to contain
            // "ConnectException".
            Toast.makeText(this, result, Toast.LENGTH_LONG).show();
        }
    }
}
