/*
 * Check-change listener the view binding attaches to resumenTarifasCheck; it ignores the button
 * and its new state and calls the fragment's shared onCheckedChanged, just as every other box
 * does.
 */
package com.bratatix.tpvand2.fragments;

import android.widget.CompoundButton;

class ResumenTarifasCheckListener implements CompoundButton.OnCheckedChangeListener {
  final ImprimirInformesCierreFragment_ViewBinding binding;

  final ImprimirInformesCierreFragment fragment;

  ResumenTarifasCheckListener(ImprimirInformesCierreFragment_ViewBinding binding,
      ImprimirInformesCierreFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    fragment.onCheckedChanged();
  }
}
