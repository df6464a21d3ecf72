/*
 * Replacement for the com.brixzen.request HTTP library, which no registry serves: the callbacks of
 * one request.
 */
package com.brixzen.request;

public interface RequestListener<T>
{
    void onFinish(T result);

    void onError(String message);
}
