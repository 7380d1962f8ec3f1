/*
 * Reuses ConsumeAllFragment as it stands and changes only the type string that getType returns.
 */
package com.belvoro.huoyunterrace.fragment;

/**
 * 消费记录第 1 页：保险消费（type "0"）。
 */
public class ConsumeInsuranceFragment extends ConsumeAllFragment {

    @Override
    protected String getType() {
        return "0";
    }
}
