/*
 * Immutable holder for a name, view and install string, passed to the constructor in that order
 * and read through getters.
 */
package com.talberix.hello.neighbor.mods.minecraft.model;

public class PartSkin
{
    private final String name, view, install;

    public String getName()
    {
        return name;
    }

    public String getView() {
        return view;
    }

    public String getInstall() {
        return install;
    }

    public PartSkin(String name, String view, String install)
    {
        this.name = name;
        this.view = view;
        this.install = install;
    }
}
