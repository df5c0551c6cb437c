/*
 * Base activity that implements the MvpView callbacks with snackbars and a full-screen loading
 * dialog, and adds a per-activity lookup cache for views. Messages and errors both end as short
 * snackbars on the content root, with errors first mapped to a localized text by exception type.
 * showLoading and dismissDialog share the dialog and loading fields, so a second showLoading while
 * a dialog is open does nothing until that dialog is dismissed.
 */
package com.dradedor.app.activity;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import com.dradedor.app.R;
import com.dradedor.app.view.MvpView;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

import retrofit2.HttpException;

public class BaseActivity extends AppCompatActivity implements MvpView {

  private  Dialog dialog;
  /**
   * Raw map from view id (boxed Integer) to the View found for it, created on the first
   * getCachedView call.
   */
  private HashMap viewCache;
  /**
   * True from showLoading until the dialog's dismiss listener runs, which stops a second dialog
   * being stacked on the first.
   */
  private boolean loading;


  private  void showSnackbar(String msg) {
    Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT).show();
  }

  @Override
  public void showMessage(String msg) {
    displayMessage(msg);
  }

  @Override
  public void showError(Throwable e) {
    // Exceptions that match none of the branches below also leave this empty.
    String errorMessage = "";

    // Server errors are only logged; the snackbar then shows an empty text
    if (e instanceof HttpException) {
      HttpException exception = (HttpException) e;
      Log.e(BaseActivity.class.getSimpleName(),"Server code ->" + exception.code());
      Log.e(BaseActivity.class.getSimpleName(), "Server response ->" + exception.response().errorBody());
    } else if (e instanceof UnknownHostException) {

      errorMessage = getString(R.string.no_internet);
    } else if (e instanceof SocketTimeoutException || e instanceof ConnectException) {

      errorMessage = getString(R.string.slow_internet);
    }

    // This copy is needed because errorMessage is reassigned above and so cannot be captured by
    // the lambda.
    String snackbarMessage = errorMessage;

    // runOnUiThread runs at once when already on the UI thread and posts otherwise, so showError
    // may be called from any thread.
    runOnUiThread(() -> Snackbar.make(findViewById(android.R.id.content), snackbarMessage, Snackbar.LENGTH_SHORT).show());


  }



  public View getCachedView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(id);
    // A null lookup result is stored too, but get returns null for it again, so it is looked up
    // afresh on the next call.
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public void dismissDialog() {
    if (dialog != null && loading) dialog.dismiss();
  }
  public  void displayMessage(String msg) {
    showSnackbar(msg);
  }

  @Override
  public void showLoading() {

    if (!loading) {
      dialog = new Dialog(this, R.style.AppTheme);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(R.layout.dialog_loading);

      dialog.setCancelable(false);
      Window window = dialog.getWindow();
      if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);

      Window dialogWindow = dialog.getWindow();
      if (dialogWindow != null) dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

      ((ProgressBar) dialog.findViewById(R.id.progressBar)).getIndeterminateDrawable()
        .setColorFilter(ContextCompat.getColor(this, android.R.color.black), PorterDuff.Mode.SRC_IN);

      // Clearing the flag here lets the next showLoading build a fresh dialog.
      dialog.setOnDismissListener(dialogInterface -> loading = false);
      loading = true;
      dialog.show();
    }

  }
}
