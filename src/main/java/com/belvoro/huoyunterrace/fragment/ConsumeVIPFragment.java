/*
 * Reuses ConsumeAllFragment as it stands and differs only in the type string getType returns.
 */
package com.belvoro.huoyunterrace.fragment;

/**
 * 消费记录第 2 页：VIP 消费（type "1"）。
 */
public class ConsumeVIPFragment extends ConsumeAllFragment {

    @Override
    protected String getType() {
        return "1";
    }
}
