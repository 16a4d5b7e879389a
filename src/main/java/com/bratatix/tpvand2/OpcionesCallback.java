/*
 * After a successful operation, refreshes the opciones screen and, through the refresh callback,
 * applies the flag given at construction; errors are ignored.
 */
package com.bratatix.tpvand2;

import listeners.ResultCallback;

class OpcionesCallback implements ResultCallback {
    final opciones opciones;
    final boolean flag;


    OpcionesCallback(opciones opciones, boolean flag){
        this.opciones = opciones;
        this.flag = flag;
    }




    private void applyFlag(boolean flag){
        opciones.applyState(flag);
    }



    @Override
    public void onSuccess() {
        opciones.refresh(false, () -> applyFlag(flag));
    }



    @Override
    public void onError(Exception e) {
    }
}
