/*
 * Immutable holder for four strings, shaped like PartSkin but with a second install value,
 * installB, given last to the constructor.
 */
package com.talberix.hello.neighbor.mods.minecraft.model;

public class Skin
{
    private final String name, view, install, installB;

    public String getName() {
        return name;
    }

    public String getView() {
        return view;
    }

    public String getInstall() {
        return install;
    }

    public String getInstallB() {
        return installB;
    }

    public Skin(String name, String view, String install, String installB)
    {
        this.name = name;
        this.view = view;
        this.install = install;
        this.installB = installB;
    }
}
