/*
 * Binds five view fields of a CommonDialog to views looked up by id in a source view, and sets
 * those fields back to null on unbind. The one-argument constructor searches the dialog window's
 * decor view. unbind works once: after it the target is gone, and a second call throws.
 */
package com.talveren.greemall2.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveren.greemall2.R;

public class CommonDialog_ViewBinding implements Unbinder {
  private CommonDialog target;

  @UiThread
  public CommonDialog_ViewBinding(CommonDialog target) {
    // The dialog's window must already exist, because its decor view is the root searched for
    // every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonDialog_ViewBinding(CommonDialog target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.dividing_line = Utils.findRequiredView(source, R.id.dividing_line, "field 'dividing_line'");
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonDialog target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.dividing_line = null;
    target.tv_cancel = null;
    target.tv_confirm = null;
  }
}
