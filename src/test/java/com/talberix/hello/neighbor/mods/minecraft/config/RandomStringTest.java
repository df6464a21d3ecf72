/*
 * Checks RandomString's length and alphabet with a seeded Random, the rejected arguments, and what
 * main prints.
 */
package com.talberix.hello.neighbor.mods.minecraft.config;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Random;

public class RandomStringTest
{
    @Test
    public void stringsHaveTheSetLengthAndSymbols()
    {
        // Twelve symbols drawn only from "ab". The seed makes each of the 20 draws repeat the same
        // way on every run.
        RandomString gen = new RandomString(12, new Random(1), "ab");
        for(int i = 0; i < 20; i++)
        {
            assertTrue(gen.nextString().matches("[ab]{12}"));
        }
    }

    @Test
    public void badArgumentsThrow()
    {
        // The test expects a length of 0 to be rejected, and also an alphabet of a single symbol.
        assertThrows(IllegalArgumentException.class, () -> new RandomString(0));
        assertThrows(IllegalArgumentException.class, () -> new RandomString(4, new Random(), "a"));
    }

    @Test
    public void mainPrintsOneFourCharacterCode()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try
        {
            RandomString.main(new String[0]);
        }
        finally
        {
            System.setOut(out);
        }
        // Exactly four symbols from this set, followed by one line break (\R accepts any
        // line-break form).
        assertTrue(printed.toString().matches("[0-9ACEFGHJKLMNPQRUVWXYabcdefhijkprstuvwx]{4}\\R"));
    }
}
