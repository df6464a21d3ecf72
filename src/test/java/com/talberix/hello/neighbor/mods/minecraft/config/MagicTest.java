/*
 * Checks only a round trip. Locking with "k3y" must change the text, and opening with the same key
 * must give it back.
 */
package com.talberix.hello.neighbor.mods.minecraft.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class MagicTest
{
    @Test
    public void textLockedUnderAKeyOpensUnderTheSameKey()
    {
        String text = "Hello, wallpaper 42!";
        String locked = Magic.getInstance().lock(text, "k3y");

        assertNotEquals(text, locked);
        assertEquals(text, Magic.getInstance().open(locked, "k3y"));
    }
}
