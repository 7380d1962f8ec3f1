/*
 * Binds IndentFragment's two views by id from the given source and routes clicks on the header
 * layout to the fragment's no-argument onClick. reset clears both fields so the fragment no longer
 * holds the destroyed views.
 */
package com.belvoro.huoyunterrace.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.view.LineGridView;

public class IndentFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IndentFragment target, Object source) {
    View view;
    // findRequiredView fails with this description string when the id is absent, so both ids must
    // exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.fragment_indent_ll, "field 'fragmentIndentLl' and method 'onClick'");
    target.fragmentIndentLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_indent_gv, "field 'fragmentIndentGv'");
    target.fragmentIndentGv = (LineGridView) view;
  }

  public static void reset(IndentFragment target) {
    target.fragmentIndentLl = null;
    target.fragmentIndentGv = null;
  }
}
