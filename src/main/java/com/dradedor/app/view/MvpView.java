/*
 * Callbacks a presenter uses to show messages, errors and the loading dialog.
 */
package com.dradedor.app.view;

public interface MvpView {
     void showMessage(String msg);
     void showError(Throwable e);
     void dismissDialog();
     void showLoading();
}
