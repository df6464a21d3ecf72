/*
 * Full-screen translucent, untitled dialog that inflates a caller-supplied layout and lets callers
 * change the text of its txtLoadingMessage view.
 */
package com.talberix.hello.neighbor.mods.minecraft.config.customeview;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.talberix.hello.neighbor.mods.minecraft.R;

public class MyLoadingDialog extends Dialog
{
    TextView txtLoadingMessage;

    public MyLoadingDialog(Context context, int layoutResourceID)
    {
        super(context, android.R.style.Theme_Translucent);
        this.setCanceledOnTouchOutside(false);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCancelable(true);

        this.setContentView(layoutResourceID);
        this.setCanceledOnTouchOutside(true);

        // Resolved only after the layout is inflated; the supplied layout must contain
        // txtLoadingMessage, or this stays null.
        txtLoadingMessage = findViewById(R.id.txtLoadingMessage);
    }

    public void setTextLoadingMessage(String message)
    {
        this.txtLoadingMessage.setText(message);
    }
}
