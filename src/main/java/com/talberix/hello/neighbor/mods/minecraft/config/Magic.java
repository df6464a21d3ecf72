/*
 * Encodes and decodes text with a polyalphabetic substitution over a fixed 93-character alphabet.
 * setupMap turns each key character into a rotated copy of the alphabet, and lock and open then
 * step through those copies one text character at a time, starting over at the first after the
 * last. The rotated copies live in list_alfa on the shared singleton, so each public lock or open
 * rebuilds them first, and calls from different threads must not overlap.
 */
package com.talberix.hello.neighbor.mods.minecraft.config;

import java.util.ArrayList;
import java.util.List;

public class Magic {

    private static Magic instance;

    final String alfa_Kecil = "abcdefghijklmnopqrstuvwxyz";
    final String alfa_Besar = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    final String alfa_Symbol = "!@#$%^&*()_+{}|:'<>?-=[]\\;',./";
    final String alfa_Space = " ";
    final String alfa_Angka = "0123456789";

    char[] alfabet = null;
    List<char[]> list_alfa  = null;

    public Magic() {
        // Lower case, upper case, symbols, space and digits come to 26+26+30+1+10 = 93 characters;
        // the symbol string holds the apostrophe twice.
        char[] map = (alfa_Kecil+alfa_Besar+alfa_Symbol+alfa_Space+alfa_Angka).toCharArray();
        alfabet = new char[93];
        for(int i= 0; i<93; i++){
            alfabet[i] = map[i];
        }
    }
    public static Magic getInstance() {
        if (instance == null) {
            instance = new Magic();
        }
        return instance;
    }

    // builds one rotated copy of the alphabet per key character
    private void setupMap(String key){
        // Key characters absent from the alphabet add no row. A key with none of them leaves the
        // list empty, and the first matching text character then makes get(0) throw.
        this.list_alfa = new ArrayList<char[]>();

        for(int i=0; i < key.length(); i++){
            for(int i2 =0; i2<alfabet.length; i2++){
                if(key.charAt(i) == alfabet[i2]){
                    String s= "";
                    if(i2 == 0){
                        for(int i3=0; i3<alfabet.length; i3++){
                            s += alfabet[i3];
                        }
                        list_alfa.add(s.toCharArray());
                    }else{
                        // The row for a key character at position p starts at p and wraps, so
                        // row[j] is alfabet[(j + p) % 93]; the p == 0 branch above builds that
                        // same unrotated copy.
                        for(int i3=i2; i3<alfabet.length; i3++){
                            s += alfabet[i3];
                        }
                        for(int i4=0; i4<i2; i4++){
                            s += alfabet[i4];
                        }
                        list_alfa.add(s.toCharArray());
                    }
                }
            }
        }
    }

    public String lock(String s, String key){
        setupMap(key);
        return lock(s);
    }
    public String open(String s, String key){
        setupMap(key);
        return open(s);
    }

    /**
     * Each character at alphabet position j becomes row[index][j], and characters outside the
     * alphabet add nothing. With key "ba" the rows are shifted by 1 and 0, so "aa" becomes "ba".
     */
    private String lock(String s){
        String res="";
        int index = 0;
        for(int i=0; i< s.length(); i++){
            for(int i2=0; i2< alfabet.length; i2++){
                if(index >= list_alfa.size()){
                    index = 0;
                }
                if(s.charAt(i) == alfabet[i2]){
                    res += list_alfa.get(index)[i2];
                }
            }
            // The row index moves forward once per input character, even one that was dropped, so
            // the key cycle stays aligned between lock and open.
            index++;
        }
        return res;
    }
    /**
     * Reverses lock by finding the character's position j in the current row and emitting
     * alfabet[j]; with key "ba", "ba" gives back "aa".
     */
    private String open(String s){
        String res="";
        int index = 0;
        for(int i=0; i< s.length(); i++){
            for(int i2=0; i2< alfabet.length; i2++){
                if(index >= list_alfa.size()){
                    index = 0;
                }
                if(s.charAt(i) == list_alfa.get(index)[i2]){
                    res += alfabet[i2];
                }
            }
            index++;
        }
        return res;
    }
    public static void main(String[] args) {
    }
}
