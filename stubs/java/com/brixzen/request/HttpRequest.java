/*
 * Replacement for the com.brixzen.request HTTP library, which no registry serves: a blocking
 * request on java.net.HttpURLConnection, with only the members this project calls.
 */
package com.brixzen.request;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * T is the type handed to onFinish; the body is always read as a String.
 */
public class HttpRequest<T>
{
    private final boolean log;
    private final String url;
    private final RequesMode mode;
    private final RequestListener<T> listener;
    private final ArrayList<Param> params = new ArrayList<>();

    /**
     * log: when true, each request and its status are written to android.util.Log.
     */
    public HttpRequest(boolean log, String url, RequesMode mode, RequestListener<T> listener)
    {
        this.log = log;
        this.url = url;
        this.mode = mode;
        this.listener = listener;
    }

    public void addParameterListParam(ArrayList<Param> list)
    {
        params.addAll(list);
    }

    /**
     * Runs the request on the calling thread. onFinish gets the body of a 2xx reply, onError the
     * status line of any other reply or the exception; either is called before this returns.
     */
    @SuppressWarnings("unchecked")
    public void execute()
    {
        try
        {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if(mode == RequesMode.Post)
            {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try(OutputStream out = connection.getOutputStream())
                {
                    out.write(form().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            if(log)
            {
                Log.d("HttpRequest", mode + " " + url + " -> " + code);
            }
            if(code / 100 != 2)
            {
                listener.onError("HTTP " + code + " " + connection.getResponseMessage());
                return;
            }
            try(InputStream in = connection.getInputStream())
            {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                listener.onFinish((T) body.toString(StandardCharsets.UTF_8.name()));
            }
        }
        catch(Exception e)
        {
            listener.onError(e.toString());
        }
    }

    private String form() throws Exception
    {
        StringBuilder form = new StringBuilder();
        for(Param param : params)
        {
            if(form.length() > 0)
            {
                form.append('&');
            }
            form.append(URLEncoder.encode(param.name, "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.value, "UTF-8"));
        }
        return form.toString();
    }
}
