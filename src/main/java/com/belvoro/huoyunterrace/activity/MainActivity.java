/*
 * Hosts the bottom tab bar. Checking a tab shows its fragment by hiding the previous one and
 * showing the new one, adding it on first use. The nearby tab instead starts NearByActivity for a
 * result, and that result's "page" extra picks the next tab to check. Tab fragments are added
 * under tags "tab0" to "tab4" so a recreated activity can find, hide and reuse them, and a
 * "finish" broadcast closes this screen.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.fragment.HomeFragment;
import com.belvoro.huoyunterrace.fragment.IndentFragment;
import com.belvoro.huoyunterrace.fragment.MineFragment;
import com.belvoro.huoyunterrace.fragment.MyChatFragment;

/**
 * 主界面：首页、附近、消息、订单、我的 五个页签；附近是NearByActivity，它的页签栏返回要切换的页签
 * 启动时的flags（1货主，2车主）留在getIntent()里，由各Fragment自己读取
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private int[] tabIds = {R.id.rb_main_home, R.id.rb_main_nearby, R.id.rb_main_chat, R.id.rb_main_indent, R.id.rb_main_mine};
    private Fragment[] fragments;
    //当前显示的页签，-1表示还没有显示任何页签
    private int currentIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Slot 1 stays null: the nearby tab opens an activity instead of a fragment, and
        // onCheckedChanged never passes 1 to showTab.
        fragments = new Fragment[]{new HomeFragment(), null, new MyChatFragment(),
                new IndentFragment(), new MineFragment()};
        //重建时沿用系统恢复的页签Fragment，先全部隐藏，再由选中的页签显示
        if (savedInstanceState != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (restored != null) {
                    fragments[i] = restored;
                    transaction.hide(restored);
                }
            }
            // currentIndex is still -1 after this, so the next showTab hides nothing and only
            // shows the chosen tab.
            transaction.commit();
        }
        //附近页按返回键时发"finish"，主界面随之关闭
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the receiver is registered as not exported, so broadcasts from other
            // apps do not reach it.
            registerReceiver(finishReceiver, new IntentFilter("finish"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(finishReceiver, new IntentFilter("finish"));
        }
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.rg_main);
        //选中的页签文字变色
        ColorStateList colors = new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{0xFF2D8CF0, 0xFF666666});
        for (int id : tabIds) {
            ((RadioButton) findViewById(id)).setTextColor(colors);
        }
        // Registered before the start tab is checked, so that check fires onCheckedChanged and
        // shows the tab; e.g. index 3 checks rb_main_indent and shows fragments[3], and a missing
        // extra gives 0, the home tab.
        radioGroup.setOnCheckedChangeListener(this);
        //index：1附近 2消息 3订单 4我的，没有则显示首页
        radioGroup.check(tabIds[getIntent().getIntExtra("index", 0)]);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < tabIds.length; i++) {
            // Nearby is index 1, and it starts an activity with request code 1 instead of showing
            // a fragment.
            if (tabIds[i] == checkedId && i == 1) {
                startActivityForResult(new Intent(this, NearByActivity.class), 1);
            } else if (tabIds[i] == checkedId) {
                showTab(i);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When there is no data, e.g. the nearby screen closed without setting a result, no tab is
        // checked here.
        super.onActivityResult(requestCode, resultCode, data);
        //附近页的页签栏：page是选中的页签
        if (requestCode == 1 && data != null) {
            ((RadioGroup) findViewById(R.id.rg_main)).check(tabIds[data.getIntExtra("page", 0)]);
        }
    }

    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(finishReceiver);
    }

    /**
     * 用hide/show切换页签，没添加过的先添加
     */
    private void showTab(int index) {
        // Checking the tab that is already shown does nothing.
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentIndex != -1) {
            transaction.hide(fragments[currentIndex]);
        }
        // Fragments are added once and afterwards only hidden or shown, so each keeps its view and
        // state between switches.
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.ll_main, fragments[index], "tab" + index);
        }
        transaction.show(fragments[index]).commit();
        currentIndex = index;
    }

    public Fragment getHomeFragment() {
        return fragments[0];
    }
}
