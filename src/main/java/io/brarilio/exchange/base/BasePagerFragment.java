/*
 * Fragment base for pages that handle their own toolbar menu instead of going through the
 * activity's action bar. Its one-argument initToolbar inflates getMenuRes straight into the
 * toolbar, sets the help item's visibility and routes clicks to onMenuItemClick, which opens help
 * or the "more" popup like BaseFragment does. setSupportActionBar is not called on this path.
 */
package io.brarilio.exchange.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtils;

public abstract class BasePagerFragment extends BaseFragment implements Toolbar.OnMenuItemClickListener{

    @Override
    protected void initToolbar(Toolbar toolbar){
        if(toolbar != null){
            int menuRes = getMenuRes();
            if(menuRes != -1){
                toolbar.inflateMenu(menuRes);
            }
            Menu menu = toolbar.getMenu();
            if (menu != null) {
                try{
                    // The help item's visibility comes from the current isHasHelpMenu flag, and
                    // setHasHelpMenu updates it later.
                    mHelpMenu = menu.findItem(R.id.menuHelp);
                }
                catch (Exception e){
                    LogUtils.exception(e);
                }
                if (mHelpMenu != null) {
                    mHelpMenu.setVisible(isHasHelpMenu());
                }
            }
            // Clicks go to onMenuItemClick here instead of onOptionsItemSelected.
            toolbar.setOnMenuItemClickListener(this);
            mToolbar = toolbar;
            initMenuWindow();

        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuHelp:
                Bundle bundle = new Bundle();
                bundle.putString("url", mHelpUrl);
                ExEventBus.getDefault().startActivity(getContext(),
                        "brarilio://common:8888/webFullscreen", bundle);
                break;
            case R.id.menuMore:
                if (mToolbar != null) {
                    changeLoginMenuState(User.getInstance().isLogin());
                    mMenuWindow.show(mToolbar);
                }
                break;
            default:
                // Unlike BaseFragment, the up/home item is not handled here, and unknown ids
                // report unhandled.
                return false;
        }
        return true;
    }
}
