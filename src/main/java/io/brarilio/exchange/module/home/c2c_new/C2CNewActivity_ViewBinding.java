/*
 * Connects a C2CNewActivity to its views. The constructor finds the required button under the
 * given root, stores it in the activity's button field and routes its clicks to onViewClicked.
 * unbind later undoes both steps.
 */
package io.brarilio.exchange.module.home.c2c_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.brarilio.exchange.R;

public class C2CNewActivity_ViewBinding implements Unbinder {
  private C2CNewActivity target;

  private View view2131296436;

  @UiThread
  public C2CNewActivity_ViewBinding(C2CNewActivity target) {
    // Uses the window's decor view as the root, so the whole activity view tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public C2CNewActivity_ViewBinding(final C2CNewActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    // Kept so that unbind can remove the click listener after the target field has been cleared.
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    C2CNewActivity target = this.target;
    // A second unbind call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;

    view2131296436.setOnClickListener(null);
    view2131296436 = null;
  }
}
