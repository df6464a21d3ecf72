package com.talberix.hello.neighbor.mods.minecraft;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the main looper (AsyncTask results, Glide, layout) until done holds, for at most 10 s.
 */
public final class Wait
{
    /**
     * Throws AssertionError after 10 s. Each pass sleeps 20 ms of real time so background threads
     * can work, then advances the paused main looper by 20 ms.
     */
    public static void until(BooleanSupplier done) throws InterruptedException
    {
        long end = System.currentTimeMillis() + 10000;
        while(!done.getAsBoolean())
        {
            if(System.currentTimeMillis() > end)
            {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
