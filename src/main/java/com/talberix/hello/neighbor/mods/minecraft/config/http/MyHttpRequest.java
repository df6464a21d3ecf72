/*
 * Runs one HTTP request in the background as soon as an object is built, then hands its text
 * result to an OnGetResultInterface callback. Constructors that take a parameter list send a POST
 * and the others send a GET; only those that also take loading text call initDialog, so the
 * loading dialog exists only then. Each request is a fresh AsyncTask. onPreExecute shows the
 * dialog, doInBackground runs the brixzen HttpRequest and returns the shared result field its
 * listener fills, and onPostExecute dismisses the dialog and calls gotResult on the UI thread.
 */
package com.talberix.hello.neighbor.mods.minecraft.config.http;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.widget.TextView;

import com.brixzen.request.HttpRequest;
import com.brixzen.request.Param;
import com.brixzen.request.RequesMode;
import com.brixzen.request.RequestListener;
import com.talberix.hello.neighbor.mods.minecraft.R;
import com.talberix.hello.neighbor.mods.minecraft.config.customeview.MyLoadingDialog;

import java.util.ArrayList;

public class MyHttpRequest
{
    String url;
    ArrayList<Param> listParam;
    String loadingText;
    /**
     * Written by the request listener and read back when the task returns; it holds either the
     * response text or the error message.
     */
    String result;
    Context context;

    /**
     * Stays null unless initDialog ran; both tasks test it to decide whether to show and dismiss a
     * loading dialog.
     */
    private Dialog dialogLoading;
    private TextView txtLoading;

    private AlertDialog.Builder alertDialogBuilderLoading;
    private AlertDialog.Builder alertDialogBuilderFailed;
    private AlertDialog alertDialogFailed;

    OnGetResultInterface onGetResult;

    public MyHttpRequest(Context context, ArrayList<Param> listParam, String url, OnGetResultInterface onGetResult)
    {
        this.context = context;
        this.listParam = listParam;
        this.url = url;
        this.onGetResult = onGetResult;
        // The request starts at once, so construction has to happen on the UI thread, as
        // AsyncTask.execute requires.
        new MyHttpPost().execute();
    }

    public MyHttpRequest(Context context, ArrayList<Param> listParam, String url, String loadingText,
                         OnGetResultInterface onGetResult)
    {
        this.context = context;
        this.listParam = listParam;
        this.url = url;
        this.loadingText = loadingText;
        this.onGetResult = onGetResult;

        initDialog();

        new MyHttpPost().execute();
    }

    public MyHttpRequest(Context context, String url, String loadingText, OnGetResultInterface onGetResult)
    {
        this.context = context;
        this.url = url;
        this.loadingText = loadingText;
        this.onGetResult = onGetResult;

        initDialog();

        new MyHttpGet().execute();
    }

    public MyHttpRequest(Context context, String url, OnGetResultInterface onGetResult)
    {
        this.context = context;
        this.url = url;
        this.onGetResult = onGetResult;

        new MyHttpGet().execute();
    }

    /**
     * Keeps a MyLoadingDialog in dialogLoading, replacing the builder-created dialog assigned just
     * before it, and prepares a non-cancelable alert with YES/NO buttons.
     */
    public void initDialog()
    {
        alertDialogBuilderLoading = new AlertDialog.Builder(context);
        dialogLoading = alertDialogBuilderLoading.create();

        dialogLoading = new MyLoadingDialog(context, R.layout.dialog_loading);
        // Looked up from the dialog's own layout so that onPreExecute can put loadingText into it.
        txtLoading = dialogLoading.findViewById(R.id.txtLoadingMessage);

        alertDialogBuilderFailed = new AlertDialog.Builder(context);
        alertDialogBuilderFailed
                .setTitle("Loading data failed")
                .setMessage("Retry")
                .setPositiveButton("YES", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        alertDialogFailed.dismiss();
                        // YES issues a new POST with the same url and listParam; a new task object
                        // is needed because an AsyncTask instance runs only once.
                        new MyHttpPost().execute();
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        alertDialogFailed.cancel();
                    }
                });
        alertDialogFailed = alertDialogBuilderFailed.create();
        // Non-cancelable, so the back key cannot close it and only its buttons dismiss it.
        alertDialogFailed.setCancelable(false);
    }

    private class MyHttpPost extends AsyncTask<Object, Object, String>
    {
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();

            if(dialogLoading != null)
            {
                txtLoading.setText(loadingText);
                dialogLoading.show();
            }
        }

        @Override
        protected String doInBackground(Object... objects)
        {
            // The listener reports through the shared result field: onFinish stores the response's
            // toString and onError stores the error message.
            HttpRequest<Object> httpRequest = new HttpRequest<Object>(true, url, RequesMode.Post, new RequestListener()
            {
                @Override
                public void onFinish(Object o)
                {
                    result = o.toString();
                }

                @Override
                public void onError(String s)
                {
                    result = s;
                }
            });
            // Parameters are attached only here; the GET task sends none.
            httpRequest.addParameterListParam(listParam);
            httpRequest.execute();
            // Returns whatever the listener has stored by now, and this becomes the argument of
            // onPostExecute.
            return result;
        }

        @Override
        protected void onPostExecute(String o)
        {
            super.onPostExecute(o);

            if(dialogLoading != null)
            {
                dialogLoading.dismiss();
                // With a dialog, the returned value is copied back into result; without one, the
                // value the listener left in the field is passed on.
                result = o;
            }
            // onPostExecute runs on the UI thread, so the callback may update views directly.
            onGetResult.gotResult(result);
        }
    }

    private class MyHttpGet extends AsyncTask<Object, Object, String>
    {
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();

            if(dialogLoading != null)
            {
                txtLoading.setText(loadingText);
                dialogLoading.show();
            }
        }

        @Override
        protected String doInBackground(Object... objects)
        {
            // Same flow as the POST task, but with RequesMode.Get and no parameter list.
            HttpRequest<Object> httpRequest = new HttpRequest<Object>(true, url, RequesMode.Get, new RequestListener()
            {
                @Override
                public void onFinish(Object o)
                {
                    result = o.toString();
                }

                @Override
                public void onError(String s)
                {
                    result = s;
                }
            });
            httpRequest.execute();
            return result;
        }

        @Override
        protected void onPostExecute(String o)
        {
            super.onPostExecute(o);

            if(dialogLoading != null)
            {
                dialogLoading.dismiss();
                result = o;
            }
            onGetResult.gotResult(result);
        }
    }

    /**
     * Receives either the response text or an error message, with nothing to tell the two apart.
     */
    public interface OnGetResultInterface
    {
        void gotResult(String result);
    }
}
