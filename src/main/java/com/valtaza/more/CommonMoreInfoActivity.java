/*
 * Subclasses supply a title and a content text. onCreate sets the shared layout, fills both text
 * views, and sends back-button clicks to the onLeftClick of a MultiCallback of kind 0 made for
 * this activity.
 */
package com.valtaza.more;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.MultiCallback;
import flc.ast.R;
import titlebar.TitleBarListener;

/**
 * A more-info page: a title bar whose left button goes back, and a text.
 */
public abstract class CommonMoreInfoActivity extends AppCompatActivity {

    protected abstract CharSequence getInfoTitle();

    protected abstract CharSequence getInfoContent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_more_info);
        // MultiCallback serves as the TitleBarListener here; the click view is passed straight to
        // onLeftClick through the method reference.
        TitleBarListener titleBarListener = new MultiCallback(this, 0);
        findViewById(R.id.ivMoreInfoBack).setOnClickListener(titleBarListener::onLeftClick);
        ((TextView) findViewById(R.id.tvMoreInfoTitle)).setText(getInfoTitle());
        ((TextView) findViewById(R.id.tvMoreInfoContent)).setText(getInfoContent());
    }
}
