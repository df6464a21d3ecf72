/*
 * Stand-in for the com.aliendroid.alienads ad service, which is not rebuilt here: each call only
 * logs which network and ad unit it was asked for, and shows no ad.
 */
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;

public class AliendroidIntertitial
{
    public static final String TAG = "AliendroidIntertitial";

    private static void ask(String network, String selectBackupAds, String mainId, String backupId, int interval)
    {
        Log.i(TAG, "interstitial " + network + " unit " + mainId + ", backup " + selectBackupAds + " unit "
                + backupId + ", interval " + interval + ": no ad shown");
    }

    public static void ShowIntertitialIron(Activity activity, String selectBackupAds, String idIntertitial,
                                           String idIntertitialBackup, int interval)
    {
        ask("IRON", selectBackupAds, idIntertitial, idIntertitialBackup, interval);
    }

    public static void ShowIntertitialAdmob(Activity activity, String selectBackupAds, String idIntertitial,
                                            String idIntertitialBackup, int interval, String keyword1,
                                            String keyword2, String keyword3, String keyword4, String keyword5)
    {
        ask("ADMOB", selectBackupAds, idIntertitial, idIntertitialBackup, interval);
    }

    public static void ShowIntertitialGoogleAds(Activity activity, String selectBackupAds, String idIntertitial,
                                                String idIntertitialBackup, int interval)
    {
        ask("GOOGLE-ADS", selectBackupAds, idIntertitial, idIntertitialBackup, interval);
    }

    public static void ShowIntertitialMopub(Activity activity, String selectBackupAds, String idIntertitial,
                                            String idIntertitialBackup, int interval)
    {
        ask("MOPUB", selectBackupAds, idIntertitial, idIntertitialBackup, interval);
    }

    public static void ShowIntertitialApplovinMax(Activity activity, String selectBackupAds, String idIntertitial,
                                                  String idIntertitialBackup, int interval)
    {
        ask("APPLOVIN-M", selectBackupAds, idIntertitial, idIntertitialBackup, interval);
    }

    public static void ShowIntertitialApplovinDis(Activity activity, String selectBackupAds, String idIntertitial,
                                                  String idIntertitialBackup, int interval)
    {
        ask("APPLOVIN-D", selectBackupAds, idIntertitial, idIntertitialBackup, interval);
    }

    public static void ShowIntertitialSartApp(Activity activity, String selectBackupAds, String idIntertitial,
                                              String idIntertitialBackup, int interval)
    {
        ask("STARTAPP", selectBackupAds, idIntertitial, idIntertitialBackup, interval);
    }

    public static void ShowIntertitialFAN(Activity activity, String selectBackupAds, String idIntertitial,
                                          String idIntertitialBackup, int interval)
    {
        ask("FACEBOOK", selectBackupAds, idIntertitial, idIntertitialBackup, interval);
    }

    public static void ShowIntertitialUnity(Activity activity, String selectBackupAds, String idIntertitial,
                                            String idIntertitialBackup, int interval)
    {
        ask("UNITY", selectBackupAds, idIntertitial, idIntertitialBackup, interval);
    }
}
