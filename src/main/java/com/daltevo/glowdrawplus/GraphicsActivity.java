/*
 * A bare Activity: onCreate and setContentView only call the superclass versions, so it adds no
 * behavior of its own.
 */
package com.daltevo.glowdrawplus;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class GraphicsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }
}
