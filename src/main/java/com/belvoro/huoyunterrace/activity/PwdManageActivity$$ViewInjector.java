/*
 * Binds the password management screen's widgets to PwdManageActivity. inject looks up the title
 * image, title text, pay-password row and login-password row by ID. It stores each one in its
 * field and attaches a click listener to every view except the title text. Each listener forwards
 * to target.onViewClicked, so one method handles the back action and both rows by checking the
 * view ID. reset nulls the same four fields.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class PwdManageActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PwdManageActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'mActivtyTitleIv' and method 'onViewClicked'");
        target.mActivtyTitleIv = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        // The title text is the one view looked up without a click listener.
        target.mActivtyTitleTv = (TextView) finder.findRequiredView(source, R.id.activty_title_tv, "field 'mActivtyTitleTv'");
        // This row is both kept in a field and made clickable, because the field and the method
        // binding share the same ID.
        view = finder.findRequiredView(source, R.id.pwd_manage_pay_ll, "field 'mPwdManagePayLl' and method 'onViewClicked'");
        target.mPwdManagePayLl = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.pwd_manage_login_ll, "field 'mPwdManageLoginLl' and method 'onViewClicked'");
        target.mPwdManageLoginLl = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
    }
    /**
     * Clears the four field references only. The rows keep their listeners.
     */
    public static void reset(PwdManageActivity target) {
        target.mActivtyTitleIv = null;
        target.mActivtyTitleTv = null;
        target.mPwdManagePayLl = null;
        target.mPwdManageLoginLl = null;
    }
}
