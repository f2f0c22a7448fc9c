/*
 * Shows the start value that the opening intent carries under Form.ARGUMENT_NAME, as the only text
 * view of the activity; an intent without that extra gives null, which a TextView shows as empty
 * text.
 */
package com.belbebex.horoscope;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;

/**
 * The screen that the sign buttons open: it shows the start value it was opened with.
 */
public class horoscope extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView sign = new TextView(this);
    sign.setText(getIntent().getStringExtra(Form.ARGUMENT_NAME));
    setContentView(sign);
  }
}
