/*
 * Shows a fixed explanatory page with one rich-text block that walks through an invitation and
 * commission example. Names and figures in the text are highlighted in a gold color. Arguments and
 * view model are set up the same way as in the sibling fragments, but the displayed text does not
 * depend on them.
 */
package com.tallalia.vietnam_game.ui.fragment.extension;

import android.os.Bundle;
import android.text.Html;

import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.databinding.FragmentMyAgentBinding;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

public class AgentFragment extends BaseLazyFragment<MainViewModel, FragmentMyAgentBinding>{
    public static final String TAG = "index";
    int categoryId;
    public static final String TAG1 = "name";
    String name;
    /**
     * 创建AgentFragment的静态方法
     */
    public static AgentFragment newInstance(int index, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, index);
        bundle.putString(TAG1, name);
        AgentFragment fragment = new AgentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void showError(Object o) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_my_agent;
    }

    @Override
    protected void setUpView() {
        categoryId = getArguments().getInt(TAG);
        name = getArguments().getString(TAG1);
        // Replaces the view model with a fragment-scoped instance instead of the activity-scoped
        // one that initViewModel returns.
        viewModel =
                ViewModelProviders.of(this).get(MainViewModel.class);

        // Html.fromHtml turns the font tags into colored spans and each br into a line break. The
        // worked figures are five invitees betting 10 each for a total of 50, and three direct
        // invitees totalling 30, with 30 × 80 = 2400 as the own commission.
        dataBinding.userNameTv.setText(Html.fromHtml("1、假设你是<font color=\"#efd495\">A</font>，你邀请了<font color=\"#efd495\">B</font>," +
                "<font color=\"#efd495\">C</font>和<font color=\"#efd495\">D</font>，<font color=\"#efd495\">B</font>又邀请了<font color=\"#efd495\">E</font>和<font color=\"#efd495\">F</font>。" +
                "<font color=\"#efd495\">A</font>无投注，<font color=\"#efd495\">B</font>,<font color=\"#efd495\">C</font>,<font color=\"#efd495\">D</font>,<font color=\"#efd495\">E</font>,<font color=\"#efd495\">F</font>各投注<font color=\"#efd495\">10</font>万元。即<font color=\"#efd495\">A</font>的总业绩为<font color=\"#efd495\">50</font>万，第<font color=\"#efd495\">6</font>级，每万<font color=\"#efd495\">80</font>元返佣.<br>" +
                "2、<font color=\"#efd495\">B</font>,<font color=\"#efd495\">C</font>,<font color=\"#efd495\">D</font>三人为<font color=\"#efd495\">A</font>的直推下级，<font color=\"#efd495\">B</font>,<font color=\"#efd495\">C</font>,<font color=\"#efd495\">D</font>总计投注<font color=\"#efd495\">30</font>万，作为<font color=\"#efd495\">A</font>的自营业绩，按每万<font color=\"#efd495\">80</font>元返佣，<font color=\"#efd495\">30</font>万可获得30*80=2400元的<font color=\"#efd495\">自营佣金。</font><br>" +
                "B又邀请了E和F，E和F投注的<font color=\"#efd495\">20</font>万，座位B的自营业绩，也作为A的<font color=\"#efd495\">团队业绩</font>，A可以获得级别差佣金。"));

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void setUpData() {
        // Binds whichever view model the field holds at this point to the layout, with this
        // fragment as lifecycle owner for live-data bindings.
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
    }

    @Override
    protected MainViewModel initViewModel() {
       // Scoped to the host activity, matching the sibling fragments.
       return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
