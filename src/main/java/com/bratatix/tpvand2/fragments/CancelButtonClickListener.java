/*
 * Forwards a click on the cancel button to the fragment's onCancelButtonClick; the debouncing base
 * class drops repeat clicks that come too quickly, and the view binding builds it with itself and
 * the fragment.
 */
package com.bratatix.tpvand2.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelButtonClickListener extends DebouncingOnClickListener {
  final ImprimirInformesCierreFragment_ViewBinding binding;

  final ImprimirInformesCierreFragment fragment;

  CancelButtonClickListener(ImprimirInformesCierreFragment_ViewBinding binding,
      ImprimirInformesCierreFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View clicked) {
    fragment.onCancelButtonClick();
  }
}
