/*
 * Immutable wrapper around a single view string.
 */
package com.talberix.hello.neighbor.mods.minecraft.model;

public class Wallpaper
{
    private final String view;

    public String getView()
    {
        return view;
    }

    public Wallpaper(String view)
    {
        this.view = view;
    }
}
