/*
 * Inflates the parametros layout, binds its BORRAR button through ParametrosActivity_ViewBinding,
 * and writes the four connection settings of AppConfig into one text view. The binding is released
 * in onDestroy.
 */
package com.bratatix.tpvand2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.bratatix.loomis_pda.R;

import settings.AppConfig;

/** Shows the connection settings; BORRAR clears the stored ones. */
public class ParametrosActivity extends Activity {
    TextView parametrosView;
    ParametrosActivity_ViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parametros);
        parametrosView = (TextView) findViewById(R.id.TV_PARAMETROS);
        // Must come after setContentView, so the button already exists in the decor view;
        // findRequiredView throws when the view is missing.
        binding = new ParametrosActivity_ViewBinding(this, getWindow().getDecorView());
        show();
    }

    void show() {
        parametrosView.setText("URL: " + AppConfig.dbUrl.getString() + "\nUSUARIO: " + AppConfig.dbUser.getString()
                + "\nCLAVE: " + AppConfig.dbPassword.getString() + "\nURL SECUNDARIA: " + AppConfig.dbUrl2.getString());
    }

    void onBorrarButtonClick() {
        // commit writes at once, so show then displays whatever AppConfig returns after the stored
        // values are gone.
        AppConfig.prefs().edit().clear().commit();
        show();
    }

    @Override
    protected void onDestroy() {
        // unbind throws if called a second time, so it must run exactly once for each binding.
        binding.unbind();
        super.onDestroy();
    }
}
