/*
 * Immutable pair of strings; the constructor takes id first, then view.
 */
package com.talberix.hello.neighbor.mods.minecraft.model;

public class Guide
{
    private final String view, id;

    public String getView()
    {
        return view;
    }

    public String getId()
    {
        return id;
    }

    public Guide(String id, String view)
    {
        this.view = view;
        this.id = id;
    }
}
