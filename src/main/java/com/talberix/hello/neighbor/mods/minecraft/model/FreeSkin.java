/*
 * Immutable holder for four strings (name, type, view and install), set once through the
 * constructor in that order and exposed only by getters.
 */
package com.talberix.hello.neighbor.mods.minecraft.model;

public class FreeSkin
{
    private final String name, type, view, install;

    public String getType()
    {
        return type;
    }

    public String getName()
    {
        return name;
    }

    public String getView()
    {
        return view;
    }

    public String getInstall()
    {
        return install;
    }

    public FreeSkin(String name, String type, String view, String install)
    {
        this.name = name;
        this.type = type;
        this.view = view;
        this.install = install;
    }
}
