/*
 * Replacement for the com.brixzen.request HTTP library, which no registry serves: one form field
 * of a POST request.
 */
package com.brixzen.request;

public class Param
{
    final String name, value;

    public Param(String name, String value)
    {
        this.name = name;
        this.value = value;
    }
}
