/*
 * Opens a confirmation dialog seeded with the config screen's current cambioInicialContent; any
 * exception while building or showing it is only printed.
 */
package com.bratatix.tpvand2;

import android.view.View;

class ConfigDialogClickListener implements View.OnClickListener {
    final config config;


    ConfigDialogClickListener(config config){
        this.config = config;
    }




    @Override
    public void onClick(View v) {

        try {

            ConfirmDialog confirmDialog = new ConfirmDialog(this.config, new CambioInicialDialogData(this.config, this.config.cambioInicialContent));
            confirmDialog.show();

        }catch (Exception ex){
            ex.printStackTrace();
        }

    }
}
