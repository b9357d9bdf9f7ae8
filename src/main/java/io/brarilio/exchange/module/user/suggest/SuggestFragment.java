/*
 * Presents the feedback form: a type picker, a text field, a commit button and a menu entry that
 * opens the feedback history. Picking a type in the spinner window stores it in the presenter. The
 * commit button checks the text, shows loading and asks the presenter to submit. On success the
 * presenter calls back, and the activity closes one second later.
 */
package io.brarilio.exchange.module.user.suggest;

import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentSuggestBinding;
import io.brarilio.exchange.module.common.menu.MenuData;
import io.brarilio.exchange.module.user.suggesthis.viewmodel.SuggestSpinnerData;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.widget.spinner.SpinnerWindow;

import java.util.ArrayList;
import java.util.List;

public class SuggestFragment extends BaseVDBFragment<FragmentSuggestBinding> implements SuggestContract.View, View.OnClickListener,
        SpinnerWindow.OnSpinnerItemClickListener<SuggestSpinnerData> {

    private SuggestContract.Presenter mPresenter;

    private List<SuggestSpinnerData> mSuggestSpinnerDatas;
    private SpinnerWindow<SuggestSpinnerData> mSuggestTypeWindow;

    public SuggestFragment() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_suggest;
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_common_no_help;
    }

    @Override
    protected void onBind(FragmentSuggestBinding dataBinding) {
        setHasOptionsMenu(true);
        setHasLoginOptionMenu(false);
        setHasHelpMenu(false);
        initToolbar(mDataBinding, true);
        setCustomerTitle(R.string.suggest);
        mPresenter = new SuggestPresenter(getContext(), this);
        dataBinding.btnCommit.setOnClickListener(this);
        dataBinding.layoutSelectType.setOnClickListener(this);
        // Creates the spinner window; a click on the type row needs it to be non-null.
        initSpinnerData();
    }

    @Override
    protected void onCreateWindowMenu(List<MenuData> menuDatas) {
        // Id 4 tags the history entry, and onWindowMenuItemClick checks the same id, so the two
        // must change together.
        menuDatas.add(new MenuData(4, getString(R.string.suggest_history), R.drawable.ic_advice_history));
        super.onCreateWindowMenu(menuDatas);
    }

    @Override
    public void onWindowMenuItemClick(int position, MenuData menuData) {
        super.onWindowMenuItemClick(position, menuData);
        if (menuData.getId() == 4) {
            // Opens the history screen by route string rather than by an explicit activity class.
            ExEventBus.getDefault().startActivity(getContext(), "brarilio://common:8888/suggestHistory");
        }
    }

    @Override
    public void setPresenter(SuggestContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onSuggestSuccess() {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // The screen closes one second after success, after the presenter has posted its
                // commit-success message.
                getActivity().finish();
            }
        }, 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCommit:
                // The type argument is null and the presenter ignores it; only the content text is
                // checked.
                if (mPresenter.checkInput(null, mDataBinding.editContent.getText().toString())) {
                    showLoading(mDataBinding.layoutBase);
                    // The presenter sends its stored type instead of this 1, so the type picked in
                    // the spinner is what goes out, and "0" is sent as the mail value.
                    mPresenter.requestSuggestCommit(1, mDataBinding.editContent.getText().toString(), "0");
                }
                break;
            case R.id.layoutSelectType:
                mSuggestTypeWindow.showBelowParent(mDataBinding.layoutSelectType);
                break;
        }
    }

    private void initSpinnerData() {
        mSuggestSpinnerDatas = new ArrayList<>();
        // Types 1 to 4 are the values the presenter sends as the feedback type.
        SuggestSpinnerData suggestSpinnerData = new SuggestSpinnerData();
        suggestSpinnerData.setType(1);
        suggestSpinnerData.setContent(getString(R.string.suggest_charge_extract));
        mSuggestSpinnerDatas.add(suggestSpinnerData);
        suggestSpinnerData = new SuggestSpinnerData();
        suggestSpinnerData.setType(2);
        suggestSpinnerData.setContent(getString(R.string.suggest_service));
        mSuggestSpinnerDatas.add(suggestSpinnerData);
        suggestSpinnerData = new SuggestSpinnerData();
        suggestSpinnerData.setType(3);
        suggestSpinnerData.setContent(getString(R.string.suggest_bind));
        mSuggestSpinnerDatas.add(suggestSpinnerData);
        suggestSpinnerData = new SuggestSpinnerData();
        suggestSpinnerData.setType(4);
        suggestSpinnerData.setContent(getString(R.string.suggest_other));
        mSuggestSpinnerDatas.add(suggestSpinnerData);
        mSuggestTypeWindow = new SpinnerWindow<>(getContext());
        mSuggestTypeWindow.setData(mSuggestSpinnerDatas);
        mSuggestTypeWindow.setOnSpinnerItemClickListener(this);
        // Index 0 starts selected, which matches the presenter's default type 1 for the first
        // entry.
        mSuggestTypeWindow.setSelect(0);
    }

    @Override
    public void onSpinnerItemClick(int index, SuggestSpinnerData data) {
        // Updates the visible label and the presenter's type together, so the type shown matches
        // the type that is sent.
        mDataBinding.textSuggestType.setText(data.getContent());
        mPresenter.setSuggestType(data.getType());
    }
}
