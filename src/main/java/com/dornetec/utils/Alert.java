/*
 * Dialog without a title that shows an optional message in the alert_layout text view.
 */
package com.dornetec.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dornetec.R;

public class Alert extends Dialog {

    TextView textView;

    private String message;

    private boolean messageVisible;


    public Alert(Context context) {
        super(context);
    }

    /**
     * Call this before the dialog is first shown, because onCreate reads message and
     * messageVisible only once; later calls do not update the view.
     */
    public void setMessage(String message) {
        this.message = message;
        this.messageVisible = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.alert_layout);
        // Binds textView through Alert_ViewBinding, so it must come after setContentView; the
        // visibility and text lines below need textView to be non-null.
        ButterKnife.bind(this);

        if (!messageVisible) {
            textView.setVisibility(View.GONE);
        }

        textView.setText(message==null?"":message);
    }

}
