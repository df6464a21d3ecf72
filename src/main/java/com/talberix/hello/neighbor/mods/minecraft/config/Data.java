/*
 * Holds the encoded string and key that SettingsAds decodes through Magic.
 */
package com.talberix.hello.neighbor.mods.minecraft.config;

public class Data {
    public static String addr = "AxLHL?ggxAJjgzMDMvGtCiuLL1uGF2HJHnwuM2DMEmgzxpDG/rwAzltGK1BKHr";
    public static String key = "tess";
}
