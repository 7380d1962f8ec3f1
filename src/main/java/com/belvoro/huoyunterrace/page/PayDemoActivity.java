/*
 * Starts an Alipay payment as soon as the screen is created, passing the launching intent's "info"
 * extra to AlipayUtils.Pay. It then shows a success or failure toast from the returned status and
 * closes itself.
 */
package com.belvoro.huoyunterrace.page;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.belvoro.huoyunterrace.alipay.AlipayCallBack;
import com.belvoro.huoyunterrace.alipay.AlipayUtils;

/**
 * 支付宝支付：extras paymony（金额）、ordernum（订单号）、info（服务器签名后的订单信息）
 */
public class PayDemoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlipayUtils(this).Pay(getIntent().getStringExtra("info"), new AlipayCallBack() {
            @Override
            public void aliPay(String resultStatus) {
                // "9000"为支付成功，其他为支付失败或取消
                if ("9000".equals(resultStatus)) {
                    Toast.makeText(PayDemoActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(PayDemoActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
                // Runs after both branches, so any status, cancel included, closes the screen.
                finish();
            }
        });
    }
}
