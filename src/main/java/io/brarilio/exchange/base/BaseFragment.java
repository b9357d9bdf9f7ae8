/*
 * Base class for fragments that drive a toolbar, an options menu with an optional help item, and a
 * "more" popup (MenuWindow) whose last entry switches between login and logout. onCreate registers
 * for help data, and initToolbar then builds the popup, which registers for login and logout
 * events; onDestroy removes all three listeners. onCreateOptionsMenu inflates the subclass's
 * getMenuRes and shows the help item only once onGetHelpData finds an entry matching mHelpId,
 * whose URL the help item then opens. The popup must be built by initToolbar or initMenuWindow
 * before the "more" item can show it.
 */
package io.brarilio.exchange.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.MenuRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.common.config.viewmodel.CommonConfig;
import io.brarilio.exchange.module.common.config.viewmodel.CommonConfigLocalData;
import io.brarilio.exchange.module.common.menu.MenuData;
import io.brarilio.exchange.module.common.menu.MenuWindow;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.widget.CToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class BaseFragment extends Fragment implements MenuWindow.OnWindowMenuItemClickListener<MenuData>, User.OnLogoutListener, User.OnLoginListener, CommonConfigLocalData.OnHelpDataListener {
    /**
     * Read only by onCreateWindowMenu, so set it with setHasLoginOptionMenu before initMenuWindow
     * runs for it to affect the popup.
     */
    private boolean mHasLoginMenu = true;
    /**
     * Starts hidden; onGetHelpData turns it on when a help entry matches mHelpId.
     */
    private boolean mHasHelpMenu = false;
    protected MenuItem mHelpMenu;
    /**
     * Help entry id this screen looks for; -1 means no help item is ever enabled.
     */
    protected int mHelpId = -1;

    /**
     * Applies the flag at once if the menu item exists; otherwise onCreateOptionsMenu applies it
     * when the menu is built.
     */
    public void setHasHelpMenu(boolean mHasHelpMenu) {
        this.mHasHelpMenu = mHasHelpMenu;
        if (mHelpMenu != null)
            mHelpMenu.setVisible(mHasHelpMenu);
    }

    public boolean isHasLoginOptionMenu() {
        return mHasLoginMenu;
    }

    public boolean isHasHelpMenu() {
        return mHasHelpMenu;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without setHasOptionsMenu, onCreateOptionsMenu and onOptionsItemSelected are never
        // called for this fragment.
        setHasOptionsMenu(true);
        // Paired with the unregister call in onDestroy.
        CommonConfigLocalData.getInstance().registerHelpDataListener(this);
    }

    private Handler mHandler = new Handler(Looper.getMainLooper());

    public void updateUI(Runnable r) {
        if (r != null)
            mHandler.post(r);
    }

    public void updateUI(Runnable r, long d) {
        if (r != null)
            mHandler.postDelayed(r, d);
    }

    /**
     * Strings and CharSequences are set directly, Numbers via toString, and anything else
     * including null is ignored.
     */
    public void setTextContent(TextView textView, Object s) {
        if (s instanceof String || s instanceof CharSequence) {
            textView.setText((CharSequence) s);
        } else if (s instanceof Number) {
            textView.setText(s.toString());
        }
    }

    private LoadingWindow mLoading;

    /**
     * Posts to the main thread with a short duration, so it can be called from background
     * callbacks.
     */
    public void toast(String content) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                toast(content, Toast.LENGTH_SHORT);
            }
        });
    }
    public void toast(String content, int length) {
        if (TextUtils.isEmpty(content))
            return;
        // Null or empty text returns early above; getContext() is the host activity, so this must
        // run while attached.
        Toast to = CToast.makeText(getContext(), content, length);
        if (to != null) {
            to.show();
        }
    }

    protected Toolbar mToolbar;

    /**
     * @param homeAsUp 左上角是否有返回按钮
     */
    protected void initToolbar(Toolbar toolbar, boolean homeAsUp) {
        // A null toolbar does nothing; the host activity must be a BaseActivity because of the
        // cast, and its title is cleared so only the toolbar's own views show a title.
        if (toolbar != null) {
            mToolbar = toolbar;
            ((BaseActivity) getActivity()).setSupportActionBar(toolbar);
            getActivity().setTitle("");
            if (homeAsUp) {
                ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            initMenuWindow();
        }
    }

    /**
     * Defaults to no up arrow.
     */
    protected void initToolbar(Toolbar toolbar) {
        initToolbar(toolbar, false);
    }


    protected void showLoading(View rootView) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Created and shown inside the posted Runnable, so the window is only handled on
                // the main thread; the show time is recorded just before showing.
                if (mLoading == null) {
                    mLoading = new LoadingWindow(BaseApplication.getContext());
                }
                mStartLoadingTime = new Date().getTime();
                mLoading.show(rootView);
            }
        });
    }

    private final static long LOADING_BLANK = 1000L;
    private long mStartLoadingTime = 0;

    public void dismissLoading() {
        dismissLoading(null);
    }

    /**
     * The listener is called only if a loading window was ever created, and it runs on the main
     * thread right after the dismiss.
     */
    public void dismissLoading(OnLoadingDismissListener listener) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (mLoading != null) {

                        mLoading.dismiss();


                    if (listener != null) {
                        listener.onDismiss();
                    }
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items added by the activity or other fragments, so only this
        // fragment's menu shows.
        menu.clear();
        int menuRes = getMenuRes();
        // -1 is the default from getMenuRes and means this fragment adds no items.
        if (menuRes != -1) {
            inflater.inflate(menuRes, menu);
            try{
                // Any exception from the lookup is logged and mHelpMenu keeps its earlier value.
                mHelpMenu = menu.findItem(R.id.menuHelp);
            }
            catch (Exception e){
                LogUtils.exception(e);
            }
            if (mHelpMenu != null) {
                mHelpMenu.setVisible(mHasHelpMenu);
            }
        }
    }

    /**
     * Subclasses override this to supply a menu resource; -1 means none.
     */
    @MenuRes
    protected int getMenuRes() {
        return -1;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.menuMore:
                if (mToolbar != null) {
                    // The login entry is refreshed right before showing, because login state may
                    // have changed since the popup was built; this needs initMenuWindow to have
                    // run.
                    changeLoginMenuState(User.getInstance().isLogin());
                    mMenuWindow.show(mToolbar);
                }
                break;
            case R.id.menuHelp:
                Bundle bundle = new Bundle();
                // mHelpUrl stays null unless onGetHelpData found a matching entry.
                bundle.putString("url", mHelpUrl);
                ExEventBus.getDefault().startActivity(getContext(),
                        "brarilio://common:8888/webFullscreen", bundle);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Only items handled above reach here and are consumed; all others return super's result.
        return true;
    }

    public void onMessage(String text) {
        toast(text);
    }

    public interface OnLoadingDismissListener {
        void onDismiss();
    }

    protected MenuWindow<MenuData> mMenuWindow;
    private List<MenuData> mMenuData;

    /**
     * Only the first call builds the window, so repeated initToolbar calls do not register the
     * user listeners twice.
     */
    protected void initMenuWindow() {
        if (mMenuWindow == null) {
            mMenuWindow = new MenuWindow<>(getContext());
            mMenuData = new ArrayList<>();
            mMenuWindow.setOnWindowMenuItemClickListener(this);
            onCreateWindowMenu(mMenuData);
            User.getInstance().registerLogoutListener(this);
            User.getInstance().registerLoginListener(this);
        }
    }

    /**
     * If initMenuWindow has not run, mMenuData is null and onCreateWindowMenu adds nothing.
     */
    public void notifyWindowMenuChanged() {
        if (mMenuData != null)
            mMenuData.clear();
        onCreateWindowMenu(mMenuData);
    }

    @Override
    public void onWindowMenuItemClick(int index, MenuData data) {
        // Ids 1 (logout) and 2 (login) match the entries built in onCreateWindowMenu and updated
        // by changeLoginMenuState.
        switch (data.getId()) {
            case 1:
                User.getInstance().logout();
                // Flips the entry after logout so the popup offers login the next time it opens.
                changeLoginMenuState(User.getInstance().isLogin());
                onMessage(getString(R.string.logouted));
                break;
            case 2:
                ExEventBus.getDefault().startActivity(getContext(),
                        "brarilio://user:8888/login");
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state may change on other screens, so the popup entry is brought up to date on
        // each resume.
        changeLoginMenuState(User.getInstance().isLogin());
    }

    /**
     * Overriders that add their own entries and call super keep the login/logout entry last, which
     * changeLoginMenuState relies on.
     */
    protected void onCreateWindowMenu(List<MenuData> menuList) {
        if (menuList != null) {
           if(mHasLoginMenu) {
               if (User.getInstance().isLogin()) {
                   menuList.add(new MenuData(1, getString(R.string.logout), R.drawable.ic_logout));
               } else {
                   menuList.add(new MenuData(2, getString(R.string.login), R.drawable.ic_menu_login));
               }
           }
            // setData is posted to the main thread and dereferences mMenuWindow, so this must run
            // after the window is created.
            updateUI(new Runnable() {
                @Override
                public void run() {
                    mMenuWindow.setData(menuList);
                }
            });
        }
    }

    protected List<MenuData> getMenuData() {
        return mMenuData;
    }

    /**
     * Edits only the last entry and only if its id is 1 or 2, changing it in place; for example, a
     * logged-in user turns an id 2 "login" entry into id 1 "logout" with the logout icon.
     */
    protected void changeLoginMenuState(boolean isLogin) {
        if (mMenuData != null && mMenuData.size() > 0) {
            MenuData data = mMenuData.get(mMenuData.size() - 1);
            if (data.getId() == 2 || data.getId() == 1) {
                if (isLogin) {
                    data.setId(1);
                    data.setContent(getString(R.string.logout));
                    data.setIconRes(R.drawable.ic_logout);
                } else {
                    data.setId(2);
                    data.setContent(getString(R.string.login));
                    data.setIconRes(R.drawable.ic_menu_login);
                }
            }
        }
    }

    /**
     * Empty hooks that subclasses can override to react to user events.
     */
    @Override
    public void onLogout() {

    }

    @Override
    public void onLogin(boolean isOldLogin) {

    }

    protected String mHelpUrl = null;

    /**
     * The first entry whose id equals mHelpId wins: with mHelpId 5 and entries with ids 3 and 5,
     * the second entry's URL is kept.
     */
    @Override
    public void onGetHelpData(List<CommonConfig.DataBean.HelpDataBean> helpDataBeans) {
        if (helpDataBeans != null && mHelpId != -1) {
            for (CommonConfig.DataBean.HelpDataBean dataBean : helpDataBeans) {
                if (dataBean.getId() == mHelpId) {
                    updateUI(new Runnable() {
                        @Override
                        public void run() {
                            // Posted because this callback may arrive off the main thread;
                            // mHelpUrl below is set at once.
                            setHasHelpMenu(true);
                        }
                    });
                    mHelpUrl = dataBean.getHelpURL();
                    return;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // All three listeners registered in onCreate and initMenuWindow are removed here.
        super.onDestroy();
        User.getInstance().unregisterLogoutListener(this);
        User.getInstance().unregisterLoginListener(this);
        CommonConfigLocalData.getInstance().unregisterHelpDataListener(this);
    }

    public void setHasLoginOptionMenu(boolean has){
        mHasLoginMenu = has;
    }
}
