/*
 * Base Retrofit callback that clears loading and pull-to-refresh indicators before handing results
 * on. HTTP 2xx replies go to the subclass's onSuccess. Other replies are turned into a FAIL
 * ApiException and routed through onFailure, which also receives transport errors directly. The
 * view and refresh layout are optional, and each step checks them for null.
 */
package io.brarilio.exchange.common.http.retrofit;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.R;
import io.brarilio.exchange.base.mvp.MvpBaseView;

import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RequestCallBack<T> implements Callback<T> {

  private Context context;
  private MvpBaseView baseView;
  private SwipeRefreshLayout refreshLayout;
  private boolean isShow = false;

  private boolean isShowError = false;

  public RequestCallBack() {
  }

  public RequestCallBack(Context context) {
    this.context = context;
  }

  public RequestCallBack(MvpBaseView view) {
    this.baseView = view;
  }

  public RequestCallBack(MvpBaseView view, SwipeRefreshLayout layout) {
    this.baseView = view;
    this.refreshLayout = layout;
  }

  public RequestCallBack(boolean isShow) {
    this.isShow = isShow;
  }

  public RequestCallBack setBaseView(MvpBaseView view) {
    this.baseView = view;
    return this;
  }

  /**
   * 是否提示错误
   */
  public RequestCallBack setShowError(boolean showError) {
    this.isShowError = showError;
    return this;
  }

  @Override
  public void onResponse(Call<T> call, Response<T> response) {

    if (baseView != null) {
      baseView.hideDialogLoading();
    }

    if (refreshLayout != null && refreshLayout.isRefreshing()) {
      refreshLayout.setRefreshing(false);
    }

    if (response != null && response.isSuccessful()) {

      try {
        // Exceptions thrown by onSuccess are printed and swallowed here rather than reaching
        // Retrofit or onFailure.
        onSuccess(call, response);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (response != null && !response.isSuccessful()) {
      // For example, a 500 reply arrives here and becomes an ApiException with code 102 and the
      // FAIL description as its message.
      ApiException exception = new ApiException(ApiExceptionEnum.FAIL.getErrorCode(), ApiExceptionEnum.FAIL.getDesc(), null);
      try {
        this.onFailure(call, exception);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onFailure(Call<T> call, Throwable t) {
    if (baseView != null) {
      baseView.hideDialogLoading();
    }

    if (refreshLayout != null && refreshLayout.isRefreshing()) {
      refreshLayout.setRefreshing(false);
    }

    // Only an unresolved host produces the network-error toast, and only when a view was supplied;
    // other failures are left to subclass overrides.
    if (t instanceof UnknownHostException) {
      if (baseView != null)
        baseView.showToast(BaseApplication.context.getString(R.string.net_error));
    }
  }

  public abstract void onSuccess(Call<T> call, Response<T> response);

  protected boolean errorHandle(Call<T> call, ApiException apiResponse) {
    return false;
  }
}
