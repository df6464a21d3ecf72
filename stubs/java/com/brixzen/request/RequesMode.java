/*
 * Replacement for the com.brixzen.request HTTP library, which no registry serves: only what this
 * project calls.
 */
package com.brixzen.request;

public enum RequesMode
{
    Get, Post
}
