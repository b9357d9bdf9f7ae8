/*
 * Fixes the row type of push management recycler adapters to Push.Data.PushBean and leaves the
 * binding type to subclasses.
 */
package io.brarilio.exchange.module.home.trade.push.manage.base.adapter;

import android.databinding.ViewDataBinding;

import io.brarilio.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import io.brarilio.exchange.module.home.trade.push.manage.base.viewmodel.Push;

public abstract class BasePushAdapter<VDB extends ViewDataBinding> extends BaseTemplateVDBRecyclerAdapter<Push.Data.PushBean, VDB> {
}
