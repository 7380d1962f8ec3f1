/*
 * Binds the single TextView with id activity_seacher_list_item_tv to SeacherListAdapter's field,
 * failing with an error naming that field if the id is absent; reset clears the field to null.
 */
package com.belvoro.huoyunterrace.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class SeacherListAdapter$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final SeacherListAdapter target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.activity_seacher_list_item_tv, "field 'activitySeacherListItemTv'");
		target.activitySeacherListItemTv = (TextView) view;
	}

	public static void reset(SeacherListAdapter target) {
		target.activitySeacherListItemTv = null;
	}
}
