/*
 * Shows wallpaper images in a RecyclerView and narrows them by a text query. The constructor
 * stores the full list in static fields. onBindViewHolder loads each item's view string into an
 * ImageView with Glide. A tap opens DetailWallpaperActivity with the row index and then asks the
 * interstitial helper picked by SettingsAds.SELECT_ADS to show an ad. getFilter returns a Filter
 * whose published result replaces mFilteredList, and getItemCount and binding both read that list,
 * so the rows shown follow the last published filter.
 */
package com.talberix.hello.neighbor.mods.minecraft.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.aliendroid.alienads.AliendroidIntertitial;
import com.bumptech.glide.Glide;
import com.talberix.hello.neighbor.mods.minecraft.R;
import com.talberix.hello.neighbor.mods.minecraft.activity.DetailWallpaperActivity;
import com.talberix.hello.neighbor.mods.minecraft.config.SettingsAds;
import com.talberix.hello.neighbor.mods.minecraft.model.Wallpaper;

import java.util.ArrayList;

public class WallpaperAdapter extends RecyclerView.Adapter {

    /**
     * Type code for image rows; getItemViewType is not overridden, so RecyclerView's default of 0
     * sends every row down this path.
     */
    private final int VIEW_ITEM = 0;
    /**
     * Both lists are static, so every adapter instance and any other class reading them share the
     * last list passed to a constructor or published by the filter.
     */
    public static ArrayList<Wallpaper> webLists;
    public static ArrayList<Wallpaper> mFilteredList;
    public Context context;
    public static String nameimg;
    public static String filter_guide;

    /**
     * Both fields start as the same list object, so the first query that is not empty is what
     * gives mFilteredList a separate list.
     */
    public WallpaperAdapter(ArrayList<Wallpaper> webLists, Context context) {
        WallpaperAdapter.webLists = webLists;
        WallpaperAdapter.mFilteredList = webLists;
        this.context = context;
        }

    @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Any view type other than VIEW_ITEM gets the progress-bar layout instead of an image
            // row.
            if (viewType == VIEW_ITEM) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_wall, parent, false);
                return new ViewHolder(view);
            } else {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false);
                return new ProgressViewHolder(v);
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
            //viewholder binding
            if (viewHolder instanceof ViewHolder) {
                // Reads from the filtered list, so position i indexes the visible rows rather than
                // webLists.
                final Wallpaper wall = mFilteredList.get(i);
                Glide.with(context).load(wall.getView()).centerCrop().into(((ViewHolder) viewHolder).imageView);
                ((ViewHolder) viewHolder).imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, DetailWallpaperActivity.class);
                        // The index sent is i as bound, which counts within mFilteredList; after a
                        // query has narrowed the list, it can differ from the same wallpaper's
                        // index in webLists.
                        intent.putExtra("position", i);
                        context.startActivity(intent);
                        // The activity starts before the ad call, and each branch casts context to
                        // Activity, so the adapter must be built with an Activity context or a tap
                        // throws ClassCastException.
                        switch (SettingsAds.SELECT_ADS) {
                            case "IRON":
                                AliendroidIntertitial.ShowIntertitialIron((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL);
                                break;
                            case "ADMOB":
                                AliendroidIntertitial.ShowIntertitialAdmob((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL, SettingsAds.HIGH_PAYING_KEYWORD1, SettingsAds.HIGH_PAYING_KEYWORD2, SettingsAds.HIGH_PAYING_KEYWORD3, SettingsAds.HIGH_PAYING_KEYWORD4, SettingsAds.HIGH_PAYING_KEYWORD5);
                                break;
                            case "GOOGLE-ADS":
                                AliendroidIntertitial.ShowIntertitialGoogleAds((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL);
                                break;
                            case "MOPUB":
                                AliendroidIntertitial.ShowIntertitialMopub((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL);
                                break;
                            // The "-NB" keys call the same helpers as "APPLOVIN-M" and
                            // "APPLOVIN-D" below.
                            case "APPLOVIN-M-NB":
                                AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL);
                                break;
                            case "APPLOVIN-D-NB":
                                AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL);
                                break;
                            case "STARTAPP":
                                AliendroidIntertitial.ShowIntertitialSartApp((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL);
                                break;
                            case "FACEBOOK":
                                AliendroidIntertitial.ShowIntertitialFAN((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL);
                                break;
                            case "UNITY":
                                AliendroidIntertitial.ShowIntertitialUnity((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL);
                                break;
                            case "APPLOVIN-M":
                                AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL);
                                break;
                            case "APPLOVIN-D":
                                AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL);
                                break;
                            // An unmatched SELECT_ADS value still opens the detail screen, just
                            // with no interstitial.
                            default:
                                break;
                        }
                    }
                });
            }
        }
        @Override
        public int getItemCount() {
            // Returns 0 while mFilteredList is null, so no row is bound.
            return mFilteredList == null ? 0 : mFilteredList.size();
        }

        public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Lower-casing the query here and each view string below makes the match
                // case-insensitive; for example "Cat" becomes "cat" and matches a view string
                // holding "CAT".
                String charString = charSequence.toString().toLowerCase();
                ArrayList<Wallpaper> result;
                // An empty query hands back webLists itself, which restores the full list.
                if (charString.isEmpty()) {
                    result = webLists;
                } else {
                    ArrayList<Wallpaper> filteredList = new ArrayList<>();
                    for (Wallpaper cl : webLists) {
                        // A substring match on the same string Glide loads, so the query searches
                        // that value rather than any other field.
                        if (cl.getView().toLowerCase().contains(charString)) {
                            filteredList.add(cl);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter calls this on the main thread after performFiltering finishes on its
                // worker thread; the whole list is then redrawn with notifyDataSetChanged.
                mFilteredList = (ArrayList<Wallpaper>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds the ImageView from R.layout.list_wall that onBindViewHolder fills and makes clickable.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
        }
    }

    /**
     * Row holder built from R.layout.layout_progressbar; the progress bar it finds is not stored,
     * so nothing binds to it later.
     */
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressViewHolder(View v) {
            super(v);
            ProgressBar progressBar = v.findViewById(R.id.progressBar);
        }
    }
}
