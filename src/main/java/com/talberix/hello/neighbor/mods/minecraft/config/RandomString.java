/*
 * Builds random strings of a fixed length from a chosen symbol set. The constructors chain down to
 * the three-argument form, which checks the arguments and defaults to alphanumeric symbols and a
 * SecureRandom. nextString refills one reused buffer on each call.
 */
package com.talberix.hello.neighbor.mods.minecraft.config;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

public class RandomString {
    private final char[] symbols;

    private final char[] buf;
    private final Random random;


    /**
     * Each position gets a symbol drawn uniformly by nextInt. The buffer is shared state, so one
     * instance must not be used from several threads at once; new String copies it, so earlier
     * results stay unchanged.
     */
    public String nextString() {
        for (int idx = 0; idx < buf.length; ++idx)
            buf[idx] = symbols[random.nextInt(symbols.length)];
        return new String(buf);
    }

    public static final String upper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public static final String lower = upper.toLowerCase(Locale.ROOT);
    public static final String digits = "0123456789";

    public static final String alphanum = upper + lower + digits;

    public RandomString(int length, Random random, String symbols) {
        // A length under 1 or fewer than two symbols is rejected with IllegalArgumentException.
        if (length < 1) throw new IllegalArgumentException();
        if (symbols.length() < 2) throw new IllegalArgumentException();
        this.random = Objects.requireNonNull(random);
        this.symbols = symbols.toCharArray();
        this.buf = new char[length];
    }

    /**
     * Create alphanumeric strings from the given generator.
     */

    public RandomString(int length, Random random) {
        this(length, random, alphanum);
    }

    /**
     * Create alphanumeric strings from a secure generator.
     */
    public RandomString(int length) {
        this(length, new SecureRandom());
    }
    /**
     * Create alphanumeric strings of length 21 from a secure generator.
     */
    public RandomString() {
        this(21);
    }

    public static void main(String[] args) {
        // Prints one four-character code drawn from the given symbol set.
        final RandomString gen = new RandomString(4, new SecureRandom(), "0123456789ACEFGHJKLMNPQRUVWXYabcdefhijkprstuvwx");
        System.out.println(gen.nextString());
    }

}
